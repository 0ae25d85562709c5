/*
 * Forwards each cache invalidation notice, whether for one entity or for everything, to the
 * authorization manager given at construction.
 */
package com.vmware.cis.authorization.impl;

public class InvalidationCallbackImpl implements InvalidationCallback {

   private AuthorizationManagerImpl _authMgr;
   InvalidationCallbackImpl(AuthorizationManagerImpl authMgr) {
      _authMgr = authMgr;
   }
   
   @Override
   public void invalidate(String entityId) {
      _authMgr.invalidate(entityId);
   }

   @Override
   public void invalidateAll() {
      _authMgr.invalidateAll();
   }
}
