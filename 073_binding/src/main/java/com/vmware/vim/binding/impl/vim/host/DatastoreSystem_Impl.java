/*
 * Holds the capability flags of a host datastore system as a plain data object: three primitive
 * booleans and one boxed Boolean that can be null. Values come in through the full constructor or
 * the setters and are read back through the getters. toString renders every field, then appends
 * the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.host;

public class DatastoreSystem_Impl {
   public static class CapabilitiesImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreSystem.Capabilities {
       private static final long serialVersionUID = 1L;
       private boolean nfsMountCreationRequired;
       private boolean nfsMountCreationSupported;
       private boolean localDatastoreSupported;
       /**
        * Unlike the three primitives, this boxed field can be null, so it can hold a third state
        * besides true and false.
        */
       private java.lang.Boolean vmfsExtentExpansionSupported;

      /**
       * Leaves the three primitives false and vmfsExtentExpansionSupported null until setters fill
       * them.
       */
      public CapabilitiesImpl() {
      }

      public CapabilitiesImpl(boolean $nfsMountCreationRequired, boolean $nfsMountCreationSupported, boolean $localDatastoreSupported, java.lang.Boolean $vmfsExtentExpansionSupported) {
         this.nfsMountCreationRequired = $nfsMountCreationRequired;
         this.nfsMountCreationSupported = $nfsMountCreationSupported;
         this.localDatastoreSupported = $localDatastoreSupported;
         this.vmfsExtentExpansionSupported = $vmfsExtentExpansionSupported;
      }

      public boolean isNfsMountCreationRequired() {
         return this.nfsMountCreationRequired;
      }

      public void setNfsMountCreationRequired(boolean $nfsMountCreationRequired) {
         this.nfsMountCreationRequired = $nfsMountCreationRequired;
      }

      public boolean isNfsMountCreationSupported() {
         return this.nfsMountCreationSupported;
      }

      public void setNfsMountCreationSupported(boolean $nfsMountCreationSupported) {
         this.nfsMountCreationSupported = $nfsMountCreationSupported;
      }

      public boolean isLocalDatastoreSupported() {
         return this.localDatastoreSupported;
      }

      public void setLocalDatastoreSupported(boolean $localDatastoreSupported) {
         this.localDatastoreSupported = $localDatastoreSupported;
      }

      /**
       * Both this and getVmfsExtentExpansionSupported return the same field; assigning a null
       * result to a primitive boolean throws NullPointerException on unboxing.
       */
      public java.lang.Boolean isVmfsExtentExpansionSupported() {
         return this.vmfsExtentExpansionSupported;
      }

      public java.lang.Boolean getVmfsExtentExpansionSupported() {
         return this.vmfsExtentExpansionSupported;
      }

      public void setVmfsExtentExpansionSupported(java.lang.Boolean $vmfsExtentExpansionSupported) {
         this.vmfsExtentExpansionSupported = $vmfsExtentExpansionSupported;
      }

      public java.lang.String toString() {
         // 160 is only the starting capacity; the builder grows when the text is longer.
         java.lang.StringBuilder buf = new java.lang.StringBuilder(160);
         buf.append("com.vmware.vim.binding.impl.vim.host.DatastoreSystem_Impl.CapabilitiesImpl").append(":\n");
         buf.append("nfsMountCreationRequired = ").append(this.nfsMountCreationRequired).append(",\n");
         buf.append("nfsMountCreationSupported = ").append(this.nfsMountCreationSupported).append(",\n");
         buf.append("localDatastoreSupported = ").append(this.localDatastoreSupported).append(",\n");
         // Ends with a bare newline rather than a comma, because the inherited section follows.
         buf.append("vmfsExtentExpansionSupported = ").append(this.vmfsExtentExpansionSupported).append("\n");
         // The superclass text is appended last, so this class's own fields come first in the
         // output.
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
