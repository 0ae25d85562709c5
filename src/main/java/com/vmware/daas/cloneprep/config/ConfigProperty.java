package com.vmware.daas.cloneprep.config;

import com.vmware.daas.cloneprep.common.CPInvalidConfigPropertyException;

/**
 * A configuration property: its key name, its default, and the validator that reads a configured
 * value.
 */
public class ConfigProperty<T> {
   private final String name;
   private final T defaultValue;
   private final ConfigPropertyValidator<T> validator;

   public ConfigProperty(String name, T defaultValue, ConfigPropertyValidator<T> validator) {
      this.name = name;
      this.defaultValue = defaultValue;
      this.validator = validator;
   }

   public String getName() {
      return name;
   }

   public T getDefaultValue() {
      return defaultValue;
   }

   /** The value the text stands for, once the validator has accepted it. */
   public T parse(String text) throws CPInvalidConfigPropertyException {
      T value = validator.parseValue(this, text);
      validator.validate(this, value);
      return value;
   }
}
