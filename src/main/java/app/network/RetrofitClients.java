/*
 * Builds and caches three Retrofit instances, one for each remote service, each on its own OkHttp
 * client with 60-second read and connect timeouts and a Gson converter. Each getter creates its
 * instance on first call and returns the same object afterwards. The base URL comes from a JVM
 * system property, falling back to a built-in default when the property is unset.
 */
package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitClients {

    /**
     * Each field stays null until its getter first runs, then holds that service's Retrofit for
     * the life of the process.
     */
    private static Retrofit appsRetrofit = null;

    private static Retrofit giphyRetrofit = null;

    private static Retrofit contentRetrofit = null;

    public static Retrofit getGiphyRetrofit() {
        if (giphyRetrofit == null) {

            OkHttpClient.Builder okClient = new OkHttpClient.Builder();
            okClient.readTimeout(60, TimeUnit.SECONDS);
            okClient.connectTimeout(60, TimeUnit.SECONDS);
            OkHttpClient client = okClient.build();

            Retrofit.Builder retrofit = new Retrofit.Builder();
            // The property is read only while the instance is being built, so changing it after
            // the first call has no effect. Retrofit requires a base URL ending in a slash, which
            // the default here has.
            retrofit.baseUrl(System.getProperty("giffapp.search.url", "https://api.giphy.com/v1/gifs/"));
            retrofit.client(client);
            retrofit.addConverterFactory(GsonConverterFactory.create());
            giphyRetrofit = retrofit.build();
        }
        return giphyRetrofit;
    }

    public static Retrofit getContentRetrofit() {
        if (contentRetrofit == null) {

            OkHttpClient.Builder okClient = new OkHttpClient.Builder();
            okClient.readTimeout(60, TimeUnit.SECONDS);
            okClient.connectTimeout(60, TimeUnit.SECONDS);
            // No response cache is attached to this client, so replies from the content server are
            // not stored on disk.
            okClient.cache(null);
            OkHttpClient client = okClient.build();

            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl(System.getProperty("giffapp.content.url", "https://www.content-server.example/"));
            retrofit.client(client);
            retrofit.addConverterFactory(GsonConverterFactory.create());
            contentRetrofit = retrofit.build();
        }
        return contentRetrofit;
    }

    public static Retrofit getAppsRetrofit() {
        if (appsRetrofit == null) {

            OkHttpClient.Builder okClient = new OkHttpClient.Builder();
            okClient.readTimeout(60, TimeUnit.SECONDS);
            okClient.connectTimeout(60, TimeUnit.SECONDS);
            OkHttpClient client = okClient.build();

            Retrofit.Builder retrofit = new Retrofit.Builder();
            // Relative endpoint paths resolve under the aps/ segment, because the base ends with a
            // slash.
            retrofit.baseUrl(System.getProperty("giffapp.apps.url", "https://www.apps-server.example/aps/"));
            retrofit.client(client);
            retrofit.addConverterFactory(GsonConverterFactory.create());
            appsRetrofit = retrofit.build();
        }
        return appsRetrofit;
    }
}
