/*
 * Observable course card model built on HomeIconModel that holds a title, subtitle and cover URL
 * for data binding. Each setter stores its value and raises its own property id, so only the
 * bindings that depend on that field refresh.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;

import cc.ralnenex.megear.ui.home.HomeIconModel;

public class CourseViewModel extends HomeIconModel {
    private String title;
    private String subtitle;
    private String coverUrl;

    public CourseViewModel(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(8);
    }

    public String getTitle() {
        // A null title is shown as an empty string, so bound text never receives null.
        return title == null ? "" : title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(17);
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        notifyPropertyChanged(191);
    }

    public String getCoverUrl() {
        // Unlike title and subtitle, a null cover URL is passed through as null rather than turned
        // into an empty string.
        return coverUrl == null ? null : coverUrl;
    }
}
