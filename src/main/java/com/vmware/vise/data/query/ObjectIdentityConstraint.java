package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;

/**
 * Selects one object by its reference.
 */
@data
public class ObjectIdentityConstraint extends Constraint {
   public Object target;
}
