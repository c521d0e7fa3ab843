/*
 * Plain holder for an id string and a ticket string, with getters, setters and no validation.
 */
package cc.ralnenex.megear.model;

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
