/*
 * Response carrying a PassportTicket, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.PassportTicket;

import com.google.gson.annotations.SerializedName;

public class TicketDto extends BaseDto {
    /**
     * Gson accepts either a data key or a ticket key for this field.
     */
    @SerializedName(value = "data", alternate = "ticket")
    private PassportTicket ticket;

    public PassportTicket getTicket() {
        return ticket;
    }

    public void setTicket(PassportTicket ticket) {
        this.ticket = ticket;
    }
}
