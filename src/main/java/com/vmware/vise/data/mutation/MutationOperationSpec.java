package com.vmware.vise.data.mutation;

import com.vmware.vise.core.model.data;

/**
 * A mutation request: the entity it applies to and its spec.
 */
@data
public class MutationOperationSpec {
   public Object entity;
   public Object spec;
}
