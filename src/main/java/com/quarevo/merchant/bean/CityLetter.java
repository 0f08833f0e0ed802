/*
 * One initial and the cities listed under it; either getter returns null if its field was never
 * filled.
 */
package com.quarevo.merchant.bean;

import java.util.List;

/**
 * One letter group of city.json.
 */
public class CityLetter {
    private String initial;
    private List<CityJson> list;

    public String getInitial() {
        return initial;
    }

    public List<CityJson> getList() {
        return list;
    }
}
