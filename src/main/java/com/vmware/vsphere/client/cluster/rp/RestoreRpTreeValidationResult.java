/*
 * Wraps a single validation outcome; RestoreRpTreeValidator returns one after the first failing
 * check, or SUCCESS when every check passes.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ValidationUtil;

@data
public class RestoreRpTreeValidationResult {

   public enum ValidationResultType {
      SUCCESS,
      DIFFERENT_CLUSTER_ERROR,
      DRS_DISABLED_ERROR,
      HAS_CHILD_RP_ERROR,
      DESERIALIZATION_ERROR,
      VMS_WITH_MISSING_PRIVILEGES_ERROR
   }
   
   // No-arg constructor is needed to serialize the object
   public RestoreRpTreeValidationResult() {}
   
   public RestoreRpTreeValidationResult(ValidationResultType validationResultType) {
      // This constructor rejects null, but the no-arg constructor leaves the type null and the
      // setter accepts any value.
      ValidationUtil.paramsNotNull(validationResultType);
      this._validationResultType = validationResultType;
   }

   private ValidationResultType _validationResultType;

   public ValidationResultType getValidationResultType() {
      return _validationResultType;
   }

   public void setValidationResultType(ValidationResultType validationResultType) {
      this._validationResultType = validationResultType;
   }
   
}
