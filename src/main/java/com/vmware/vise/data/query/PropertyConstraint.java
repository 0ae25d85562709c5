package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;

/**
 * Selects the objects of targetType whose property compares true with comparableValue.
 */
@data
public class PropertyConstraint extends Constraint {
   public String propertyName;
   public Object comparableValue;
   public Comparator comparator;
}
