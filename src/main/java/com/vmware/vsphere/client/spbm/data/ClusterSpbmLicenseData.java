package com.vmware.vsphere.client.spbm.data;

import com.vmware.vise.core.model.data;

/**
 * Data object containing the status information that should be displayed
 * to the user for the SPBM license information.
 */
@data
public class ClusterSpbmLicenseData extends SpbmLicenseBaseData {

   /**
    * Kept fixed so serialized instances stay readable after compatible field changes; changing it
    * rejects data serialized with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Total number of hosts of this cluster which do not have SPBM
    * license assigned.
    */
   public int unlicensedHostCount;

   /**
    * Total number of hosts of this cluster which do not availability
    * SPBM license information.
    */
   public int unknownLicenseHostCount;

   /**
    * Children host license data
    */
   public HostSpbmLicenseData[] children;
}
