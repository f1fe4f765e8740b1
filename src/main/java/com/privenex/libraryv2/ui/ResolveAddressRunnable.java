/*
 * Reverse-geocodes a location into a single address string off the UI thread. It then posts the
 * string, or null, to the callback through SetAddressRunnable.
 */
package com.privenex.libraryv2.ui;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;
import java.util.Locale;

class ResolveAddressRunnable implements Runnable {
    final EditImageV2Activity activity;
    final Location location;
    final EditImageV2Activity.AddressResolveCallback callback;

    ResolveAddressRunnable(EditImageV2Activity activity, Location location, EditImageV2Activity.AddressResolveCallback callback) {
        this.activity = activity;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Stays null when the lookup returns no results or when it throws.
        String addrStr = null;
        try {
            Geocoder geocoder = new Geocoder(this.activity, Locale.getDefault());
            // Asks for at most one result, and only the first is formatted, by the activity's
            // buildAddressText.
            List<Address> addrs = geocoder.getFromLocation(this.location.getLatitude(), this.location.getLongitude(), 1);
            if (addrs != null && !addrs.isEmpty()) {
                addrStr = this.activity.buildAddressText(addrs.get(0));
            }
        } catch (Exception e) {
            // Lookup failed; the address stays null
        }
        // Always posted, so the callback runs whether the lookup succeeded, found nothing or
        // failed.
        this.activity.runOnUiThread(new SetAddressRunnable(this, addrStr));
    }
}
