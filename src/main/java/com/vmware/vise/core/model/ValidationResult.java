package com.vmware.vise.core.model;

/**
 * The outcome of a validation: the entity validated and the error text, null when valid.
 */
@data
public class ValidationResult {
   public Object entity;
   public String result;
}
