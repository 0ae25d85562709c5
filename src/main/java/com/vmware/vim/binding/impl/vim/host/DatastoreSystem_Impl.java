package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder for the plain data classes that implement the nested DatastoreSystem interfaces. Each one
 * extends DynamicDataImpl and only stores what it is given.
 */
public class DatastoreSystem_Impl {

   /**
    * Three flags are primitives and read false until set. vmfsExtentExpansionSupported is a
    * Boolean, so null stays distinct from false.
    */
   public static class CapabilitiesImpl extends DatastoreSystem.Capabilities {
      /**
       * Kept fixed so serialized instances stay readable. Changing it makes earlier serialized
       * forms fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      private boolean nfsMountCreationRequired;
      private boolean nfsMountCreationSupported;
      private boolean localDatastoreSupported;
      private Boolean vmfsExtentExpansionSupported;

      /**
       * Default constructor
       */
      public CapabilitiesImpl() {
         // no-op
      }

      /**
       * Values are stored as given. A null vmfsExtentExpansionSupported is kept, not turned into
       * false.
       */
      public CapabilitiesImpl(
           boolean nfsMountCreationRequired,
           boolean nfsMountCreationSupported,
           boolean localDatastoreSupported,
           Boolean vmfsExtentExpansionSupported
       ) {
         this.nfsMountCreationRequired = nfsMountCreationRequired;
         this.nfsMountCreationSupported = nfsMountCreationSupported;
         this.localDatastoreSupported = localDatastoreSupported;
         this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported;
      }

      @Override
      public boolean isNfsMountCreationRequired() {
         return nfsMountCreationRequired;
      }

      @Override
      public void setNfsMountCreationRequired(boolean nfsMountCreationRequired) {
         this.nfsMountCreationRequired = nfsMountCreationRequired;
      }
      @Override
      public boolean isNfsMountCreationSupported() {
         return nfsMountCreationSupported;
      }

      @Override
      public void setNfsMountCreationSupported(boolean nfsMountCreationSupported) {
         this.nfsMountCreationSupported = nfsMountCreationSupported;
      }
      @Override
      public boolean isLocalDatastoreSupported() {
         return localDatastoreSupported;
      }

      @Override
      public void setLocalDatastoreSupported(boolean localDatastoreSupported) {
         this.localDatastoreSupported = localDatastoreSupported;
      }
      /**
       * This and getVmfsExtentExpansionSupported return the same field, so they always agree and
       * both may return null. Callers unboxing it must check for null first.
       */
      @Override
      public Boolean isVmfsExtentExpansionSupported() {
         return vmfsExtentExpansionSupported;
      }

      @Override
      public Boolean getVmfsExtentExpansionSupported() {
         return vmfsExtentExpansionSupported;
      }

      @Override
      public void setVmfsExtentExpansionSupported(Boolean vmfsExtentExpansionSupported) {
         this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported;
      }
      @Override
      public String toString() {
         // 160 is only the starting capacity; longer output just grows the buffer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreSystem_Impl.CapabilitiesImpl" + ":\n");
         objString.append("nfsMountCreationRequired = " + nfsMountCreationRequired + ",\n");
         objString.append("nfsMountCreationSupported = " + nfsMountCreationSupported + ",\n");
         objString.append("localDatastoreSupported = " + localDatastoreSupported + ",\n");
         objString.append("vmfsExtentExpansionSupported = " + vmfsExtentExpansionSupported + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }
   }

   /**
    * key and fault are independent, and nothing here requires exactly one of them to be set. Both
    * start null with the default constructor.
    */
   public static class DatastoreResultImpl extends DatastoreSystem.DatastoreResult {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference key;
      private Exception fault;

      /**
       * Default constructor
       */
      public DatastoreResultImpl() {
         // no-op
      }

      public DatastoreResultImpl(
           ManagedObjectReference key,
           Exception fault
       ) {
         this.key = key;
         this.fault = fault;
      }

      @Override
      public ManagedObjectReference getKey() {
         return key;
      }

      @Override
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }
      @Override
      public Exception getFault() {
         return fault;
      }

      @Override
      public void setFault(Exception fault) {
         this.fault = fault;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreSystem_Impl.DatastoreResultImpl" + ":\n");
         objString.append("key = ");
         if (key == null) {
            objString.append("null");
         } else {
            // Prints the class name and hex hash code rather than the referenced object's own
            // text. For example, a hash code of 255 shows as "@ff".
            objString.append(key.getClass().getName() + "@" + Integer.toHexString(key.hashCode()));
         }
         objString.append(",\n");
         objString.append("fault = ");
         if (fault == null) {
            objString.append("null");
         } else {
            objString.append(fault.getClass().getName() + "@" + Integer.toHexString(fault.hashCode()));
         }
         objString.append("\ninherited from " + super.toString());
         return objString.toString();
      }
   }

   /**
    * accessible is primitive, so a default-constructed result reads as not accessible until set.
    * error may stay null either way.
    */
   public static class VmFileAccessibilityResultImpl extends DatastoreSystem.VmFileAccessibilityResult {
      private static final long serialVersionUID = 1L;

      private String vmId;
      private boolean accessible;
      private Exception error;

      /**
       * Default constructor
       */
      public VmFileAccessibilityResultImpl() {
         // no-op
      }

      public VmFileAccessibilityResultImpl(
           String vmId,
           boolean accessible,
           Exception error
       ) {
         this.vmId = vmId;
         this.accessible = accessible;
         this.error = error;
      }

      @Override
      public String getVmId() {
         return vmId;
      }

      @Override
      public void setVmId(String vmId) {
         this.vmId = vmId;
      }
      @Override
      public boolean isAccessible() {
         return accessible;
      }

      @Override
      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }
      @Override
      public Exception getError() {
         return error;
      }

      @Override
      public void setError(Exception error) {
         this.error = error;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreSystem_Impl.VmFileAccessibilityResultImpl" + ":\n");
         // vmId is appended as is, so a null id shows as "null".
         objString.append("vmId = " + vmId + ",\n");
         objString.append("accessible = " + accessible + ",\n");
         objString.append("error = ");
         if (error == null) {
            objString.append("null");
         } else {
            objString.append(error.getClass().getName() + "@" + Integer.toHexString(error.hashCode()));
         }
         objString.append("\ninherited from " + super.toString());
         return objString.toString();
      }
   }

}
