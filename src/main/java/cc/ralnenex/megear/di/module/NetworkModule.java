/*
 * Builds the networking objects: a Gson, a 10 MiB OkHttp cache, two OkHttpClient variants and
 * three Retrofit instances. The Gson skips @GsonExclude fields and maps field names to lower case
 * with underscores. All three Retrofit instances share the Gson converter and the RxJava call
 * adapter, and they differ only in base URL and client. The factory classes in this package call
 * these package-private methods. Each call constructs a new object, so any sharing is decided by
 * those callers.
 */
package cc.ralnenex.megear.di.module;

import android.app.Application;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import cc.ralnenex.megear.prefs.AppConfig;
import cc.ralnenex.megear.repository.interceptor.ApiAuthInterceptor;
import cc.ralnenex.megear.repository.interceptor.PassportSignInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    /**
     * provideRetrofit uses this as its base URL. Retrofit.Builder.baseUrl rejects a URL whose path
     * does not end in "/".
     */
    String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 创建Gson实体
     */
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // exclusionStrategy is an instance field initialized before the constructor body runs, so
        // it is already set when this method reads it.
        gsonBuilder.setExclusionStrategies(exclusionStrategy);//Gson排除字段
        // For example, a field named userName is read from and written to JSON as user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);//Gson 字段名转为小写下划线形式
        return gsonBuilder.create();
    }

    /**
     * 创建Cache
     */
    Cache provideCache(Application application) {
        // 10 * 1024 * 1024 is 10485760 bytes, the most disk space this cache may use inside the
        // app's cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    /**
     * 创建OkHttpClient
     */
    OkHttpClient provideHttpClient(Cache cache) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order they are added, so the logger sees the request as
        // ApiAuthInterceptor passed it on. Timeouts are 10 seconds to connect and 30 seconds each
        // to read and write.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ApiAuthInterceptor())
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        builder.cache(cache);
        return builder.build();
    }


    /**
     * 创建Retrofit
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // GsonConverterFactory uses the configured Gson for request and response bodies.
        // RxJavaCallAdapterFactory lets service methods return RxJava types such as Observable.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build();
    }


    /**
     * 创建OkHttpClient
     */
    OkHttpClient provideHeadersHttpClient(Cache cache) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // HEADERS logs the request and response lines plus all headers, but not bodies. The client
        // above logs at BASIC, which covers only the request and response lines.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);


        // Unlike provideHttpClient, this client uses PassportSignInterceptor and a 10-second read
        // timeout, and it sets no write timeout, so OkHttp's default write timeout applies.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new PassportSignInterceptor())
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        builder.cache(cache);
        return builder.build();
    }


    /**
     * 创建Retrofit
     */
    Retrofit providePassportRetrofit(Gson gson, OkHttpClient client) {
        // The base URL here is a fixed passport address rather than the baseUrl field.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://passport.example/")
                .client(client)
                .build();
    }


    /**
     * 创建Retrofit
     */
    Retrofit provideServiceRetrofit(Gson gson, OkHttpClient client) {
        // AppConfig.getFileServerUrl is read each time this method runs, so a changed setting
        // affects only Retrofit instances built afterwards.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(AppConfig.getFileServerUrl())
                .client(client)
                .build();
    }

    ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            // A field is skipped only when it carries @GsonExclude; since shouldSkipClass always
            // returns false, no class is excluded as a whole.
            return fieldAttributes.getAnnotation(GsonExclude.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }
    };


}
