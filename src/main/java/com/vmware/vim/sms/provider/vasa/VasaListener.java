/*
 * Callback that VasaInfoUpdater invokes after recording each provider change.
 */
package com.vmware.vim.sms.provider.vasa;

public interface VasaListener {

    void notifyChanges();
}
