/*
 * Wraps a nested data class that describes one storage label capability: a reference to the
 * capability object, its label and description strings, and the datastores it covers. The outer
 * class holds no state and only contains the nested type. Values are set through the full
 * constructor or the setters and are read back unchanged. toString lists them and then the
 * superclass text.
 */
package com.vmware.vim.binding.impl.sps.datastore;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.datastore.StorageLabelCapability;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class StorageLabelCapability_Impl {
   /**
    * Information about an existing storage label capability.
    * 
    */
   public static class InformationImpl extends DynamicDataImpl implements StorageLabelCapability.Information {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference capability;

      private String label;

      private String description;

      /**
       * The array is stored and returned as the same object, not copied, so later changes a caller
       * makes to it show up here; it may also be null or empty.
       */
      private ManagedObjectReference[] datastore;

      public InformationImpl() {

      }

      /**
       * Assigns the four arguments in order with no validation, so null for any of them is
       * accepted.
       */
      public InformationImpl(ManagedObjectReference capability,
                             String label,
                             String description,
                             ManagedObjectReference[] datastore) {
         this.capability = capability;
         this.label = label;
         this.description = description;
         this.datastore = datastore;
      }

      public ManagedObjectReference getCapability() {
         return this.capability;
      }

      public void setCapability(ManagedObjectReference capability) {
         this.capability = capability;
      }

      public String getLabel() {
         return this.label;
      }

      public void setLabel(String label) {
         this.label = label;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public ManagedObjectReference[] getDatastore() {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference[] datastore) {
         this.datastore = datastore;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.sps.datastore.StorageLabelCapability_Impl.InformationImpl");
         objString.append(":\n");
         objString.append("capability = ");
         // A null capability prints as the word null; otherwise it prints as class name, at sign
         // and hex hashCode, so a hash of 4096 gives ...@1000.
         if (this.capability == null) {
            objString.append("null");
         } else  {
            objString.append(this.capability.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.capability.hashCode()));
         }
         objString.append(",\n");
         objString.append("label = ");
         objString.append(this.label);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append(",\n");
         objString.append("datastore = ");
         // The array goes through String.valueOf, so it prints as its type and identity hash, not
         // as the datastore references it contains.
         objString.append(this.datastore);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
