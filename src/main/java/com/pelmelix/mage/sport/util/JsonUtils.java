/*
 * Parses JSON into a given class with Gson, using a date format that defaults to yyyy-MM-dd
 * HH:mm:ss; blank input or any parse error yields null.
 */
package com.pelmelix.mage.sport.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> clz) {
      return   fromJson(json, clz ,null);
    }

    public static <T> T fromJson(String json, Class<T> clz,String format) {
        if (!StringUtils.isBlank(json)) {
            GsonBuilder builder = new GsonBuilder();
            String dateFormat = "yyyy-MM-dd HH:mm:ss";
            if (!StringUtils.isBlank(format)) {
                dateFormat = format;
            }
            builder.setDateFormat(dateFormat);
            Gson gson = builder.create();
            try {
                return gson.fromJson(json, clz);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

}
