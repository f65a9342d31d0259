/*
 * Checks through ConnectivityManager whether an active network is connected or connecting, and
 * holds that result with a message and connection type that callers set.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.networking.ConnectionType;

public class NetworkChecker {
    public ConnectivityManager connectivityManager
            =(ConnectivityManager) AppController.getInstance().getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);

    public String message;
    public boolean connected;
    public ConnectionType connectionType;

    public boolean isConnected(){
        // getSystemService can return null, so the lookup is retried here; if it is still null the
        // next line throws NullPointerException.
        if (connectivityManager==null) {
            connectivityManager
                    =(ConnectivityManager) AppController.getInstance().getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        NetworkInfo  info=connectivityManager.getActiveNetworkInfo();
        // No active network gives null info, which counts as disconnected; a network still
        // connecting counts as connected, and the result is kept in connected.
        connected= info != null && info.isConnectedOrConnecting();
        return connected;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public String getMessage() {
        return message;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
