package com.telroro.kanjiaestate.net;

import java.io.Serializable;

/**
 * Common parent of the old layer's response data beans. It holds no fields, so Gson fills only
 * the subclass's own keys.
 */
public class BaseResBean implements Serializable {
}
