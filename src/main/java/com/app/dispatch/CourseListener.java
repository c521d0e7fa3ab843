package com.app.dispatch;

/**
 * Listener interface for course messages
 */
public interface CourseListener {
	
	/**
	 * Respond to a received course message
	 * 
	 * @param mesg
	 *            the received message
	 */
	void onCourse(CourseMesg mesg);

}
