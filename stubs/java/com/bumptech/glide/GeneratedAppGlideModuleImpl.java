// Stand-in for the app's image CDN (the https://...example hosts the code names for fixed pictures,
// such as the official-account QR code; they can't be had): Glide looks this class up by name, and it
// sends the requests for those hosts to the API server stand-in, {baseUrl}cdn/{host}/{path}.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.ht.httg.network.ApiConfig;
import java.io.InputStream;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        return http.buildLoadData(cdn(url), width, height, options);
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** A URL on a CDN host, moved to the API server stand-in; other URLs as they are. */
    static GlideUrl cdn(GlideUrl url) {
        Uri uri = Uri.parse(url.toStringUrl());
        String host = uri.getHost();
        if (host == null || !host.endsWith(".example")) {
            return url;
        }
        String base = ApiConfig.getBaseUrl() != null ? ApiConfig.getBaseUrl() : System.getProperty("httg.baseUrl", "http://127.0.0.1:8086/");
        return new GlideUrl(base + "cdn/" + host + uri.getEncodedPath());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
