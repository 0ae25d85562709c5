/*
 * Identifies one datastore through a managed object reference whose value must be "datastore-"
 * followed by an integer; that numeric suffix is parsed once and kept with the reference and an
 * optional URL. Equality and hashing use only the numeric id and the reference value, never the
 * URL, and ordering uses the numeric id alone.
 */
package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class refers to a particular datastore on a particular ESX host.
 *
 */
public class FCDDatastoreRef implements Comparable<FCDDatastoreRef>, Serializable {

   private static final long serialVersionUID = 4816620309958846853L;

   public static final String DATASTORE_MOREF_PREFIX = "datastore-";

   public static final String DATASTORE_MOREF_TYPE = "Datastore";

   private final String moRefValue;

   private final int datastoreId;

   private final String datastoreURL;

   private final ManagedObjectReference datastoreMoRef;


   /**
    * The MO ref is valid on a particular host, so this class is a reference to
    * a URL- specific Datastore MoRef instance (ie. a host-specific LUN).
    * @param datastoreMoRef
    * @param datastoreURL
    */
   public FCDDatastoreRef(ManagedObjectReference datastoreMoRef, String datastoreURL) {
      this.datastoreMoRef = datastoreMoRef;
      this.moRefValue = datastoreMoRef.getValue();
      // Any value without the prefix is rejected, so the parse below sees only the suffix; for
      // example "datastore-42" leaves "42", which becomes id 42.
      if (!this.moRefValue.startsWith(DATASTORE_MOREF_PREFIX)) {
         throw new IllegalArgumentException(
             "Incorrect prefix in datastore MoRef: " + this.moRefValue);
      }
      String moRefIDStr = this.moRefValue.substring(DATASTORE_MOREF_PREFIX.length());
      try {
         // A non-numeric or out-of-int-range suffix such as "datastore-abc" fails here and is
         // rethrown as IllegalArgumentException carrying the full reference value.
         this.datastoreId = Integer.parseInt(moRefIDStr);
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException(
            "Incorrect integer suffix in datastore MoRef: " + this.moRefValue);
      }
      this.datastoreURL = datastoreURL;
   }

   public FCDDatastoreRef(ManagedObjectReference datastoreMoRef) {
      this.datastoreMoRef = datastoreMoRef;
      this.moRefValue = datastoreMoRef.getValue();
      if (!this.moRefValue.startsWith(DATASTORE_MOREF_PREFIX)) {
         throw new IllegalArgumentException(
                 "Incorrect prefix in datastore MoRef: " + this.moRefValue);
      }
      String moRefIDStr = this.moRefValue.substring(DATASTORE_MOREF_PREFIX.length());
      try {
         this.datastoreId = Integer.parseInt(moRefIDStr);
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException(
                 "Incorrect integer suffix in datastore MoRef: " + this.moRefValue);
      }
      // With no URL given, the field holds the empty string rather than null, so getDatastoreURL
      // does not return null for references built this way.
      this.datastoreURL = "";
   }

   public FCDDatastoreRef(int datastoreId, String datastoreURL) {
      this.datastoreId = datastoreId;
      this.datastoreURL = datastoreURL;
      // The reference is built from the id, so id 7 yields value "datastore-7" of type "Datastore"
      // and the prefix rule the other constructors check holds by construction.
      this.moRefValue = DATASTORE_MOREF_PREFIX + datastoreId;
      this.datastoreMoRef = new ManagedObjectReference(DATASTORE_MOREF_TYPE, this.moRefValue);
   }

   public String getDatastoreURL() {
      return this.datastoreURL;
   }

   public ManagedObjectReference getMoRef() {
      return this.datastoreMoRef;
   }

   public int getDatastoreId() {
      return this.datastoreId;
   }

   public String getMoRefValue() {
      return moRefValue;
   }

   @Override
   public String toString() {
      return "FCDDatastoreRef [moRefValue= " + moRefValue + ", storageURL= " + datastoreURL + " ]";
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so two references that differ only in URL or in the
      // reference object itself hash and compare as equal.
      int result = datastoreId;
      result = 31 * result + (moRefValue != null ? moRefValue.hashCode() : 0);
      return result;
   }

   @Override
   public int compareTo(FCDDatastoreRef o) {
      // Orders by numeric id only, e.g. id 3 against id 10 returns -7; two refs with equal ids
      // compare as 0 even if their reference values differ.
      return this.datastoreId - o.datastoreId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;
      if (o == null || getClass() != o.getClass())
         return false;

      FCDDatastoreRef that = (FCDDatastoreRef) o;

      if (datastoreId != that.datastoreId)
         return false;
      return Objects.equals(moRefValue, that.moRefValue);

   }
}
