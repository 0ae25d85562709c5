package com.vmware.cis.authorization.client;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;

import java.util.Map;

/**
 * ClientCacheListener interface can be used to register for notifications from client cache.
 * Normally there is no need to operate directly with the cache.
 * In particular, the two methods in this interface will be called when cache is initialized or
 * updated.
 */
public interface ClientCacheListener {

   /**
    * Will be called when cache is initialized.
    * @param accessControlsByDoc Map from docId to AccessControls in the ACL state.
    * The object should be treated as read-only.
    */
   void notifyInitComplete(Map<String, AccessControl[]> accessControlsByDoc);

   /**
    * Will be called when cache is updated.
    * @param oldAccessControlsByDoc ACL state before cache was updated.
    * The object should be treated as read-only.
    * @param newAccessControlsByDoc ACL state after cache update applied. The object
    * should be treated as read-only.
    */
   void notifyCacheUpdate(Map<String, AccessControl[]> oldAccessControlsByDoc,
                          Map<String, AccessControl[]> newAccessControlsByDoc);
}
