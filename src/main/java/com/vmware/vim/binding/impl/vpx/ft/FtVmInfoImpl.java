/*
 * Holds an int role and an array of secondary entries, each a nested SecondaryVmDataImpl with a VM
 * reference, a host reference, an instance UUID string and a boolean flag. Both classes extend
 * DynamicDataImpl, so each also carries an inherited dynamic type and dynamic property array, and
 * toString prints those first. Fields are filled either by the no-arg constructor plus setters or
 * by the all-fields constructor, with no checks and no required call order. The outer toString
 * prints each secondary entry through that entry's own toString, so one block nests inside the
 * other.
 */
package com.vmware.vim.binding.impl.vpx.ft;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.ft.FtVmInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FtVmInfoImpl extends DynamicDataImpl implements FtVmInfo {
   private static final long serialVersionUID = 1L;
   
   /**
    * Any int is accepted as is, and it is 0 after the no-arg constructor.
    */
   private int role;
   
   /**
    * Can be null, which prints as "null", or empty; the constructor and setter keep the caller's
    * array reference rather than a copy, so later edits to that array show up here.
    */
   private FtVmInfo.SecondaryVmData[] secondaryVmList;
   
   public FtVmInfoImpl() {
   }
   
   /**
    * Assigns both fields straight from the arguments; a null list is accepted.
    */
   public FtVmInfoImpl(
      final int role,
      final FtVmInfo.SecondaryVmData[] secondaryVmList
   ) {
      this.role = role;
      this.secondaryVmList = secondaryVmList;
   }
   
   /**
    * One secondary entry whose four fields are mutable through setters; after the no-arg
    * constructor the references and UUID are null and the flag is false.
    */
   public static class SecondaryVmDataImpl extends DynamicDataImpl implements FtVmInfo.SecondaryVmData {
      private static final long serialVersionUID = 1L;
      
      private ManagedObjectReference vm;
      
      private ManagedObjectReference host;
      
      private String instanceUuid;
      
      private boolean ftEnabled;
      
      public SecondaryVmDataImpl() {
      }
      
      public SecondaryVmDataImpl(
         final ManagedObjectReference vm,
         final ManagedObjectReference host,
         final String instanceUuid,
         final boolean ftEnabled
      ) {
         this.vm = vm;
         this.host = host;
         this.instanceUuid = instanceUuid;
         this.ftEnabled = ftEnabled;
      }
      
      public ManagedObjectReference getVm() {
         return this.vm;
      }
      
      public void setVm(final ManagedObjectReference vm) {
         this.vm = vm;
      }
      
      public ManagedObjectReference getHost() {
         return this.host;
      }
      
      public void setHost(final ManagedObjectReference host) {
         this.host = host;
      }
      
      public String getInstanceUuid() {
         return this.instanceUuid;
      }
      
      public void setInstanceUuid(final String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }
      
      public boolean isFtEnabled() {
         return this.ftEnabled;
      }
      
      public void setFtEnabled(final boolean ftEnabled) {
         this.ftEnabled = ftEnabled;
      }
      
      /**
       * Prints a brace-delimited block with each field on its own three-space-indented line; the
       * two references are null-checked and otherwise passed through the indent helper with flag
       * false, while the UUID and flag are appended directly, and StringBuilder writes "null" for
       * a null UUID.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vpx.ft.SecondaryVmData) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas go only between elements: with three properties, indices 0 and 1 get one and
            // index 2 does not, so the list has no trailing comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append(",\n");
         // The last field ends with a bare newline instead of ",\n", so no comma comes before the
         // closing brace.
         objString.append("   ").append("ftEnabled = ").append(isFtEnabled()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   public int getRole() {
      return this.role;
   }
   
   public void setRole(final int role) {
      this.role = role;
   }
   
   public FtVmInfo.SecondaryVmData[] getSecondaryVmList() {
      return this.secondaryVmList;
   }
   
   public void setSecondaryVmList(final FtVmInfo.SecondaryVmData[] secondaryVmList) {
      this.secondaryVmList = secondaryVmList;
   }
   
   public String toString() {
      // 160 is only the starting capacity; the builder grows as long lists need.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vpx.ft.FtVmInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("role = ").append(getRole()).append(",\n");
      objString.append("   ").append("secondaryVmList = ");
      // Null and empty print differently: null gives "null", while a zero-length array gives the
      // typed header and "[" followed directly by "   ]".
      if (getSecondaryVmList() == null) {
         objString.append("null");
      } else {
         objString.append("(vpx.ft.SecondaryVmData) [\n");
         for (int i = 0; i < getSecondaryVmList().length; i++) {
            // "" + element calls the entry's toString, or yields "null" for a null slot instead of
            // throwing; with two entries the output holds two indented blocks with a comma after
            // the first only.
            objString.append("      ").append(StringUtil.indent("" + getSecondaryVmList()[i], true));
            if (i < getSecondaryVmList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
