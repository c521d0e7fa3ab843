/*
 * Assembles the HTTP stack in four steps that feed each other: createGson needs nothing,
 * createCache needs the Application, createOkHttpClient takes that Cache, and createRetrofit takes
 * the Gson and the client and binds them to baseUrl. Each call builds new objects; only baseUrl
 * and the exclusion strategy persist between calls.
 */
package com.pelmelix.mage.basic.di.module;

import android.app.Application;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.pelmelix.mage.basic.data.source.net.interceptor.AuthInterceptor;

public class NetworkModule {
    /**
     * Read only when createRetrofit runs; Retrofit throws there if it is not a valid HTTP URL.
     */
    String baseUrl;

    com.google.gson.ExclusionStrategy exclusionStrategy = new com.google.gson.ExclusionStrategy() {

        @Override

        public boolean shouldSkipField(FieldAttributes f) {

            return f.getAnnotation(SkipField.class) != null; //SkipField.class 是用来标记不需要转化JSON的注解

        }

        @Override

        public boolean shouldSkipClass(Class<?> clazz) {

            // Whole classes are never excluded; filtering is per field only.
            return false;

        }

    };

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    Gson createGson() {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.setExclusionStrategies(exclusionStrategy);
        // For example, a field named userName maps to the JSON key user_name.
        gsonBuilder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    Cache createCache(Application app) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps on disk before evicting
        // entries.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = new Cache(app.getCacheDir(), cacheSize);
        return cache;
    }

    OkHttpClient createOkHttpClient(Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        Interceptor authInterceptcor = new AuthInterceptor();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order added, so logging sees each request after AuthInterceptor
        // has handled it.
        builder.addInterceptor(authInterceptcor)
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        builder.cache(cache);
        return builder.build();
    }

    Retrofit createRetrofit(Gson gson, OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
        return retrofit;
    }
}
