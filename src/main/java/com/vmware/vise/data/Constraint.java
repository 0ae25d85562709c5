package com.vmware.vise.data;

import com.vmware.vise.core.model.data;

/**
 * Selects the objects of a query: in its plain form, all objects of targetType.
 */
@data
public class Constraint {
   public String targetType;
}
