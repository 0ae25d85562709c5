package com.vmware.vise.data.common;

/** The validation messages of one property of one row. */
public class PropertyValidationNode {
   public String key;
   public String propertyName;
   public String[] validationMessages;
}
