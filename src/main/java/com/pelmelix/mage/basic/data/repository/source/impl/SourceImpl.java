/*
 * Implements the empty Source interface with no methods, holding only one constant.
 */
package com.pelmelix.mage.basic.data.repository.source.impl;

import com.pelmelix.mage.basic.data.repository.source2.Source;

/**
 * 实际数据对象
 */
public class SourceImpl implements Source {

    private static final String KEY = "a";

}
