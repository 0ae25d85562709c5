package com.vmware.vsphere.client.hostprofile.data;

/**
 * Description: Describes the type of error that occurred during Precheck operation
 *
 */
public class RemediatePreCheckError extends Exception {

   private static final long serialVersionUID = -7721216664638948747L;

   /**
    * Not set by the constructor. It stays null unless assigned after creation.
    */
   public HostApplyConfigData[] hostApplyConfigs;

   public RemediatePreCheckError(String errorMessage) {
      super(errorMessage);
   }
}
