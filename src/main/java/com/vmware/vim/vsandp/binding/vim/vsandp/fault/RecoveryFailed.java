/*
 * Fault that describes a failed recovery by up to four identifiers on top of the inherited
 * VsanDpFault cause and messages: a cgId string, optional instance and image id strings, and an
 * optional VirtualMachine-typed ManagedObjectReference. Required and optional differ only in the
 * annotations. No code here checks that cgId is set, so the no-argument constructor yields a fault
 * with every field null. Values enter through the four-argument constructor or the setters and
 * leave unchanged through the getters. toString emits the inherited fields and then the four
 * properties in @propertyOrder order, separated by a comma and newline.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Signals that recovery failed
 */
@wsdlName("VsanDpFaultRecoveryFailed")
@versionClass(version11.class)
@propertyOrder({"cgId","instanceId","imageId","vm"})
public class RecoveryFailed extends VsanDpFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version11.class)
   private String cgId;
   // Optional, so a caller that knows only the group id may leave this null.
   @optional
   @versionClass(version11.class)
   private String instanceId;
   @optional
   @versionClass(version11.class)
   private String imageId;
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   private ManagedObjectReference vm;

   public RecoveryFailed() {
   }

   // Arguments map to the fields in declaration order; pass null for any optional one that is not
   // known.
   public RecoveryFailed(String cgId, String instanceId, String imageId, ManagedObjectReference vm) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.imageId = imageId;
      this.vm = vm;
   }

   /**
    * The ID of the consistency group
    */
   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }

   /**
    * @see RecoveryFailed#getCgId
    */
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   /**
    * The ID of the instance
    */
   @optional
   @versionClass(version11.class)
   public String getInstanceId() {
      return instanceId;
   }

   /**
    * @see RecoveryFailed#getInstanceId
    */
   @optional
   @versionClass(version11.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   /**
    * The ID of the image
    */
   @optional
   @versionClass(version11.class)
   public String getImageId() {
      return imageId;
   }

   /**
    * @see RecoveryFailed#getImageId
    */
   @optional
   @versionClass(version11.class)
   public void setImageId(String imageId) {
      this.imageId = imageId;
   }

   /**
    * The moref of the virtual machine that failed recovery
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * @see RecoveryFailed#getVm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // 240 is a starting size for the four extra lines; the builder expands beyond it if the ids
      // or the reference text run longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.fault.RecoveryFailed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are listed one per line with a comma after all but the last, so two messages
         // give one comma.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgId = ");
      // The three id strings are appended directly, so any unset one prints as null.
      objString.append(getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceId = ");
      objString.append(getInstanceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("imageId = ");
      objString.append(getImageId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // Only the reference needs an explicit null branch, because a non-null one is routed through
      // StringUtil.indent.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getVm()), false));
      }
      // No comma follows vm because it is the last property, so the object closes here.
      objString.append("\n}");
      return objString.toString();
   }
}
