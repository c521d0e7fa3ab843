/*
 * Response wrapper that carries a single History record as data.
 */
package com.pelmelix.mage.basic.module.dto

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse
import com.pelmelix.mage.basic.module.db.History

data class HistoryDto(var data:History):BaseResponse()
