/*
 * Returns a component of type C through get(); how the component is made is left to each
 * implementer.
 */
package cc.ralnenex.megear.di;

public interface ComponentProvider<C> {

    public C get();

}
