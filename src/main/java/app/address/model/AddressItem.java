/*
 * Plain holder of one region code and its display name; the fields are public and mutable, and the
 * getters just return them.
 */
package app.address.model;

/**
 * One entry of the address picker (province, city, county or town): its region code and name.
 */
public class AddressItem {
    public String code;
    public String name;

    public AddressItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
