package com.vmware.vise.data;

import com.vmware.vise.core.model.data;

/**
 * A parameter handed to the provider of a property.
 */
@data
public class ParameterSpec {
   public String propertyName;
   public Object parameter;
}
