package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserAssignedToGroup;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * UserAssignedToGroup data object implementation
 *
 */
@SuppressWarnings("all")
public class UserAssignedToGroupImpl extends UserAssignedToGroup {

   private static final long serialVersionUID = 1L;

   /**
    * Both userLogin and group accept null and are stored as given, with no trimming or validation.
    */
   private String userLogin;

   private String group;

   /**
    * Default constructor
    *
    */
   public UserAssignedToGroupImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public UserAssignedToGroupImpl(int key, int chainId, Calendar createdTime, String userName,
                                  DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg, DatastoreEventArgument datastoreArg,
                                  NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag, String userLogin, String group) {
      // All thirteen shared event values go to HostEventImpl unchanged. Only userLogin and group
      // are held by this class.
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
      // 80 is 40 per own field printed, two here. It is a size hint only, not a limit.
      StringBuilder sb = new StringBuilder(80);
      // Each own field but the last ends with ",\n". The last is followed directly by "\ninherited
      // from", e.g. "userLogin = a,\ngroup = b\ninherited from ...".
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UserAssignedToGroupImpl").append(":\n");

      // userLogin
      sb.append("userLogin = ").append(this.userLogin).append(",\n");

      // group
      sb.append("group = ").append(this.group);

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
