/*
 * Three enums name the kind of an SVI operation, when it applies and its status; their constants
 * are lowercase, so name() returns lowercase strings.
 */
package com.vmware.vdi.adamwrapper.objects;

public class SVIConstants {
   public enum SviOperation {
      pushImage, refresh, ngvcSnapshot, finalize, archive, tagging, attachUdd, detachUdd, replaceUdd, rebalance, resync
   }
   public enum SviOperationPolicy {
      immediate, nextLogoff
   }
   public enum SviOperationStatus {
      undefined, scheduled, progressing, completed, fault, cancelling, holding, create, standby
   }
}
