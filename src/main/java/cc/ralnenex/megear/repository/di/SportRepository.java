/*
 * Marker type with no methods, implemented by the decorated and API repositories.
 */
package cc.ralnenex.megear.repository.di;

public interface SportRepository {

}
