/*
 * Runnable that d posts to deliver its result to b on d's owner's a later, and that skips delivery
 * when a is null at run time.
 */
package com.baidu.platform.comjni.map.radar;

class e implements Runnable {
    final String result;
    final d callback;

    e(d dVar, String str) {
        this.callback = dVar;
        this.result = str;
    }

    @Override
    public void run() {
        if (this.callback.owner.a != null) {
            this.callback.owner.a.b(this.result);
        }
    }
}
