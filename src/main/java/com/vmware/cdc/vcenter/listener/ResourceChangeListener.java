package com.vmware.cdc.vcenter.listener;

import com.vmware.cdc.vcenter.ResourceChange;

import java.util.Collection;

/** Receives the inventory changes a {@link ChangeNotifier} reads from the change log. */
public interface ResourceChangeListener {

   void onChanges(ChangeNotifier changeNotifier, Collection<ResourceChange> changes);

   /** The notifier stopped: reading the change log failed. */
   void onError(ChangeNotifier changeNotifier, IllegalStateException exception);
}
