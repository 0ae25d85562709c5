/*
 * Models keyed opaque binary data and three containers for it. OpaqueDataImpl pairs a String key
 * with a Binary payload. ConfigSpecImpl pairs an operation string with one OpaqueData,
 * ConfigInfoImpl attaches an array of OpaqueData to a SelectionSet, and OpaqueDataListImpl holds
 * just such an array. Each class extends DynamicDataImpl, keeps its fields as plain references set
 * by a constructor or setter, and appends super.toString() last in its toString. Nothing is
 * validated, copied or shared between instances, and no call order is required.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.OpaqueData;

public class OpaqueDataImpl
      extends DynamicDataImpl
      implements OpaqueData {

   private static final long serialVersionUID = 1L;

   /**
    * The key is not checked for null or uniqueness, and nothing here compares keys across
    * instances.
    */
   private java.lang.String key;

   private com.vmware.vim.binding.evdatix.Binary opaqueData;

   public OpaqueDataImpl() {
      super();
   }

   public OpaqueDataImpl(
         java.lang.String key,
         com.vmware.vim.binding.evdatix.Binary opaqueData) {
      super();
      this.key = key;
      this.opaqueData = opaqueData;
   }

   public java.lang.String getKey() {
      return key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public com.vmware.vim.binding.evdatix.Binary getOpaqueData() {
      return opaqueData;
   }

   public void setOpaqueData(com.vmware.vim.binding.evdatix.Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   /**
    * Groups several OpaqueData entries under one SelectionSet.
    */
   public static class ConfigInfoImpl
         extends DynamicDataImpl
         implements OpaqueData.ConfigInfo {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.SelectionSet selection;

      private com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData;

      public ConfigInfoImpl() {
         super();
      }

      public ConfigInfoImpl(
            com.vmware.vim.binding.vim.SelectionSet selection,
            com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         super();
         this.selection = selection;
         // The array is stored as given, not copied, so later writes to the caller's array show up
         // through getOpaqueData; the setter below behaves the same way.
         this.opaqueData = opaqueData;
      }

      public com.vmware.vim.binding.vim.SelectionSet getSelection() {
         return selection;
      }

      public void setSelection(com.vmware.vim.binding.vim.SelectionSet selection) {
         this.selection = selection;
      }

      /**
       * Returns the stored array itself, so changing its elements changes this object.
       */
      public com.vmware.vim.binding.vim.dvs.OpaqueData[] getOpaqueData() {
         return opaqueData;
      }

      public void setOpaqueData(com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         this.opaqueData = opaqueData;
      }

      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl.ConfigInfoImpl");
         objString.append(":\n");
         objString.append("selection = ");
         if (this.selection == null) {
            objString.append("null");
         }
         else {
            objString.append(this.selection.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.selection.hashCode()));
         }
         objString.append(",\n");
         objString.append("opaqueData = ");
         // Java arrays have no content-printing toString, so this shows a JVM type name such as
         // [Lcom.vmware.vim.binding.vim.dvs.OpaqueData; followed by @ and a hex hash, or null. The
         // entries are never listed.
         objString.append(this.opaqueData);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * One change request: an operation string and the single OpaqueData it carries. No allowed set
    * of operation values is checked here.
    */
   public static class ConfigSpecImpl
         extends DynamicDataImpl
         implements OpaqueData.ConfigSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String operation;

      private com.vmware.vim.binding.vim.dvs.OpaqueData opaqueData;

      public ConfigSpecImpl() {
         super();
      }

      public ConfigSpecImpl(
            java.lang.String operation,
            com.vmware.vim.binding.vim.dvs.OpaqueData opaqueData) {
         super();
         this.operation = operation;
         this.opaqueData = opaqueData;
      }

      public java.lang.String getOperation() {
         return operation;
      }

      public void setOperation(java.lang.String operation) {
         this.operation = operation;
      }

      public com.vmware.vim.binding.vim.dvs.OpaqueData getOpaqueData() {
         return opaqueData;
      }

      public void setOpaqueData(com.vmware.vim.binding.vim.dvs.OpaqueData opaqueData) {
         this.opaqueData = opaqueData;
      }

      /**
       * Prints the operation through String conversion but the opaqueData only as its class name
       * and hex hash, so the key and payload inside it stay out of the output.
       */
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl.ConfigSpecImpl");
         objString.append(":\n");
         objString.append("operation = ");
         objString.append(this.operation);
         objString.append(",\n");
         objString.append("opaqueData = ");
         if (this.opaqueData == null) {
            objString.append("null");
         }
         else {
            objString.append(this.opaqueData.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.opaqueData.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Wraps just an array of OpaqueData, with the same no-copy sharing as ConfigInfoImpl.
    */
   public static class OpaqueDataListImpl
         extends DynamicDataImpl
         implements OpaqueData.OpaqueDataList {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData;

      public OpaqueDataListImpl() {
         super();
      }

      public OpaqueDataListImpl(
            com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         super();
         this.opaqueData = opaqueData;
      }

      public com.vmware.vim.binding.vim.dvs.OpaqueData[] getOpaqueData() {
         return opaqueData;
      }

      public void setOpaqueData(com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         this.opaqueData = opaqueData;
      }

      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl.OpaqueDataListImpl");
         objString.append(":\n");
         objString.append("opaqueData = ");
         // As in ConfigInfoImpl, the array prints as its type and hash, so an empty array and a
         // filled one look alike here.
         objString.append(this.opaqueData);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Both fields go through String conversion, so the Binary payload prints via its own toString
    * and a null field prints as null.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("opaqueData = ");
      objString.append(this.opaqueData);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
