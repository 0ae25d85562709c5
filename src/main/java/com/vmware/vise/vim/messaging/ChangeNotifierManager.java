/*
 * Contract for building change notifiers for a destination, committing their listener setup,
 * replacing one notifier and closing them all.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public interface ChangeNotifierManager {

   void configure(String destination);

   void configure(String destination, ManagedObjectReference[] folders);

   void reconfigureAndCommit(ChangeNotifier notifier);

   void closeNotifiers();

   void commitConfiguration();
}
