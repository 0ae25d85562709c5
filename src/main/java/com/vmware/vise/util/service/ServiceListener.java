package com.vmware.vise.util.service;

/**
 * Told when a service of the type it listens to comes or goes.
 */
public interface ServiceListener {
   void serviceAdded(Object service);

   void serviceRemoved(Object service);
}
