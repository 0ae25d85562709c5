package com.vmware.vsphere.client.clusterui.ha;

/**
 * Constant used to determine the type of failure response used by the item.
 */
public interface FailureConditionItemType {
   
   /**
    * Indicates that the response is disabled.
    */
   String RESPONSETYPE_DISABLED = "responseDisabled";
   
   /**
    * Indicates that the response type is warning.
    */
   String RESPONSETYPE_WARNING = "responseWarnOnly";
   
   /**
    * Indicates that the response type is protected.
    */
   String RESPONSETYPE_PROTECTED = "responseProtected";
   
}
