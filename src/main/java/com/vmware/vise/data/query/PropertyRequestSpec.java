package com.vmware.vise.data.query;

import com.vmware.vise.data.PropertySpec;

/**
 * A request for properties of some objects.
 */
public class PropertyRequestSpec {
   public Object[] objects;
   public PropertySpec[] properties;
}
