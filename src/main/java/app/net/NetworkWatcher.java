/*
 * Network callback with no overrides, so every callback keeps ConnectivityManager's default
 * behaviour.
 */
package app.net;

import android.net.ConnectivityManager;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
}
