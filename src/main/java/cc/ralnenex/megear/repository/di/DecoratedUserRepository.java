/*
 * Wraps another SportRepository, kept in a final field that the package-visible constructor sets.
 */
package cc.ralnenex.megear.repository.di;

public class DecoratedUserRepository implements SportRepository {
    private final SportRepository delegate;

    DecoratedUserRepository(SportRepository delegate) {
        this.delegate = delegate;
    }
}
