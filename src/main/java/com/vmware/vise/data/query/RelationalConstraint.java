package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;

/**
 * Selects the objects of targetType related through relation to the objects another constraint
 * selects.
 */
@data
public class RelationalConstraint extends Constraint {
   public String relation;
   public boolean hasInverseRelation;
   public Constraint constraintOnRelatedObject;
}
