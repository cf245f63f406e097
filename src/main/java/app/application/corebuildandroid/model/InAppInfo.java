package app.application.corebuildandroid.model;

/**
 * One in-app product: title, price and description.
 */
public class InAppInfo {
    private String productTitle;
    private String productPrice;
    private String productDescription;

    public InAppInfo(String productTitle, String productPrice, String productDescription) {
        this.productTitle = productTitle;
        this.productPrice = productPrice;
        this.productDescription = productDescription;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductDescription() {
        return productDescription;
    }
}
