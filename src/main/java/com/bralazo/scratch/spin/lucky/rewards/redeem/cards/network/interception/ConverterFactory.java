package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The converter ApiClient hands to its Retrofit builder: request bodies and replies are JSON,
 * read and written by Gson into the classes of the model package.
 */
public final class ConverterFactory {

    private ConverterFactory() {
    }

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
