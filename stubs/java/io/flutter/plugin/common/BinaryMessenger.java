/*
 * Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common), which no registry serves: what
 * a MethodChannel talks through. The app only passes it on.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
