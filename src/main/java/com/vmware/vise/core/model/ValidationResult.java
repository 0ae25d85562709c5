package com.vmware.vise.core.model;

/**
 * The outcome of a validation: the entity validated and the result (an error text or a result
 * object), null when valid.
 */
@data
public class ValidationResult {
   public Object entity;
   /** The outcome: an error text, or a result object of the validation; null when valid. */
   public Object result;
   /** The exception that stopped the validation, if any. */
   public Exception error;
   /** What the validation found beside its outcome (the missing files, the resource pool...). */
   public Object parameter;
}
