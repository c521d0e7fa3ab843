/*
 * Enum with one constant, Login, whose public type field is 1.
 */
package cc.ralnenex.megear.model;

public enum ThirdPartField {
    Login(1);

    public final int type;

    private ThirdPartField(int type) {
        this.type = type;
    }
}
