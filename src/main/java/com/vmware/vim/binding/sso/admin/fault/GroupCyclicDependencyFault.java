package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * Adding the group would make a cycle.
 */
@versionClass(version1.class)
@propertyOrder({ "groupBeingAdded", "existingGroup" })
@wsdlName("SsoAdminFaultGroupCyclicDependencyFault")
public class GroupCyclicDependencyFault extends ServiceFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String groupBeingAdded;
   @versionClass(version1.class)
   private String existingGroup;

   public GroupCyclicDependencyFault() {
   }

   public GroupCyclicDependencyFault(String groupBeingAdded, String existingGroup) {
      this.groupBeingAdded = groupBeingAdded;
      this.existingGroup = existingGroup;
   }

   @versionClass(version1.class)
   public String getGroupBeingAdded() {
      return groupBeingAdded;
   }

   @versionClass(version1.class)
   public void setGroupBeingAdded(String groupBeingAdded) {
      this.groupBeingAdded = groupBeingAdded;
   }

   @versionClass(version1.class)
   public String getExistingGroup() {
      return existingGroup;
   }

   @versionClass(version1.class)
   public void setExistingGroup(String existingGroup) {
      this.existingGroup = existingGroup;
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.GroupCyclicDependencyFault) {" + "\n   groupBeingAdded = " + groupBeingAdded + "\n   existingGroup = " + existingGroup + "\n}";
   }
}
