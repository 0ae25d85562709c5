package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RoleAddedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Role event that also carries a privilege list. All other state lives in RoleEventImpl and the
 * classes above it.
 */
public class RoleAddedEventImpl extends RoleAddedEvent {
   private static final long serialVersionUID = 1L;
   private String[] privilegeList;


   /**
    * privilegeList stays null until setPrivilegeList is called, and toString then prints "null"
    * for it.
    */
   public RoleAddedEventImpl() {
   }

   public RoleAddedEventImpl(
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
         final RoleEventArgument role,
         final String[] privilegeList) {
      // Arguments are forwarded by position, so their order must match the superclass parameter
      // list. userName, fullFormattedMessage and changeTag are all Strings, and key and chainId
      // are both ints, so a swap still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role, privilegeList);
      // The caller's array is stored as is, so later changes to its elements show through
      // getPrivilegeList.
      this.privilegeList = privilegeList;
   }

   @Override
   public String[] getPrivilegeList() {
      return this.privilegeList;
   }

   @Override
   public void setPrivilegeList(final String[] privilegeList) {
      this.privilegeList = privilegeList;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.RoleAddedEventImpl");
      sb.append(":\n");
      sb.append("privilegeList = ");
      sb.append(this.privilegeList);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
