package com.vmware.cdc.vcenter.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the listeners of a {@link ChangeNotifier}; nothing is delivered to them until
 * {@link #commit()}, which replaces the notifier's listeners by these.
 */
public class ListenerSpecBuilder {

   private final ChangeNotifier _notifier;
   private final List<ResourceChangeListener> _resourceListeners = new ArrayList<ResourceChangeListener>();
   private final List<AlarmChangeListener> _alarmListeners = new ArrayList<AlarmChangeListener>();

   ListenerSpecBuilder(ChangeNotifier notifier) {
      _notifier = notifier;
   }

   public ListenerSpecBuilder add(ResourceChangeListener listener) {
      if (listener != null) {
         _resourceListeners.add(listener);
      }
      return this;
   }

   public ListenerSpecBuilder add(AlarmChangeListener listener) {
      if (listener != null) {
         _alarmListeners.add(listener);
      }
      return this;
   }

   public void commit() {
      _notifier.commit(_resourceListeners, _alarmListeners);
   }
}
