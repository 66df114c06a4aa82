/*
 * Tracks device connectivity from broadcasts and passes it to registered listeners. onReceive asks
 * ConnectivityManager for the active network, updates the shared three-state connected flag, then
 * notifies every listener. addListener replays the last known state to a new listener at once, so
 * it does not wait for the next broadcast. Until the first broadcast is handled, connected stays
 * null and no listener is called.
 */
package btc.free.get.crane.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class NetworkStateReceiver extends BroadcastReceiver {

    protected Set<NetworkStateListener> listeners;
    /**
     * Null means no broadcast has set a state yet; true or false is the last state decided in
     * onReceive.
     */
    protected Boolean connected;

    public NetworkStateReceiver() {
        listeners = new HashSet<>();
        connected = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts without extras are ignored entirely, so they neither change the state nor
        // notify anyone.
        if (intent == null || intent.getExtras() == null)
            return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();

        // A connected active network wins; otherwise only an explicit no-connectivity extra sets
        // false. A broadcast that is neither keeps the previous value, and listeners are told that
        // value again.
        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        notifyAllListeners();
    }

    private void notifyAllListeners() {
        for (NetworkStateListener listener : listeners) {
            notifyListener(listener);
        }
    }

    private void notifyListener(NetworkStateListener listener) {
        if (connected == null || listener == null) {
            return;
        }
        if (connected == true) {
            listener.onConnected();
        } else {
            listener.onDisconnected();
        }
    }

    /**
     * HashSet ignores a duplicate add, but the listener is still notified again here.
     */
    public void addListener(NetworkStateListener l) {
        listeners.add(l);
        notifyListener(l);
    }

    public void removeListener(NetworkStateListener l) {
        listeners.remove(l);
    }

    public interface NetworkStateListener {
        public void onConnected();

        public void onDisconnected();
    }

}
