/*
 * Stand-in for DoraemonKit's IKit (com.didichuxing.doraemonkit.kit), which no registry serves: one
 * tool in the debug kit's panel. The stand-in has no panel, so nothing calls a kit.
 */
package com.didichuxing.doraemonkit.kit;

import android.content.Context;

public interface IKit {
    int getCategory();

    int getName();

    int getIcon();

    void onClick(Context context);

    void onAppInit(Context context);
}
