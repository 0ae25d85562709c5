package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.vim.Datastore;

import java.io.Serializable;

/**
 * The standard way to refer to a datastore in GlobalCache. This class identifies a datastore
 * by it's URL, which is a sharable resource across all the ESX instances.
 *
 * @see FCDDatastoreRef
 */
public class FCDDatastoreID implements Comparable<FCDDatastoreID>, Serializable {

   private static final long serialVersionUID = 8433108954858240310L;

   private final String datastoreURL;

   /**
    * The URL is read once from the datastore's info at construction.
    */
   public FCDDatastoreID(Datastore datastore) {
      this.datastoreURL = datastore.getInfo().getUrl();
   }

   public FCDDatastoreID(String datastoreURL) {
      this.datastoreURL = datastoreURL;
   }

   @Override
   public String toString() {
      return datastoreURL;
   }

   public String getDatastoreURL() {
      return datastoreURL;
   }

   /**
    * Identity is the URL alone. equals, hashCode and compareTo all use it, and all throw
    * NullPointerException if the object was built with a null URL.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;
      if (o == null || getClass() != o.getClass())
         return false;

      FCDDatastoreID that = (FCDDatastoreID) o;

      if (!datastoreURL.equals(that.datastoreURL))
         return false;

      return true;
   }

   @Override
   public int hashCode() {
      return datastoreURL.hashCode();
   }

   @Override
   public int compareTo(FCDDatastoreID o) {
      return this.datastoreURL.compareTo(o.datastoreURL);
   }
}
