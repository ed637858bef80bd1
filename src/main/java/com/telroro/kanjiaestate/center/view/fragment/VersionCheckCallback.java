/*
 * Parses an OkHttp response holding an HTML page. It takes the href of the first download-btn link
 * and reads the number between the last underscore and the last dot. That number is compared with
 * the fixed value 72. The OkHttp callbacks arrive off the main thread, so each outcome is posted
 * through a main-looper Handler to one of three runnables: update, already latest, or failure.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class VersionCheckCallback implements Callback {
    /**
     * Each runnable reads this fragment to hide its loading view and get its context.
     */
    final AboutJuliveFragment fragment;

    VersionCheckCallback(AboutJuliveFragment aboutJuliveFragment) {
        this.fragment = aboutJuliveFragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new FailureRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        Document document = Jsoup.parse(body);
        try {
        Elements versionElements = document.select("a[class=download-btn]");
        Element element = versionElements.get(0);
        String apkUrl = element.attr("href");
            // Example: an href ending in /app_75.apk gives version 75 and file name app_75.apk.
            // Since 75 is above 72, UpdateRunnable is posted.
            String version = apkUrl.substring(apkUrl.lastIndexOf("_") + 1, apkUrl.lastIndexOf("."));
            int newVersion = Integer.valueOf(version);
            String fileName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
            if (newVersion > 72){
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new UpdateRunnable(this, apkUrl, fileName));
            }else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new LatestVersionRunnable(this));
            }
        }catch (Exception e){
            e.printStackTrace();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new FailureRunnable(this));
        }
    }
}
