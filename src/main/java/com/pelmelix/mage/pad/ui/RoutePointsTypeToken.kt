/*
 * TypeToken subclass that captures List<GeoPoint> for Gson deserialization.
 */
package com.pelmelix.mage.pad.ui

import com.google.gson.reflect.TypeToken
import com.pelmelix.mage.basic.module.GeoPoint

internal class RoutePointsTypeToken : TypeToken<List<GeoPoint>>()
