package com.privenex.libraryv2.ui;

/**
 * Passes the original location with the address, which may be null, to the callback.
 */
class SetAddressRunnable implements Runnable {
    final ResolveAddressRunnable outer;
    final String address;

    SetAddressRunnable(ResolveAddressRunnable outer, String address) {
        this.outer = outer;
        this.address = address;
    }

    @Override
    public void run() {
        this.outer.callback.onAddressResolved(this.outer.location, this.address);
    }
}
