package com.vmware.cdc.vcenter.listener;

import com.vmware.cdc.vcenter.AlarmChange;

import java.util.Collection;

/** Receives the alarm changes a {@link ChangeNotifier} reads from the change log. */
public interface AlarmChangeListener {

   void onChanges(ChangeNotifier changeNotifier, Collection<AlarmChange> changes);

   /** The notifier stopped: reading the change log failed. */
   void onError(ChangeNotifier changeNotifier, IllegalStateException exception);
}
