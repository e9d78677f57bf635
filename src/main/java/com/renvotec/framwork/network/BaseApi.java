package com.renvotec.framwork.network;

import kotlin.Triple;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every Api: one Retrofit with Gson on the server address, which is the system property
 * "renvotec.api.url" (by default the backend stand-in on this machine). Written in Java so that
 * runWebRequest's Triple fits each repository's declared type, nullable or not.
 */
public class BaseApi {
  public static final String BASE_URL_PROPERTY = "renvotec.api.url";

  private final Retrofit retrofit = new Retrofit.Builder()
      .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
      .addConverterFactory(GsonConverterFactory.create())
      .build();

  public Retrofit getRetrofit() {
    return retrofit;
  }

  /**
   * Executes the call on the calling thread. Gives (true, body, null) on success and
   * (false, null, message) on an HTTP error or an exception; it never throws.
   */
  public <T> Triple<Boolean, T, String> runWebRequest(Call<T> call) {
    try {
      Response<T> response = call.execute();
      if (response.isSuccessful()) {
        return new Triple<>(true, response.body(), null);
      }
      return new Triple<>(false, null, "خطای سرور: " + response.code());
    } catch (Exception e) {
      return new Triple<>(false, null, "خطا در ارتباط با سرور");
    }
  }
}
