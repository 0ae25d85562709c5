/*
 * Contract for checking and enabling vSphere HA. HA_ENABLED names the cluster attribute holding
 * the flag.
 */
package com.vmware.openstack.manager.intf;

import com.vmware.openstack.apitypes.ClusterCreate;

public interface IMgmtVcClusterManager {

   public static final String HA_ENABLED = "control_plane_ha_enabled";

   boolean isvSphereHaMandatory(ClusterCreate clusterSpec);

   void enableVsphereHa(ClusterCreate clusterSpec);
}
