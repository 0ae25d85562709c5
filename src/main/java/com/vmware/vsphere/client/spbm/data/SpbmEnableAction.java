package com.vmware.vsphere.client.spbm.data;

import com.vmware.vise.core.model.data;

/**
 * Enum describing the type of SPBM enablement.
 */
@data
public enum SpbmEnableAction {
   /**
    * NONE is the starting value of SpbmLicenseBaseData.availableAction.
    */
   NONE, ENABLE, DISABLE
}
