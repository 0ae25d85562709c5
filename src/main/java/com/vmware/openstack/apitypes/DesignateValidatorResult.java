package com.vmware.openstack.apitypes;

/** Whether the DNS-service settings passed the runner's check. */
public class DesignateValidatorResult implements ValidatorResult {
   private boolean validated;

   public boolean isValidated() {
      return validated;
   }

   public void setValidated(boolean validated) {
      this.validated = validated;
   }
}
