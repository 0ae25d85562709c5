/*
 * Defines a fault, derived from HbrProviderFault, that names a protected VM and a protection
 * group, each by a reference plus a display name. Callers fill the four fields through the
 * constructor or the setters, and the getters return them unchanged. toString lists the inherited
 * faultCause and faultMessage and then the four fields in propertyOrder order: protectedVm,
 * vmName, group, groupName.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=version0.class)
@wsdlName(value="DrHbrProviderFaultGroupContainsUnprotectedVms")
@propertyOrder(value={"protectedVm", "vmName", "group", "groupName"})
@fullyQualifiedEvdatixName(value="dr.hbrProvider.fault.GroupContainsUnprotectedVms")
public class GroupContainsUnprotectedVms
extends HbrProviderFault {
   private static final long serialVersionUID = 1;
   // Tagged as a reference to a dr.replication.ProtectedVm. The getter and setter repeat this tag,
   // so the three must be kept in step.
   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(value=version0.class)
   private ManagedObjectReference protectedVm;
   @versionClass(value=version0.class)
   private String vmName;
   // Unlike protectedVm, this reference is tagged as a dr.replication.ProtectionGroup, so the two
   // references are not interchangeable even though both use the same Java type.
   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(value=version0.class)
   private ManagedObjectReference group;
   @versionClass(value=version0.class)
   private String groupName;

   public GroupContainsUnprotectedVms() {
   }

   // The argument order matches propertyOrder: the VM reference and its name, then the group
   // reference and its name.
   public GroupContainsUnprotectedVms(ManagedObjectReference protectedVm, String vmName, ManagedObjectReference group, String groupName) {
      this.protectedVm = protectedVm;
      this.vmName = vmName;
      this.group = group;
      this.groupName = groupName;
   }

   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(value=version0.class)
   public ManagedObjectReference getProtectedVm() {
      return this.protectedVm;
   }

   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(value=version0.class)
   public void setProtectedVm(ManagedObjectReference protectedVm) {
      this.protectedVm = protectedVm;
   }

   @versionClass(value=version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(value=version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(value=version0.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(value=version0.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   @versionClass(value=version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(value=version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // The capacity of 240 is larger than in the classes with fewer fields, but it is only an
      // initial size and the builder expands past it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.hbrProvider.fault.GroupContainsUnprotectedVms) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The empty-string concatenation calls the cause's toString, or yields null text if that
         // returns null, before the result goes to StringUtil.indent.
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            // A null entry inside the message array prints as null through the string
            // concatenation instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedVm = ");
      // Reference fields get an explicit null test because a non-null value goes through
      // StringUtil.indent; the string fields below are appended directly.
      if (this.getProtectedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProtectedVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ").append("group = ");
      // Same null handling as protectedVm: an unset group prints as null.
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(this.getGroupName());
      // The final field has no trailing comma; the block closes on its own line with a brace.
      objString.append("\n}");
      return objString.toString();
   }
}
