/*
 * Describes a fault that holds a string array of VM entries together with a ProtectionGroup
 * reference and that group's name. The constructor and setters store the array, reference and name
 * exactly as passed, without copying the array, so later changes to the caller's array show
 * through getVm. toString prints the inherited cause and messages, then these three values in
 * propertyOrder order.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmsNotRecovered")
@propertyOrder({"vm", "group", "groupName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmsNotRecovered")
public class VmsNotRecovered extends DrFault {

   private static final long serialVersionUID = 1L;

   // The field is annotated both map and optional, and null is a legal stored value that toString
   // prints as null.
   @map
   @optional
   @versionClass(version0.class)
   private String[] vm;

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   private ManagedObjectReference group;

   @versionClass(version0.class)
   private String groupName;

   public VmsNotRecovered() {
   }

   public VmsNotRecovered(String[] vm, ManagedObjectReference group,
         String groupName) {
      // The caller's array itself is kept, so caller and fault share its elements from here on.
      this.vm = vm;
      this.group = group;
      this.groupName = groupName;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String[] getVm() {
      return vm;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setVm(String[] vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   public ManagedObjectReference getGroup() {
      return group;
   }

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   @versionClass(version0.class)
   public String getGroupName() {
      return groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // 200 is just the starting capacity; the builder expands as needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storageProvider.fault.VmsNotRecovered) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Worked case: {"a", "b"} prints "(STRING) [", then a line of six spaces and "a,", then
         // six spaces and "b", then three spaces and "]". Entries are appended raw, without
         // StringUtil.indent, so a null element prints as null.
         for (int i = 0; i < getVm().length; i++) {
            objString.append("      ");
            objString.append(getVm()[i]);
            if (i < getVm().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // A null name prints as null without a separate check, and the closing brace follows on the
      // next line.
      objString.append(getGroupName());
      objString.append("\n}");
      return objString.toString();
   }

}
