/*
 * Runnable that b posts to deliver its result to c on b's owner's a later, and that skips delivery
 * when a is null at run time.
 */
package com.baidu.platform.comjni.map.radar;

class c implements Runnable {
    final String result;
    final b callback;

    c(b bVar, String str) {
        this.callback = bVar;
        this.result = str;
    }

    @Override
    public void run() {
        if (this.callback.owner.a != null) {
            this.callback.owner.a.c(this.result);
        }
    }
}
