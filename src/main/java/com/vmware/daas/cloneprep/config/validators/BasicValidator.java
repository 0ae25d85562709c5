package com.vmware.daas.cloneprep.config.validators;

import com.vmware.daas.cloneprep.common.CPInvalidConfigPropertyException;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigProperty;
import com.vmware.daas.cloneprep.config.ConfigPropertyValidator;

/**
 * Reads a boolean, integer, string or time span ("30s", "10m") property; an integer must not be
 * negative.
 */
public class BasicValidator<T> implements ConfigPropertyValidator<T> {
   private final Class<T> type;

   public BasicValidator(Class<T> type) {
      this.type = type;
   }

   @Override
   public void validate(ConfigProperty<T> property, T value) throws CPInvalidConfigPropertyException {
      if (value instanceof Integer && (Integer) value < 0) {
         throw new CPInvalidConfigPropertyException(property.getName() + " must not be negative: " + value);
      }
   }

   @Override
   public T parseValue(ConfigProperty<T> property, String value) throws CPInvalidConfigPropertyException {
      String text = value == null ? "" : value.trim();
      try {
         if (type == Boolean.class) {
            if (!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text)) {
               throw new IllegalArgumentException("not a boolean");
            }
            return type.cast(Boolean.valueOf(text));
         } else if (type == Integer.class) {
            return type.cast(Integer.valueOf(text));
         } else if (type == TimeSpan.class) {
            return type.cast(TimeSpan.valueOf(text));
         }
         return type.cast(text);
      } catch (RuntimeException e) {
         throw new CPInvalidConfigPropertyException("Invalid value for " + property.getName() + ": " + value, e);
      }
   }
}
