package btc.free.get.crane.menu;

/**
 * Connectivity callbacks of the home screen: onConnected when the network is back, onDisconnected
 * when it is gone.
 */
public class ConnectivityEvents {

    public interface ConnectivityListener {
        void onConnected();

        void onDisconnected();
    }
}
