package com.elvovel.livestory.MqttChat.DownloadFile;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds Retrofit services for the chat's file transfers. Their URLs are full URLs, so the base URL
 * (the app's backend) only completes Retrofit's setup.
 */
public class ServiceGenerator {

    private static Retrofit retrofit;

    /**
     * Builds one shared Retrofit lazily. Without a converter factory, services can only return
     * types like ResponseBody.
     */
    public static synchronized <S> S createService(Class<S> serviceClass) {
        // Retrofit requires the base URL to end in '/'.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppController.getInstance().getString(R.string.api_base_url))
                    .client(new OkHttpClient.Builder().build())
                    .build();
        }
        return retrofit.create(serviceClass);
    }
}
