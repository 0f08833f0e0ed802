package com.quarevo.merchant.bean;

/**
 * One city of city.json.
 */
public class CityJson {
    private String name;

    public String getName() {
        return name;
    }
}
