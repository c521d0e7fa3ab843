/*
 * Response whose data object wraps a list of CourseTagItems, with code and message from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.CourseTagItems;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CourseHomeListDto extends BaseDto {
    @SerializedName("data")
    private ClsList data;

    public final ClsList getData() {
        return this.data;
    }

    public final void setData(ClsList data) {
        this.data = data;
    }

    /**
     * Wrapper for the data object; its list is read from the singular JSON key item, not items.
     */
    public final class ClsList {
        @SerializedName("item")
        private List<CourseTagItems> items;

        public final List<CourseTagItems> getItems() {
            return this.items;
        }

        public final void setItems(List<CourseTagItems> items) {
            this.items = items;
        }
    }

}
