package com.vmware.vise.core.model;

/**
 * Describes one changed object of the model.
 */
@data
public class ObjectChangeInfo {
   public OperationType operationType;
   public String objectId;
   public Object object;
}
