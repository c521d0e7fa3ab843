/*
 * Holds a product name and an sn string.
 */
package com.pelmelix.mage.basic.module;

public class VinInfo {
    private String product;
    private String sn;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Joins product and sn with a slash, so product "A" and sn "7" give "A/7"; a null part prints
     * as null.
     */
    @Override
    public String toString() {
        return getProduct()+"/"+getSn();
    }
}
