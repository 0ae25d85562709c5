/*
 * Holds the outcome of a cluster validation: a validity flag that starts true, plus an optional
 * error code, offending property name, message and extra data.
 */
package com.vmware.vsphere.client.clusterui;

import com.vmware.vise.core.model.optional;

public class ClusterValidationResult {

   public ClusterValidationResult() {
      this.isValid = true;
   }

   public boolean isValid;

   // error handling data
   public @optional ClusterValidationErrorTypes errorCode;
   public @optional String invalidPropertyName;
   public @optional String validationMessage;
   public @optional Object validationData;

   public enum ClusterValidationErrorTypes {
      DRS_OFF_WITH_RESOURCE_POOLS, DPM_ON_WITH_HOSTS_STANDBY
   }
}
