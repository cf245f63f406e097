package app.application.corebuildandroid.model;

/**
 * A place autocomplete suggestion: its description text and place id.
 */
public class autocompleteaddress {
    private String address;
    private String placeid;

    public autocompleteaddress(String address, String placeid) {
        this.address = address;
        this.placeid = placeid;
    }

    public String getAddress() {
        return address;
    }

    public String getPlaceid() {
        return placeid;
    }
}
