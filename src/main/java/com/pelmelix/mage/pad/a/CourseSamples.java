package com.pelmelix.mage.pad.a;

/**
 * The sample courses of the pad home page, as the server would send them: the real-scene ride (a
 * video course with its route) and the course training (an animated course with a level script).
 */
public final class CourseSamples {
    public static final CourseSamples accessor = new CourseSamples();

    private static final String LEVEL_FIELDS = "[\"start_time\",\"end_time\",\"using_time\",\"resistance\",\"resistance_min\","
            + "\"resistance_max\",\"resistance_add\",\"rpm\",\"rpm_min\",\"rpm_max\",\"stand\",\"position\",\"flag\"]";

    private CourseSamples() {
    }

    /** Real-scene ride: a ten-minute video of a garden route at an even effort. */
    public String getPlantGardenCourseJson() {
        return "{\"id\":\"sample_plant_garden\",\"name\":\"Plant garden\",\"category_id\":1,\"display_type\":2,"
                + "\"time\":600,\"level\":1,\"vr_video_speed\":18.0,\"sport_media_url\":\"plant_garden.mp4\","
                + "\"sport_script\":{\"fields\":" + LEVEL_FIELDS + ",\"items\":["
                + "[0,300,300,4,3,5,1,80,70,90,0,1,0],"
                + "[300,600,300,6,5,7,1,85,75,95,0,2,0]]}}";
    }

    /** The route of the real-scene ride: distance in metres and time in seconds from the start. */
    public String getRoutePointsJson() {
        return "[{\"latitude\":24.4462,\"longitude\":118.0841,\"distance\":0,\"record_time\":0,\"speed\":5.0,\"elevation\":12.0},"
                + "{\"latitude\":24.4471,\"longitude\":118.0852,\"distance\":750,\"record_time\":150,\"speed\":5.0,\"elevation\":15.0},"
                + "{\"latitude\":24.4483,\"longitude\":118.0860,\"distance\":1500,\"record_time\":300,\"speed\":5.0,\"elevation\":21.0},"
                + "{\"latitude\":24.4494,\"longitude\":118.0873,\"distance\":2250,\"record_time\":450,\"speed\":5.0,\"elevation\":18.0},"
                + "{\"latitude\":24.4502,\"longitude\":118.0889,\"distance\":3000,\"record_time\":600,\"speed\":5.0,\"elevation\":13.0}]";
    }

    /** Course training: a five-minute animated course, warm-up, climb and cool-down. */
    public String getDemoCourseJson() {
        return "{\"id\":\"sample_demo\",\"name\":\"Course training\",\"category_id\":1,\"display_type\":1,"
                + "\"time\":300,\"level\":1,\"sport_media_url\":\"course_training.mp4\","
                + "\"sport_script\":{\"fields\":" + LEVEL_FIELDS + ",\"items\":["
                + "[0,60,60,2,1,3,1,70,60,80,0,1,0],"
                + "[60,240,180,6,5,8,1,75,65,85,1,2,0],"
                + "[240,300,60,2,1,3,1,65,55,75,0,3,0]]}}";
    }
}
