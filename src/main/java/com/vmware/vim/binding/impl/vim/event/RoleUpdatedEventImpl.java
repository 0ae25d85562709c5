/*
 * Extends a role event with a list of privilege names. The constructor passes the thirteen shared
 * event values plus the role, fourteen values in all, to the superclass constructor and keeps the
 * array itself. toString prints privilegeList and then the inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.RoleUpdatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all")
public class RoleUpdatedEventImpl extends RoleUpdatedEvent {
   private static final long serialVersionUID = 1L;
   
   /**
    * The getter and setter keep and return the same array reference, not a copy. A caller that
    * later changes an element therefore changes this event's list too.
    */
   private String[] privilegeList;
   
   public RoleUpdatedEventImpl() {
   }
   
   public RoleUpdatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, RoleEventArgument role, String[] privilegeList) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role);
      
      this.privilegeList = privilegeList;
   }

   public String[] getPrivilegeList() {
      return privilegeList;
   }

   public void setPrivilegeList(String[] privilegeList) {
      this.privilegeList = privilegeList;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.event.RoleUpdatedEventImpl");
      buf.append(":\n");
      buf.append("privilegeList = ");
      // StringBuilder.append(Object) goes through String.valueOf. The array therefore prints as
      // "[Ljava.lang.String;@" followed by a hash, or as "null" when unset, and its element names
      // are not listed.
      buf.append(privilegeList);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
