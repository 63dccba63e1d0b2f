/*
 * Declares the HTTP calls the app makes as a Retrofit interface, each returning an unexecuted Call
 * that parses the JSON reply into the named model. POST methods are form-encoded, so their
 * arguments travel as body fields, while GET methods put arguments in the query string.
 */
package app.network;

import com.az.giffapp.pojo.category.MainPojoCategories;
import com.az.giffapp.pojo.gifs.MainPojoGIF;
import com.az.giffapp.pojo.images.RMainPojo;
import com.az.giffapp.pojo.imgcat.CMainPojo;
import com.az.giffapp.pojo.search.MailSearch;
import com.az.giffapp.pojo.startscreen.MoreAppData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @FormUrlEncoded
    @POST("partner-app/get-app-list")
    Call<MoreAppData> getAppList(@Field("package_id") String packageName);

    @GET("gif_for_chat/get-category")
    Call<MainPojoCategories> getChatCategories();

    @FormUrlEncoded
    @POST("dp-status/get-category")
    Call<CMainPojo> getStatusCategories(@Field("page") int page);

    @FormUrlEncoded
    @POST("dp-status/get-wallpaper")
    Call<RMainPojo> getStatusWallpapers(@Field("cat_id") int cat, @Field("page") int page);

    /**
     * The page is boxed, so passing null makes Retrofit leave the page parameter out of the URL.
     */
    @GET("gif_for_chat/get-wallpaper")
    Call<MainPojoGIF> getChatWallpapers(@Query("cat_id") String cat, @Query("page") Integer page);

    /**
     * The limit and offset values page through results, for example limit 25 with offset 50 asks
     * for results beyond the first fifty.
     */
    @GET("search?")
    Call<MailSearch> search(@Query("q") String query, @Query("api_key") String key, @Query("limit") int limit, @Query("offset") int offset);

}
