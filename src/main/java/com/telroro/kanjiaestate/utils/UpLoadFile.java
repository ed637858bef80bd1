package com.telroro.kanjiaestate.utils;

import android.content.Context;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传（同步，需在子线程调用）
 */
public class UpLoadFile {

    private static final MediaType IMAGE = MediaType.parse("image/*");

    /**
     * Posts the file at imagePath to url as multipart form field "file", with the user's token
     * header. Returns the response body text, or "" when the file is missing or the request fails.
     */
    public static String uploadImage(Context context, String url, String imagePath) {
        File file = new File(imagePath);
        if (!file.exists()) {
            return "";
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .header("X-TELRORO-TOKEN", (String) SPUtils.get(context, SPUtils.ACCESS_TOKEN, ""))
                .post(body)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
