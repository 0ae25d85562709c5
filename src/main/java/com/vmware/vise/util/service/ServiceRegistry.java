package com.vmware.vise.util.service;

import java.util.List;

/**
 * The services of the host and its plug-ins, by the name of the interface they implement.
 */
public interface ServiceRegistry {
   List<?> getServices(String interfaceName);

   void registerServiceListener(String interfaceName, ServiceListener listener);
}
