/*
 * Lifecycle for periodic alarm polling: start, stop or destroy, on-demand fetch, and state.
 */
package com.vmware.vim.sms.provider.vasa.alarm;

import com.vmware.vim.sms.provider.vasa.PollingState;

public interface AlarmManager {

   void start();

   void stop(boolean destroy);

   void fetch();

   PollingState getState();
}
