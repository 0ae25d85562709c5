package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserPasswordChanged;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * UserPasswordChanged data object implementation
 *
 */
@SuppressWarnings("all")
public class UserPasswordChangedImpl extends UserPasswordChanged {

   private static final long serialVersionUID = 1L;

   /**
    * Only the login name is held. The event carries no password value.
    */
   private String userLogin;

   /**
    * Default constructor
    *
    */
   public UserPasswordChangedImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public UserPasswordChangedImpl(int key, int chainId, Calendar createdTime, String userName,
                                  DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg, DatastoreEventArgument datastoreArg,
                                  NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag, String userLogin) {
      // The shared values go to HostEventImpl in its parameter order. userLogin is the last
      // constructor argument and the only one kept here.
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, userLogin);
      this.userLogin = userLogin;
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
      // There is no check here, so passing null makes toString print "null" for the login.
      this.userLogin = userLogin;
   }

   /**
    * {@inheritDoc}
    *
    */
   public String toString() {
      // 40 is the sizing used for one own field. It limits nothing.
      StringBuilder sb = new StringBuilder(40);
      // userLogin prints as "null" if never set, since the field has no default.
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UserPasswordChangedImpl").append(":\n");

      // userLogin
      sb.append("userLogin = ").append(this.userLogin);

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
