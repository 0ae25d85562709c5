/*
 * Signals that one entity's data, or all data, is stale and must be dropped.
 */
package com.vmware.cis.authorization.impl;

public interface InvalidationCallback {

   public void invalidate(String entityId);
   
   public void invalidateAll();
}
