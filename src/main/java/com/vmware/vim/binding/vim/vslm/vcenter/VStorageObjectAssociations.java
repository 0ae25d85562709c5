/*
 * Reports, for one storage object id, which VM disks are tied to it, plus a fault slot for the
 * case where processing that object failed. The nested VmDiskAssociations pairs a VM id string
 * with an int disk key, and the outer class holds an array of them alongside the id and the fault.
 * Values are kept by reference through the constructors, public fields and pass-through accessors.
 * Each toString renders its level in the declared property order, and the outer one nests every
 * association's dump inside its list.
 */
package com.vmware.vim.binding.vim.vslm.vcenter;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VStorageObjectAssociation structure defines the association between a specified virtual storage object
 * and the list of VM's in the inventory which have their disks tied to this virtual storage object.
 */
@versionClass(version12.class)
@wsdlName("VStorageObjectAssociations")
@data
@propertyOrder({
    "id",
    "vmDiskAssociations",
    "fault",
})
public class VStorageObjectAssociations extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // One VM disk tied to the storage object named in the enclosing record; neither vmId nor
   // diskKey is marked optional.
   @versionClass(version12.class)
   @wsdlName("VStorageObjectAssociationsVmDiskAssociations")
   @data
   @propertyOrder({
       "vmId",
       "diskKey",
   })
   public static class VmDiskAssociations extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Leaves vmId null and diskKey at 0, so an unset record prints "diskKey = 0" and looks the
      // same as a real key of 0.
      public VmDiskAssociations() {
      }
      public VmDiskAssociations(
         String vmId,
         int diskKey
      ) {
         this.vmId = vmId;
         this.diskKey = diskKey;
      }
      public String vmId;
      // diskKey is a primitive int, so it can never be null and toString needs no null branch for
      // it.
      public int diskKey;
      /**
       * Returns the Unique Id of VM whose disk is backed by the vStorageObject present
       * in the parent structure in VStorageObjectAssociation
       */
      @versionClass(version12.class)
      public String getVmId() {
         return this.vmId;
      }
      /**
       * Sets the Unique Id of VM whose disk is backed by the vStorageObject present
       * in the parent structure in VStorageObjectAssociation
       */
      @versionClass(version12.class)
      public void setVmId(String vmId) {
         this.vmId = vmId;
      }
      /**
       * Returns the key of the VM's disk
       */
      @versionClass(version12.class)
      public int getDiskKey() {
         return this.diskKey;
      }
      /**
       * Sets the key of the VM's disk
       */
      @versionClass(version12.class)
      public void setDiskKey(int diskKey) {
         this.diskKey = diskKey;
      }

      @Override
      public String toString() {
          // vmId is appended directly and shows "null" when unset, while diskKey prints as a
          // decimal number. For example, vmId "a" with diskKey 2000 gives the lines "vmId = a,"
          // and "diskKey = 2000".
          StringBuilder objString = new StringBuilder(160);
          objString.append("(vim.vslm.vcenter.VmDiskAssociations) {\n");

          objString.append("   ").append("dynamicType = ");
          objString.append(getDynamicType());
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("dynamicProperty = ");
          if(getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [");
              objString.append("\n");
              for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
                  if(i0 < getDynamicProperty().length - 1)
                      objString.append(",");
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("vmId = ");
          objString.append(getVmId());
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("diskKey = ");
          objString.append(getDiskKey());
          objString.append("\n");

          objString.append("}");
          return objString.toString();
      }
   } // Class VmDiskAssociations
   // Leaves id, the association array and fault all null.
   public VStorageObjectAssociations() {
   }
   // Keeps the array and fault references exactly as passed. Nothing here makes associations and
   // fault mutually exclusive, so one result can carry both.
   public VStorageObjectAssociations(
      ID id,
      VmDiskAssociations[] vmDiskAssociations,
      Exception fault
   ) {
      this.id = id;
      this.vmDiskAssociations = vmDiskAssociations;
      this.fault = fault;
   }
   public ID id;
   public VmDiskAssociations[] vmDiskAssociations;
   // The fault is held as plain data and is never thrown by this class; callers read it through
   // getFault to see why this object's processing failed.
   public Exception fault;
   /**
    * Returns the vStorageObject Id
    */
   @versionClass(version12.class)
   public ID getId() {
      return this.id;
   }
   /**
    * Sets the vStorageObject Id
    */
   @versionClass(version12.class)
   public void setId(ID id) {
      this.id = id;
   }
   /**
    * Returns list of VM diskKey backed by the vStorageObject
    * in the parent VStorageObjectAssociation structure.
    */
   @list
   @optional
   @versionClass(version12.class)
   public VmDiskAssociations[] getVmDiskAssociations() {
      // Returns the stored array itself, so edits made by the caller change this object's
      // contents.
      return this.vmDiskAssociations;
   }
   /**
    * Sets list of VM diskKey backed by the vStorageObject
    * in the parent VStorageObjectAssociation structure.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setVmDiskAssociations(VmDiskAssociations[] vmDiskAssociations) {
      this.vmDiskAssociations = vmDiskAssociations;
   }
   /**
    * Returns the fault which occured in processing this virtual storage object.
    */
   @optional
   @versionClass(version12.class)
   public Exception getFault() {
      return this.fault;
   }
   /**
    * Sets the fault which occured in processing this virtual storage object.
    */
   @optional
   @versionClass(version12.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
       // Uses the same layout as the other dumps, with fault as the last, comma-free line; 200 is
       // only an initial capacity hint.
       StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.vslm.vcenter.VStorageObjectAssociations) {\n");

       objString.append("   ").append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("dynamicProperty = ");
       if(getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if(i0 < getDynamicProperty().length - 1)
                   objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("id = ");
       if(getId() == null) {
           objString.append("null");
       } else {
           objString.append(StringUtil.indent("" + getId(), false));
       }
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("vmDiskAssociations = ");
       // A null array prints "null", while an empty array prints the type label with an empty pair
       // of brackets.
       if(getVmDiskAssociations() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vslm.vcenter.VmDiskAssociations) [");
           objString.append("\n");
           for (int i0 = 0; i0 < getVmDiskAssociations().length; i0++) {
               objString.append("      ").append(StringUtil.indent("" + getVmDiskAssociations()[i0], true));
               if(i0 < getVmDiskAssociations().length - 1)
                   objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("fault = ");
       if(getFault() == null) {
           objString.append("null");
       } else {
           // The "" + getFault() expression uses Exception.toString, which gives the exception's
           // class name, followed by ": " and the message when one is present.
           objString.append(StringUtil.indent("" + getFault(), false));
       }
       objString.append("\n");

       objString.append("}");
       return objString.toString();
   }
}
