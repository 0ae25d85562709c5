/*
 * Holds per-item outcomes for storage operations. Two value types each pair a String key with an
 * Exception. Each can be filled through its two-argument constructor, or through the no-arg
 * constructor followed by the setters. Neither type validates or copies its inputs. Their toString
 * methods render the same layout, showing the fault only by class name and identity hash.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.StorageSystem;

public class StorageSystem_Impl {

   /**
    * Static nested, so it can be created without a StorageSystem_Impl instance. key and fault are
    * set independently, so both, either or neither may be null.
    */
   public static class VmfsVolumeResultImpl extends DynamicDataImpl implements StorageSystem.VmfsVolumeResult {
      private static final long serialVersionUID = 1L;

      private String key;
      private Exception fault;

      /**
       * Default constructor
       */
      public VmfsVolumeResultImpl() {
         // no-op
      }

      /**
       * Stores both arguments as given, with no null checks; the no-arg constructor leaves both
       * fields null until the setters run.
       */
      public VmfsVolumeResultImpl(
           String key,
           Exception fault
       ) {
         this.key = key;
         this.fault = fault;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(String key) {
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
         objString.append("com.vmware.vim.binding.impl.vim.host.StorageSystem_Impl.VmfsVolumeResultImpl" + ":\n");
         objString.append("key = " + key + ",\n");
         objString.append("fault = ");
         // The fault is printed as its class name plus its hex hash code, so a hashCode of 255
         // gives "@ff". Its message and stack never appear; a null fault prints the word null. 80
         // is only the starting capacity, and the builder grows for longer keys.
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
    * Same fields and output layout as VmfsVolumeResultImpl, but the two share no code, so a change
    * to one must be repeated in the other to keep them alike.
    */
   public static class ScsiLunResultImpl extends DynamicDataImpl implements StorageSystem.ScsiLunResult {
      private static final long serialVersionUID = 1L;

      private String key;
      private Exception fault;

      /**
       * Default constructor
       */
      public ScsiLunResultImpl() {
         // no-op
      }

      public ScsiLunResultImpl(
           String key,
           Exception fault
       ) {
         this.key = key;
         this.fault = fault;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(String key) {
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
         objString.append("com.vmware.vim.binding.impl.vim.host.StorageSystem_Impl.ScsiLunResultImpl" + ":\n");
         objString.append("key = " + key + ",\n");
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

}
