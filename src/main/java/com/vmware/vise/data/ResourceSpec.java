package com.vmware.vise.data;

import com.vmware.vise.core.model.data;

/**
 * Which objects a query selects and which of their properties it returns.
 */
@data
public class ResourceSpec {
   public Constraint constraint;
   public PropertySpec[] propertySpecs;
}
