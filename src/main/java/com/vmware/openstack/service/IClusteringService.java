package com.vmware.openstack.service;

/**
 * The clustering service: the management-server work of the cluster jobs.
 */
public interface IClusteringService {

   /** Opens the management-server context that the cluster work runs in. */
   void init();

   void destroy();
}
