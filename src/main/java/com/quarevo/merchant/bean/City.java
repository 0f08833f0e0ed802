package com.quarevo.merchant.bean;

/**
 * A city of the city list with the initial letter of its group.
 */
public class City {
    private String letter;
    private String name;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
