package com.vmware.vdi.rest.common.exception;

import java.util.Map;

public class ListValidationException extends RuntimeException {

   /**
    * Map the error key with an array of object. This is used to contain all the names of the
    * attributes that failed isValid test.
    */
   private final transient Map<String, Object[]> errorKeyToAttributeNameMap;

   /**
    * The map reference is stored and returned as passed, so later changes by the caller show
    * through. Being transient, it is dropped if the exception is serialized.
    */
   public ListValidationException(final Map<String, Object[]> errorKeyToAttributeNameMap) {
      this.errorKeyToAttributeNameMap = errorKeyToAttributeNameMap;
   }

   public Map<String, Object[]> getErrorKeyToAttributeNameMap() {
      return errorKeyToAttributeNameMap;
   }
}
