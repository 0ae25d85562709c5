package com.vmware.vise.data.query;

import com.vmware.vise.data.PropertySpec;

/**
 * A request for properties of some objects.
 */
public class PropertyRequestSpec {
   public Object[] objects;
   public PropertySpec[] properties;
   /** For a derived-property adapter: the values of the source properties it needs. */
   public DerivedPropertyData derivedPropertyData;
}
