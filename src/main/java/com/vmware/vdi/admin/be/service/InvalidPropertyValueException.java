package com.vmware.vdi.admin.be.service;

import java.util.List;

/**
 * A request property holds a value the operation does not accept; the message names the
 * property, the value and the values it accepts.
 */
public class InvalidPropertyValueException extends IllegalArgumentException {
   private static final long serialVersionUID = 1L;

   public InvalidPropertyValueException(String property, String value, List<?> validValues) {
      super("Invalid value \"" + value + "\" for " + property + ". Valid values: " + validValues);
   }

   public InvalidPropertyValueException(String message) {
      super(message);
   }

   /** The property is missing. */
   public InvalidPropertyValueException(String property, List<?> validValues) {
      super("Missing value for " + property + ". Valid values: " + validValues);
   }
}
