/*
 * Delivers a resolved address to the callback on the UI thread, together with the original
 * location; the address may be null.
 */
package com.privenex.libraryv2.ui;

class SetAddressRunnable implements Runnable {
    final ResolveAddressRunnable resolveTask;
    final String address;

    SetAddressRunnable(ResolveAddressRunnable resolveTask, String address) {
        this.resolveTask = resolveTask;
        this.address = address;
    }

    @Override
    public void run() {
        this.resolveTask.callback.onAddressResolved(this.resolveTask.location, this.address);
    }
}
