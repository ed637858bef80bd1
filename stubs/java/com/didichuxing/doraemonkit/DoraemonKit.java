/*
 * Stand-in for DoraemonKit's entry point (com.didichuxing.doraemonkit), which no registry serves:
 * install keeps the app's own kits (selfKits) and calls their onAppInit. There is no floating
 * panel; getKits gives the kits a panel would list, and a kit is "tapped" by calling its
 * onClick(context).
 */
package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.IKit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DoraemonKit {

    private static final List<IKit> KITS = new ArrayList<>();

    private DoraemonKit() {
    }

    public static void install(Application app, List<IKit> selfKits) {
        KITS.clear();
        if (selfKits == null) {
            return;
        }
        KITS.addAll(selfKits);
        for (IKit kit : selfKits) {
            kit.onAppInit(app);
        }
    }

    /**
     * The kits given to install (stand-in only).
     */
    public static List<IKit> getKits() {
        return Collections.unmodifiableList(KITS);
    }
}
