/*
 * Answers whether a principal holds a named privilege on an object. Changes are reported through
 * an invalidation callback and through listeners that receive the changed entity's id.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.Principal;

public interface RuntimePrivilegeCache {

   public boolean hasPrivilege(String objectId, Principal principal, 
         String privilegeName);
   
   public void setInvalidationCallback(InvalidationCallback callback);
   
   public void addListener(ChangeListener listener);
   
   interface ChangeListener <K extends Object> {
      public void notifyListener(K entityId);      
   }
 
}
