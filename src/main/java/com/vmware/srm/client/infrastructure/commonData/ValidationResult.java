package com.vmware.srm.client.infrastructure.commonData;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;

/**
 * Whether an entity passed a validation, and the fault where it did not.
 */
public class ValidationResult implements DrData {
   private static final long serialVersionUID = 1L;
   private MoRefData _entity;
   private boolean _result;
   private DrFault _error;

   public MoRefData getEntity() {
      return _entity;
   }

   public void setEntity(MoRefData entity) {
      _entity = entity;
   }

   public boolean getResult() {
      return _result;
   }

   public void setResult(boolean result) {
      _result = result;
   }

   public DrFault getError() {
      return _error;
   }

   public void setError(DrFault error) {
      _error = error;
   }
}
