/*
 * Plain mutable tag record of a numeric id, a name and a tag string; name and tag start as empty
 * strings, so an object whose setters never ran returns empty strings, not null.
 */
package cc.ralnenex.megear.model;

public final class CourseTag {

    private long id;

    private String name = "";

    private String tag = "";

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
