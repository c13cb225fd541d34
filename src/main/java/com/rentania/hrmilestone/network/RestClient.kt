/*
 * Builds Retrofit implementations of interfaces such as RestCall. Each call assembles a new
 * OkHttpClient that adds fixed auth and Accept headers and logs whole bodies, plus a lenient Gson
 * converter and an RxJava 1 call adapter. The two overloads match except that one takes its base
 * URL from VariableBag.COMMON_URL and the other from the caller.
 */
package com.rentania.hrmilestone.network

import com.google.gson.GsonBuilder
import com.rentania.hrmilestone.utils.VariableBag

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S {

        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        // keep credentials out of the request log
        logger.redactHeader("key")
        logger.redactHeader("Authorization")
        // The header interceptor is added before the logger, so the logger sees requests that
        // already carry key and Authorization. Timeouts are 30 s to connect, 200 s to write and
        // 190 s to read.
        val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original  = chain.request();
                    val authToken = "YOUR_API_KEY";

                    // Credentials.basic joins user and password as user:password, Base64-encodes
                    // it and prefixes Basic. The same token fills both halves.
                    val credentials = Credentials.basic(authToken, authToken);

                    // header() replaces any existing value of that name, and the method and body
                    // are copied over unchanged.
                    val request = original.newBuilder()
                        .header("key", authToken)
                        .header("Authorization",credentials)
                        .header("Accept", "application/json")
                        .method(original.method, original.body)
                        .build();
                    return chain.proceed(request);
                }
            })

            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(200, TimeUnit.SECONDS)
            .readTimeout(190, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(logger)
            .build()


        // Lenient parsing accepts some malformed JSON, such as unquoted names or single-quoted
        // strings, instead of failing.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // Retrofit throws if the base URL does not end in a slash, and relative paths like
        // bank_controller.php resolve against it.
        val retrofit = Retrofit.Builder()
            .baseUrl(VariableBag.COMMON_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()

        // create throws IllegalArgumentException for a non-interface. Each call builds its own
        // OkHttpClient, so services from separate calls share no connection pool.
        return retrofit.create(serviceClass)
    }

    /**
     * Same setup, but the caller's url must itself end in a slash.
     */
    @JvmStatic
    fun <S> createService(serviceClass: Class<S>,url:String): S {

        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        // keep credentials out of the request log
        logger.redactHeader("key")
        logger.redactHeader("Authorization")
        val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original  = chain.request();
                    val authToken = "YOUR_API_KEY";

                    val credentials = Credentials.basic(authToken, authToken);

                    val request = original.newBuilder()
                        .header("key", authToken)
                        .header("Authorization",credentials)
                        .header("Accept", "application/json")
                        .method(original.method, original.body)
                        .build();
                    return chain.proceed(request);
                }
            })

            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(200, TimeUnit.SECONDS)
            .readTimeout(190, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(logger)
            .build()


        val gson = GsonBuilder()
            .setLenient()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()

        return retrofit.create(serviceClass)
    }
}
