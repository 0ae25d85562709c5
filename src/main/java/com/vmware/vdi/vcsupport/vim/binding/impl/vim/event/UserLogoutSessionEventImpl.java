package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserLogoutSessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * UserLogoutSessionEvent data object implementation
 *
 */
@SuppressWarnings("all")
public class UserLogoutSessionEventImpl extends UserLogoutSessionEvent {

   /**
    * Kept at 1L. Changing it makes earlier serialized forms of this class fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    *
    */
   public UserLogoutSessionEventImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public UserLogoutSessionEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                     DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg, DatastoreEventArgument datastoreArg,
                                     NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag) {
      // This class has no fields of its own, so the constructor only forwards the thirteen shared
      // values to SessionEventImpl.
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, null, null, null, null, null);
   }

   /**
    * {@inheritDoc}
    *
    */
   public String toString() {
      // Capacity 0 matches having no own fields. The builder enlarges on the first append.
      StringBuilder sb = new StringBuilder(0);
      // With no own fields, ":\n" is followed at once by "\ninherited from", leaving an empty line
      // in the output.
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UserLogoutSessionEventImpl").append(":\n");

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
