package com.vmware.openstack.apitypes;

/**
 * A cluster as the REST API reports it: here its status.
 */
public class ClusterRead {

   /** The states of a cluster. */
   public enum ClusterStatus {
      CONFIGURING, RUNNING, UPDATING, PAUSE, PAUSE_ERROR, STOPPED, CONFIGURE_ERROR, UPGRADE_MAINTENANCE, ERROR
   }
}
