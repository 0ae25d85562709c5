package com.vmware.vdi.desktoptracker;

/**
 * Registered INotify callbacks receive the machine, pool and sync events; the boolean results
 * report whether registration changed.
 */
public interface ISubscribe {

   /**
    * Allows Desktop Tracker clients to register themselves to receive
    * notification about machine status changes.
    *
    * @param r
    *           the callback to register to receive callbacks from the subsystem.
    * @return whether the registration succeeded.
    */
   boolean registerCallback(INotify r);

   /**
    * Used to un-register a Desktop Tracker client callback.
    *
    * @param r
    *           the callback to un-register.
    * @return whether the un-registration succeeded.
    */
   boolean unregisterCallback(INotify r);

   /** Whether the global configuration changed in the update being processed. */
   boolean isGlobalConfigChanged();

   /** Handles an event of a machine, as its agent reported it. */
   void onEvent(EventData eventData);
}
