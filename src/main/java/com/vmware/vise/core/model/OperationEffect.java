package com.vmware.vise.core.model;

/**
 * Side effects of an operation on objects other than its entity.
 */
@data
public class OperationEffect {
   public Object[] affectedEntites;
   public boolean isDelayed;
}
