package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserUnassignedFromGroup;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * UserUnassignedFromGroup data object implementation
 *
 */
@SuppressWarnings("all")
public class UserUnassignedFromGroupImpl extends UserUnassignedFromGroup {

   private static final long serialVersionUID = 1L;

   /**
    * This class mirrors UserAssignedToGroupImpl field for field. Neither userLogin nor group is
    * validated, and null is kept.
    */
   private String userLogin;

   private String group;

   /**
    * Default constructor
    *
    */
   public UserUnassignedFromGroupImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public UserUnassignedFromGroupImpl(int key, int chainId, Calendar createdTime, String userName,
                                      DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg,
                                      DatastoreEventArgument datastoreArg, NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag, String userLogin,
                                      String group) {
      // Only userLogin and group are stored locally. The other thirteen values go to HostEventImpl
      // in declared order. fullFormattedMessage, changeTag, userLogin and group are all Strings,
      // so swapping two of them compiles but misplaces data.
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, userLogin, group);
      this.userLogin = userLogin;
      this.group = group;
   }

   /**
    * Get the userLogin property value.
    *
    * @return String
    */
   public String getUserLogin() {
      return this.userLogin;
   }

   /**
    * Set the userLogin property value.
    *
    * @param userLogin String value to set
    */
   public void setUserLogin(String userLogin) {
      this.userLogin = userLogin;
   }

   /**
    * Get the group property value.
    *
    * @return String
    */
   public String getGroup() {
      return this.group;
   }

   /**
    * Set the group property value.
    *
    * @param group String value to set
    */
   public void setGroup(String group) {
      this.group = group;
   }

   /**
    * {@inheritDoc}
    *
    */
   public String toString() {
      // 80 = 40 for each of the two own fields. It is a starting size, not a cap.
      StringBuilder sb = new StringBuilder(80);
      // Field lines are joined with ",\n". group, the last one, has no trailing comma before the
      // inherited block.
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UserUnassignedFromGroupImpl").append(":\n");

      // userLogin
      sb.append("userLogin = ").append(this.userLogin).append(",\n");

      // group
      sb.append("group = ").append(this.group);

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
