/*
 * Task that VasaInfoPollerScheduler runs once per scheduled tick.
 */
package com.vmware.vim.sms.provider.vasa;

public interface VasaPoller {

    void poll();

}
