package com.vmware.vise.data;

import com.vmware.vise.core.model.data;

/**
 * The properties a query asks of objects of a type; a null type means the objects' own type.
 */
@data
public class PropertySpec {
   public String type;
   public String[] propertyNames;
   public ParameterSpec[] parameters;
   /** The relation the properties are read over (none: of the objects themselves). */
   public String relation;
}
