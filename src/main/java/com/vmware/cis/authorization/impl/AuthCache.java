package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.AuthFilterInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The cache of the inventory's parent chains that authorization decisions walk: for each object
 * the object its permissions are checked on, its parents, and the providers the objects come from.
 */
public interface AuthCache {

   Collection<ProviderInfo> getAllProviderInfo();

   /** The callback told when cached entries change. */
   void setInvalidationCallback(InvalidationCallback callback);

   /** @return the object whose permissions apply to the given one */
   String getAuthObject(String id);

   /** @return the parents of the object, nearest first (null if unknown) */
   List<String> getParentChain(String id);

   /** @return the alternate parents of the object (null if none) */
   List<String> getAltParentChain(String id);

   boolean isDescendantOf(String objectId, Set<String> parentIds);

   AuthFilterInfo getAuthFilterInfo(String objectId);
}
