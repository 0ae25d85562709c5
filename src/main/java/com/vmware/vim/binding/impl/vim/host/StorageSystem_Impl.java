package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.StorageSystem;

/**
 * Implementations of the data objects nested in the StorageSystem interface.
 * 
 * @see StorageSystem
 */
public class StorageSystem_Impl {

   /**
    * Pairs a SCSI LUN key with an error.
    */
   public static class ScsiLunResultImpl extends StorageSystem.ScsiLunResult {

      /**
       * Kept fixed so previously serialized instances stay readable; changing it breaks those
       * streams.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the ScsiLunResult interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private java.lang.String key;
      /**
       * May be null. Nothing here requires a fault to accompany the key.
       */
      private java.lang.Exception fault;

      public ScsiLunResultImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param key The value for the <code>key</code> property.
       * @param fault The value for the <code>fault</code> property.
       */
      public ScsiLunResultImpl(
         java.lang.String key,
         java.lang.Exception fault
      ) {
         // Runs the DynamicDataImpl no-arg constructor before storing the fields; neither argument
         // is checked for null.
         super();
         this.key = key;
         this.fault = fault;
      }


      @Override
      public java.lang.String getKey() {
         return this.key;
      }


      @Override
      public void setKey(java.lang.String key) {
         this.key = key;
      }


      @Override
      public java.lang.Exception getFault() {
         return this.fault;
      }


      @Override
      public void setFault(java.lang.Exception fault) {
         this.fault = fault;
      }


      @Override
      public String toString() {
         // The fault prints as its class name plus hex hash code, never through its own toString,
         // so no exception message or stack detail enters this text. A null fault prints as
         // "null".
         final StringBuilder sbuf = new StringBuilder(80)
            .append("com.vmware.vim.binding.impl.vim.host.StorageSystem_Impl.ScsiLunResultImpl")
            .append(":\n")
            .append("key = ")
            .append(this.key)
            .append(",\n")
            .append("fault = ")
            .append((this.fault == null) ? "null"
                  : this.fault.getClass().getName() + "@" + Integer.toHexString(this.fault.hashCode()))
            .append("\ninherited from ")
            .append(super.toString());
         return sbuf.toString();
      }

   }

   /**
    * Pairs a VMFS volume key with an error.
    */
   public static class VmfsVolumeResultImpl extends StorageSystem.VmfsVolumeResult {

      /**
       * Fixed serial version; changing it breaks reading previously serialized instances.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the VmfsVolumeResult interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private java.lang.String key;
      private java.lang.Exception fault;

      public VmfsVolumeResultImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param key The value for the <code>key</code> property.
       * @param fault The value for the <code>fault</code> property.
       */
      public VmfsVolumeResultImpl(
         java.lang.String key,
         java.lang.Exception fault
      ) {
         super();
         this.key = key;
         this.fault = fault;
      }


      @Override
      public java.lang.String getKey() {
         return this.key;
      }


      @Override
      public void setKey(java.lang.String key) {
         this.key = key;
      }


      @Override
      public java.lang.Exception getFault() {
         return this.fault;
      }


      @Override
      public void setFault(java.lang.Exception fault) {
         this.fault = fault;
      }


      @Override
      public String toString() {
         // Same layout as ScsiLunResultImpl's output; only the class name on the first line
         // differs.
         final StringBuilder sbuf = new StringBuilder(80)
            .append("com.vmware.vim.binding.impl.vim.host.StorageSystem_Impl.VmfsVolumeResultImpl")
            .append(":\n")
            .append("key = ")
            .append(this.key)
            .append(",\n")
            .append("fault = ")
            .append((this.fault == null) ? "null"
                  : this.fault.getClass().getName() + "@" + Integer.toHexString(this.fault.hashCode()))
            .append("\ninherited from ")
            .append(super.toString());
         return sbuf.toString();
      }

   }

}
