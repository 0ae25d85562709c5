/*
 * Loads a named VECS key store through KeyStoreUtil and turns any failure into an
 * InfrastructureException that names the store, for example "Error loading store trust from
 * VECS.".
 */
package com.vmware.vim.storage.common.infrastructure;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.util.KeyStoreUtil;

import java.security.KeyStore;

import org.springframework.stereotype.Component;

@Component("keyStoreLoader")
public class KeyStoreLoader {

   public KeyStore loadVecsStore(String storeName) throws InfrastructureException {
      // A null name fails here with NullPointerException, before any load is attempted.
      Preconditions.checkNotNull(storeName, "storeName");
      try {
         return KeyStoreUtil.loadVecsStore(storeName);
      } catch (Exception ex) {
         throw InfrastructureException.fromEx(ex, "Error loading store %s from VECS.", storeName);
      }
   }
}
