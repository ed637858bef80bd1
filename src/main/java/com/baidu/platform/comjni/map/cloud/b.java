/*
 * Network callback that saves a successful response in the owner's g, then hands it to the owner's
 * f method, directly when a() returns true and otherwise inside a c posted through the owner's f
 * field; failures are only logged.
 */
package com.baidu.platform.comjni.map.cloud;

import android.util.Log;

import com.baidu.mapapi.http.HttpClient;

class b extends HttpClient.ProtoResultCallback {
    final a owner;

    b(a aVar) {
        this.owner = aVar;
    }

    @Override
    public void onSuccess(String data) {
        this.owner.g = data;
        if (this.owner.a()) {
            this.owner.f(data);
        } else {
            this.owner.f.post(new c(this, data));
        }
    }

    @Override
    public void onFailed(HttpClient.HttpStateError state) {
        Log.d("baidumapsdk", "---network error: " + state);
    }
}
