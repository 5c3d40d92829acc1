// Stand-in for the Baidu search SDK's PriceInfo (com.baidu.mapapi, not served): the fare of one ride.
package com.baidu.mapapi.search.core;

public class PriceInfo {
    private final int ticketType;
    private final double ticketPrice;

    public PriceInfo(int ticketType, double ticketPrice) {
        this.ticketType = ticketType;
        this.ticketPrice = ticketPrice;
    }

    public int getTicketType() {
        return ticketType;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }
}
