package com.vmware.cis.authorization.impl;

/**
 * An authorization cache that hands out the details of its entries and takes listeners for
 * their changes.
 */
public interface AuthInfoDetailsProvider {

   /** Told of changes to the cached authorization entries. */
   interface AuthCacheChangeListener {
   }

   void addListener(AuthCacheChangeListener listener);
}
