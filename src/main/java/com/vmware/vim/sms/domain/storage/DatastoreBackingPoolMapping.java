/*
 * Carries an array of datastore references and an array of backing storage pools. The class does
 * not link the i-th datastore to the i-th pool, and it does not check that the two lengths match.
 * Both arrays are stored and returned by reference, so later edits to a caller's array show
 * through the getters.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.domain.BackingStoragePool;

import java.util.Arrays;

public class DatastoreBackingPoolMapping {
   private ManagedObjectReference[] datastore;
   private BackingStoragePool[] backingStoragePool;

   /**
    * Keeps the caller's arrays as given, with no copy or null check. The no-argument constructor
    * leaves both fields null so they can be filled through the setters.
    */
   public DatastoreBackingPoolMapping(ManagedObjectReference[] datastore, BackingStoragePool[] backingStoragePool) {
      this.datastore = datastore;
      this.backingStoragePool = backingStoragePool;
   }

   public DatastoreBackingPoolMapping() {
   }

   public ManagedObjectReference[] getDatastore() {
      return datastore;
   }

   public void setDatastore(ManagedObjectReference[] datastore) {
      this.datastore = datastore;
   }

   public BackingStoragePool[] getBackingStoragePool() {
      return backingStoragePool;
   }

   public void setBackingStoragePool(BackingStoragePool[] backingStoragePool) {
      this.backingStoragePool = backingStoragePool;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DatastoreBackingPoolMapping [datastore=");
      // Arrays.toString prints each element's own toString, and prints null when the array itself
      // is null.
      builder.append(Arrays.toString(datastore));
      builder.append(", backingStoragePool=");
      builder.append(Arrays.toString(backingStoragePool));
      builder.append("]");
      return builder.toString();
   }
}
