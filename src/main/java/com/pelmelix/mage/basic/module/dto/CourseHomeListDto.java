/*
 * Gson response body where "data" is an object wrapping the list of CourseTagItems, so callers
 * reach it through getData().getItems().
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.CourseTagItems;

import java.util.List;

public final class CourseHomeListDto extends BaseResponse{

    @SerializedName("data")
    private ClsList data;

    public final ClsList getData() {
        return data;
    }

    public final void setData(ClsList data) {
        this.data = data;
    }

    /**
     * Non-static inner class; its list comes from the JSON key "item", singular, not "items".
     */
    public final class ClsList{

        /** 课程list */
        @SerializedName("item")
        private List<CourseTagItems> items;

        public final List<CourseTagItems> getItems() {
            return items;
        }

        public final void setItems(List<CourseTagItems> items) {
            this.items = items;
        }
    }
}
