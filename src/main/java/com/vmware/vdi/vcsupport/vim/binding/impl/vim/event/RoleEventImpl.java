package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RoleEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base for the role events. It adds only the role argument on top of AuthorizationEventImpl.
 */
public class RoleEventImpl extends RoleEvent {
   private static final long serialVersionUID = 1L;
   private RoleEventArgument role;


   public RoleEventImpl() {
   }

   public RoleEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final RoleEventArgument role) {
      // Forwarded by position, so the order must match the AuthorizationEventImpl parameter list.
      // Several neighbours share a type (three Strings, two ints), so a swap still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role);
      this.role = role;
   }

   @Override
   public RoleEventArgument getRole() {
      return this.role;
   }

   @Override
   public void setRole(final RoleEventArgument role) {
      this.role = role;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.RoleEventImpl");
      sb.append(":\n");
      sb.append("role = ");
      // The role is printed as class name, "@" and hex hash, the same shape as Object.toString.
      // The argument's own toString is never called, so its roleId and name do not appear here.
      if (this.role == null) {
         sb.append("null");
      } else {
         sb.append(this.role.getClass().getName());
         sb.append("@");
         // The hash is written as unsigned hex: 255 gives "ff" and -1 gives "ffffffff". If the
         // argument class overrides hashCode, that value is the one shown.
         sb.append(Integer.toHexString(this.role.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
