package com.vmware.daas.cloneprep.config;

import com.vmware.daas.cloneprep.common.CPInvalidConfigPropertyException;

/**
 * Turns the text a caller configures a property with into the property's value, and checks the
 * value.
 */
public interface ConfigPropertyValidator<T> {

   void validate(ConfigProperty<T> property, T value) throws CPInvalidConfigPropertyException;

   T parseValue(ConfigProperty<T> property, String value) throws CPInvalidConfigPropertyException;
}
