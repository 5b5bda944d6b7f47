/*
 * One broadcast receiver class serves three owners, chosen by type. Type 0 forwards the intent to
 * PhoneInfoActivity, and type 1 posts a task on the owner's handler. Any other value classifies
 * the active network and reports an integer code to the network type observer held in target.
 * target is cast to a different class in each branch, so the constructor arguments must match; a
 * mismatch fails with a ClassCastException on the first broadcast.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import p0.AudioCapabilitiesReceiver;

public final class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Selects the branch in onReceive and never changes after construction.
     */
    public final int type;
    public final Object target;

    public NetworkStateReceiver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                // The raw intent is passed on unchanged.
                PhoneInfoActivity.handleCellIntent((PhoneInfoActivity) this.target, intent);
                return;
            case 1:
                {
                    final AudioCapabilitiesReceiver owner = (AudioCapabilitiesReceiver) this.target;
                    // The work is not done inside onReceive; it is posted to the owner's handler
                    // and runs there later.
                    owner.handler.post(new I0.ReceiverTask(owner, 18));
                    return;
                }
            default:
                {
                    // A missing ConnectivityManager, or a SecurityException from
                    // getActiveNetworkInfo, both fall through to code 0.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    int networkType;
                    // Maps the active network to a network type code, 0 when unknown
                    resolved: {
                        unknown: {
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    break unknown;
                                }
                                // Code 1 is kept when there is no active network or the active
                                // network is not connected.
                                networkType = 1;
                                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                    int type = activeNetworkInfo.getType();
                                    mobile: {
                                        // TYPE_MOBILE, TYPE_MOBILE_DUN and TYPE_MOBILE_HIPRI go on
                                        // to the subtype switch. TYPE_WIFI gives 2, TYPE_ETHERNET
                                        // gives 7, TYPE_WIMAX gives 5 through the break out of
                                        // mobile, and any other type gives 8.
                                        if (type != ConnectivityManager.TYPE_MOBILE) {
                                            if (type == ConnectivityManager.TYPE_WIFI) {
                                                networkType = 2;
                                                break resolved;
                                            }
                                            if (type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                                if (type != ConnectivityManager.TYPE_WIMAX) {
                                                    if (type != ConnectivityManager.TYPE_ETHERNET) {
                                                        networkType = 8;
                                                        break resolved;
                                                    }
                                                    networkType = 7;
                                                    break resolved;
                                                }
                                                break mobile;
                                            }
                                        }
                                        // Subtypes are TelephonyManager network type values. For
                                        // example, subtype 2 gives 3, 10 gives 4, 13 leaves the
                                        // switch and ends at 5, 18 gives 2, and an unlisted value
                                        // such as 16 gives 6.
                                        switch (activeNetworkInfo.getSubtype()) {
                                            case 1:
                                            case 2:
                                                networkType = 3;
                                                break resolved;
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 14:
                                            case 15:
                                            case 17:
                                                networkType = 4;
                                                break resolved;
                                            case 13:
                                                break;
                                            case 18:
                                                networkType = 2;
                                                break resolved;
                                            case 20:
                                                // Subtype 20 yields 9 only when SDK_INT is 29 or
                                                // higher; below that it drops to code 0.
                                                if (s1.Util.SDK_INT >= 29) {
                                                    networkType = 9;
                                                    break resolved;
                                                }
                                                break unknown;
                                            default:
                                                networkType = 6;
                                                break resolved;
                                        }
                                    }
                                    // Reached from subtype 13 and from TYPE_WIMAX.
                                    networkType = 5;
                                }
                                break resolved;
                            }
                        }
                        // Only reached through break unknown.
                        networkType = 0;
                    }
                    int sdkInt = s1.Util.SDK_INT;
                    s1.NetworkTypeObserver observer = (s1.NetworkTypeObserver) this.target;
                    // On SDK 31 and above, code 5 is not reported directly: a DisplayInfoCallback
                    // for the observer is registered on the main executor and then unregistered.
                    // Code 5 is reported here only if that throws a RuntimeException.
                    if (sdkInt >= 31 && networkType == 5) {
                        try {
                            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            final s1.DisplayInfoCallback callback = new s1.DisplayInfoCallback(observer);
                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                            telephonyManager.unregisterTelephonyCallback(callback);
                        } catch (final RuntimeException ex) {
                            s1.NetworkTypeObserver.updateNetworkType(observer, 5);
                        }
                    } else {
                        // Every other case, including 0, is reported as computed.
                        s1.NetworkTypeObserver.updateNetworkType(observer, networkType);
                    }
                    return;
                }
        }
    }

}
