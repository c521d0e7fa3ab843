/*
 * Holds a product name and a serial number, and joins them in toString.
 */
package cc.ralnenex.megear.model;

public class VinInfo {
    private String product;
    private String sn;

    public String getProduct() {
        return product;
    }

    public String getSn() {
        return sn;
    }

    public void setProduct(String product) {

        this.product = product;
    }

    public void setSn(String sn) {

        this.sn = sn;
    }

    /**
     * Joins the two fields with a slash: product "A" and sn "42" give "A/42". A null field prints
     * as "null".
     */
    @Override
    public String toString() {
        return product + '/' + sn;
    }
}
