/*
 * Declares no members, so an instance signals only through its class.
 */
package com.quarevo.merchant.event;

public class GetShopInfoEvent {

}
