/*
 * Holds one process-wide set of body data that FitRecorder copies into the user profile message.
 * The defaults are 65 kg, 170 cm, male and a maximum heart rate of 150, with age left at 0. Only
 * weight and height have setters.
 */
package cc.ralnenex.fit;

import com.garmin.fit.Gender;

public class UserProfile {
    private static UserProfile instance;

    private short age;
    private int maxHeartRate = 150;
    private Gender gender = Gender.MALE;
    private float weight = 65f;
    private float height = 170f;

    public static UserProfile getInstance() {
        if (instance == null) {
            instance = new UserProfile();
        }
        return instance;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public short getAge() {
        return age;
    }

    public float getWeight() {
        return weight;
    }

    public float getHeight() {
        return height;
    }

    public Gender getGender() {
        return gender;
    }
}
