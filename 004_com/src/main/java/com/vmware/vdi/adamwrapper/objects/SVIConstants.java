/*
 * Enumerates the operation kinds, scheduling policies and status values used for SVI operations;
 * the enums hold no behavior.
 */
package com.vmware.vdi.adamwrapper.objects;

public class SVIConstants {
   
   public enum SviOperation {
      refresh, resync, rebalance, attachUdd, detachUdd, replaceUdd, mkChkPoint, pushImage
   }
   
   public enum SviOperationPolicy {
      immediate, 
      nextLogoff
   }
   
   public enum SviOperationStatus {
      undefined, scheduled, progressing, completed, fault, cancelling, holding, create
   }

}
