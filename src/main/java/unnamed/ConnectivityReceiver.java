/*
 * Broadcast receiver that rechecks connectivity on each broadcast and stores the result on the
 * shared monitor. It tells the monitor's listener only when the state has flipped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ConnectivityReceiver extends BroadcastReceiver{
	public final DeviceConnectivityMonitor monitor;

	public ConnectivityReceiver( DeviceConnectivityMonitor monitor ){
		this.monitor = monitor;
	}

	@Override
	public void onReceive( Context context, Intent intent ){
		// The old state is read before it is overwritten, so a broadcast with no change notifies
		// nobody.
		boolean wasConnected = monitor.isConnected;
		monitor.isConnected = monitor.checkConnectivity( context );
		if( wasConnected != monitor.isConnected ){
			if( Log.isLoggable( "ConnectivityMonitor", Log.DEBUG ) )
				Log.d( "ConnectivityMonitor", "connectivity changed"
						+", isConnected: "+monitor.isConnected );
			monitor.listener.onConnectivityChanged( monitor.isConnected );
		}
	}
}
