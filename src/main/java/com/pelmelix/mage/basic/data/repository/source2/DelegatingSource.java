/*
 * Wraps another Source, kept in a final field set at construction.
 */
package com.pelmelix.mage.basic.data.repository.source2;

public class DelegatingSource implements Source{

    private final Source source;

    public DelegatingSource(Source source){
        this.source = source;
    }

}
