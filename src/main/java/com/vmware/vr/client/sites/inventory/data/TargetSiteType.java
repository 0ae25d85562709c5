package com.vmware.vr.client.sites.inventory.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Site type enum, used to scope the type field in TargetSiteInfo.
 *
 */
public enum TargetSiteType implements DrData {
   /**
    * The only constant, so any type field reads either VC or null.
    */
   VC;
}
