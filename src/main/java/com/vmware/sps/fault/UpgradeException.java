package com.vmware.sps.fault;

/**
 * Unchecked: the upgrade of the inventory data to policy-based objects cannot go on.
 */
public class UpgradeException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public UpgradeException(String message) {
      super(message);
   }

   public UpgradeException(String message, Throwable cause) {
      super(message, cause);
   }
}
