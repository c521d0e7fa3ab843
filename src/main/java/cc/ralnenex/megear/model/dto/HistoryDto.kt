/*
 * Wraps one mutable History record as a BaseDto subtype.
 */
package cc.ralnenex.megear.model.dto

import com.pelmelix.mage.basic.module.db.History

data class HistoryDto(var data: History) : BaseDto()
