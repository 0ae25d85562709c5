/*
 * Groups four data classes used around per-VM metadata: an owner named by a string, a record
 * pairing a VM identifier with a metadata string, an input that pairs an operation string with
 * such a record, and a result that pairs a record with an Exception. The input and result classes
 * hold the record by reference rather than copying it, so one VmMetadata object can be shared
 * between them. Each class has mutable fields, an empty and a full constructor, and a toString
 * that ends with its superclass's text; no call order is required.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.MetadataManager;

/**
 * Serves only as an enclosing namespace; it declares no fields or methods of its own.
 */
public class MetadataManager_Impl {

   /**
    * Names an owner of VM metadata by a single string; the empty constructor leaves it null.
    */
   public static class VmMetadataOwnerImpl
      extends
         DynamicDataImpl
      implements
         com.vmware.vim.binding.vim.vm.MetadataManager.VmMetadataOwner {
      private static final long serialVersionUID = 1L;

      private String name;

      public VmMetadataOwnerImpl() {
      }

      public VmMetadataOwnerImpl(String name) {
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.MetadataManager_Impl.VmMetadataOwnerImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }

   /**
    * Both fields are plain strings with no validation, so either may be null or empty; the
    * metadata content is held as one string and is never parsed here.
    */
   public static class VmMetadataImpl
      extends
         DynamicDataImpl
      implements
         com.vmware.vim.binding.vim.vm.MetadataManager.VmMetadata {
      private static final long serialVersionUID = 1L;

      private String vmId;
      private String metadata;

      public VmMetadataImpl() {
      }

      public VmMetadataImpl(String vmId, String metadata) {
         this.vmId = vmId;
         this.metadata = metadata;
      }

      public String getVmId() {
         return this.vmId;
      }

      public void setVmId(String vmId) {
         this.vmId = vmId;
      }

      public String getMetadata() {
         return this.metadata;
      }

      public void setMetadata(String metadata) {
         this.metadata = metadata;
      }

      /**
       * Unlike the input and result classes, both fields here are strings and are printed
       * directly, with null shown as the text null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.MetadataManager_Impl.VmMetadataImpl");
         objString.append(":\n");
         objString.append("vmId = ");
         objString.append(this.vmId);
         objString.append(",\n");
         objString.append("metadata = ");
         objString.append(this.metadata);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }

   /**
    * The operation value is a free-form string; nothing here checks it against a fixed set of
    * operations.
    */
   public static class VmMetadataInputImpl
      extends
         DynamicDataImpl
      implements
         com.vmware.vim.binding.vim.vm.MetadataManager.VmMetadataInput {
      private static final long serialVersionUID = 1L;

      private String operation;
      private MetadataManager.VmMetadata vmMetadata;

      public VmMetadataInputImpl() {
      }

      /**
       * vmMetadata is stored by reference, so changes made later through that object show in this
       * input.
       */
      public VmMetadataInputImpl(String operation, MetadataManager.VmMetadata vmMetadata) {
         this.operation = operation;
         this.vmMetadata = vmMetadata;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      public MetadataManager.VmMetadata getVmMetadata() {
         return this.vmMetadata;
      }

      public void setVmMetadata(MetadataManager.VmMetadata vmMetadata) {
         this.vmMetadata = vmMetadata;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.MetadataManager_Impl.VmMetadataInputImpl");
         objString.append(":\n");
         objString.append("operation = ");
         objString.append(this.operation);
         objString.append(",\n");
         objString.append("vmMetadata = ");
         // The nested record is printed only as its class name, @, and its hash code in
         // hexadecimal, so its own toString is not called and its fields are not listed; for
         // example, a hash code of 255 prints as ff.
         if (this.vmMetadata == null) {
            objString.append("null");
         } else {
            objString.append(this.vmMetadata.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vmMetadata.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }

   /**
    * Nothing here ties the two fields together: both, either or neither may be set.
    */
   public static class VmMetadataResultImpl
      extends
         DynamicDataImpl
      implements
         com.vmware.vim.binding.vim.vm.MetadataManager.VmMetadataResult {
      private static final long serialVersionUID = 1L;

      private MetadataManager.VmMetadata vmMetadata;
      /**
       * Holds an Exception object as data rather than throwing it.
       */
      private Exception error;

      public VmMetadataResultImpl() {
      }

      public VmMetadataResultImpl(MetadataManager.VmMetadata vmMetadata, Exception error) {
         this.vmMetadata = vmMetadata;
         this.error = error;
      }

      public MetadataManager.VmMetadata getVmMetadata() {
         return this.vmMetadata;
      }

      public void setVmMetadata(MetadataManager.VmMetadata vmMetadata) {
         this.vmMetadata = vmMetadata;
      }

      public Exception getError() {
         return this.error;
      }

      public void setError(Exception error) {
         this.error = error;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.MetadataManager_Impl.VmMetadataResultImpl");
         objString.append(":\n");
         objString.append("vmMetadata = ");
         if (this.vmMetadata == null) {
            objString.append("null");
         } else {
            objString.append(this.vmMetadata.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vmMetadata.hashCode()));
         }
         objString.append(",\n");
         objString.append("error = ");
         // The error is summarized the same way as the record, by class name and hex hash code, so
         // its message and stack trace do not appear in the output.
         if (this.error == null) {
            objString.append("null");
         } else {
            objString.append(this.error.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.error.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }

}
