package com.quarevo.merchant.bean;

import java.util.List;

/**
 * The asset city.json: groups of cities by initial letter.
 */
public class CityData {
    private List<CityLetter> city;

    public List<CityLetter> getCity() {
        return city;
    }
}
