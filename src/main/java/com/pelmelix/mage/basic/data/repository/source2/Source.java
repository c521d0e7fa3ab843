package com.pelmelix.mage.basic.data.repository.source2;

/**
 * 数据接口
 */
public interface Source {
}
