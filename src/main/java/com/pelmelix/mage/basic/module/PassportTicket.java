/*
 * Plain mutable id and ticket pair; with no serialized names, Gson's default naming reads the keys
 * id and ticket.
 */
package com.pelmelix.mage.basic.module;

public class PassportTicket {
    private String id;
    private String ticket;

    public String getId() {
        return id;
    }

    public String getTicket() {
        return ticket;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
