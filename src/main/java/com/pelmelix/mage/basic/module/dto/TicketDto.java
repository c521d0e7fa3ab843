/*
 * Gson response body holding one PassportTicket, read from the key "data" or else "ticket". If
 * both keys appear, Gson keeps the last one parsed, and serializing writes "data".
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.PassportTicket;

/**
 * Description:获取ticket
 */
public class TicketDto extends BaseResponse {

    /** ticket */
    @SerializedName(value = "data", alternate = "ticket")
    private PassportTicket ticket;

    public PassportTicket getTicket() {
        return ticket;
    }

    public void setTicket(PassportTicket ticket) {
        this.ticket = ticket;
    }
}
