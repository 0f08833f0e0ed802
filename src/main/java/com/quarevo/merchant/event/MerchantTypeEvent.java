package com.quarevo.merchant.event;

/**
 * The chosen shop types: ids as "1,2" and names as "[A,B]".
 */
public class MerchantTypeEvent {
    private final String id;
    private final String name;

    public MerchantTypeEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
