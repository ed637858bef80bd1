/*
 * Network callback like b, except that it forwards to b on the owner's a and posts an e; the
 * result is kept in g first, and failures are only logged.
 */
package com.baidu.platform.comjni.map.radar;

import android.util.Log;

import com.baidu.mapapi.http.HttpClient;

class d extends HttpClient.ProtoResultCallback {
    final a owner;

    d(a aVar) {
        this.owner = aVar;
    }

    @Override
    public void onSuccess(String result) {
        this.owner.g = result;
        if (this.owner.a()) {
            // With no a present, the result is only kept in g and is not forwarded.
            if (this.owner.a != null) {
                this.owner.a.b(result);
                return;
            }
            return;
        }
        this.owner.f.post(new e(this, result));
    }

    @Override
    public void onFailed(HttpClient.HttpStateError state) {
        Log.d("newsearch", "---network error: " + state);
    }
}
