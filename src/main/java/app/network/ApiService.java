package app.network;

import com.az.giffapp.pojo.category.MainPojoCategories;
import com.az.giffapp.pojo.gifs.MainPojoGIF;
import com.az.giffapp.pojo.images.RMainPojo;
import com.az.giffapp.pojo.imgcat.CMainPojo;
import com.az.giffapp.pojo.search.MailSearch;
import com.az.giffapp.pojo.startscreen.MoreAppData;

import g.q.b_2;
import g.q.d_2;
import g.q.e_2;
import g.q.l;
import g.q.q;

public interface ApiService {
    @d_2
    @l("partner-app/get-app-list")
    g.b_2<MoreAppData> getAppList(@b_2("package_id") String packge);

    @e_2("gif_for_chat/get-category")
    g.b_2<MainPojoCategories> getChatCategories();

    @d_2
    @l("dp-status/get-category")
    g.b_2<CMainPojo> getStatusCategories(@b_2("page") int page);

    @d_2
    @l("dp-status/get-wallpaper")
    g.b_2<RMainPojo> getStatusWallpapers(@b_2("cat_id") int cat, @b_2("page") int page);

    @e_2("gif_for_chat/get-wallpaper")
    g.b_2<MainPojoGIF> getChatWallpapers(@q("cat_id") String cat, @q("page") Integer page);

    @e_2("search?")
    g.b_2<MailSearch> search(@q("q") String query, @q("api_key") String key, @q("limit") int limit, @q("offset") int offset);

}
