package app.network;

import d.w;

import g.m;

import java.util.concurrent.TimeUnit;

public class RetrofitClients {

    private static m appsRetrofit = null;

    private static m giphyRetrofit = null;

    private static m contentRetrofit = null;

    public static m getGiphyRetrofit() {
        if (giphyRetrofit == null) {

            w.b_2 okClient = new w.b_2();
            okClient.d(60, TimeUnit.SECONDS);
            okClient.c(60, TimeUnit.SECONDS);
            w client = okClient.a();

            m.b_2 retrofit = new m.b_2();
            retrofit.b("https://api.giphy.com/v1/gifs/");
            retrofit.f(client);
            retrofit.a(g.p.a.a_2.d());
            giphyRetrofit = retrofit.d();
        }
        return giphyRetrofit;
    }

    public static m getContentRetrofit() {
        if (contentRetrofit == null) {

            w.b_2 okClient = new w.b_2();
            okClient.d(60, TimeUnit.SECONDS);
            okClient.c(60, TimeUnit.SECONDS);
            okClient.b(null);
            w client = okClient.a();

            m.b_2 retrofit = new m.b_2();
            retrofit.b("http://www.content-server.example/");
            retrofit.f(client);
            retrofit.a(g.p.a.a_2.d());
            contentRetrofit = retrofit.d();
        }
        return contentRetrofit;
    }

    public static m getAppsRetrofit() {
        if (appsRetrofit == null) {

            w.b_2 okClient = new w.b_2();
            okClient.d(60, TimeUnit.SECONDS);
            okClient.c(60, TimeUnit.SECONDS);
            w client = okClient.a();

            m.b_2 retrofit = new m.b_2();
            retrofit.b("http://www.apps-server.example/aps/");
            retrofit.f(client);
            retrofit.a(g.p.a.a_2.d());
            appsRetrofit = retrofit.d();
        }
        return appsRetrofit;
    }
}
