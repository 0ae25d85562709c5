package com.vmware.vsphere.client.spbm.data;

import com.vmware.vise.core.model.data;

/**
 * Data object containing the status information that should be displayed
 * to the user for the SPBM license information.
 */
@data
public class HostSpbmLicenseData extends SpbmLicenseBaseData {

   /**
    * spbmLicensed is a boxed Boolean, so null stays distinct from false, unlike the primitive
    * isConnected and inMaintenanceMode, which default to false.
    */
   private static final long serialVersionUID = 1L;

   /**
    * True if host is SPBM license enabled. This is used to bubble
    * up the information to parent cluster for determining if
    * cluster has all of it's hosts license and the cluster is not
    * required to be license, vice versa.
    */
   public Boolean spbmLicensed;

   /**
    * True if host is connected. This is used to bubble up the
    * information to parent cluster for determining if cluster
    * is eligible for SPBM enablement.
    */
   public boolean isConnected;

   /**
    * True if host is in maintenance mode. This is used to determine if
    * SPBM configuration task is allowed against this host.
    */
   public boolean inMaintenanceMode;
}
