/*
 * Mutable per-VC holder that ChangeNotifierManagerImpl fills in configure and updates in
 * reconfigureAndCommit: the notifier, its spec builder and listeners.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.cdc.vcenter.listener.ListenerSpecBuilder;
import com.vmware.vise.vim.messaging.impl.AlarmChangeListenerImpl;
import com.vmware.vise.vim.messaging.impl.ResourceChangeListenerImpl;

public class ChangeNotifierStateContext {
   public ChangeNotifier changeNotifier;
   public ResourceChangeListenerImpl resourceChangeListener;
   /**
    * Null when alarms were disabled at configure time.
    */
   public AlarmChangeListenerImpl alarmChangeListener;
   public ListenerSpecBuilder listenerSpecBuilder;
}
