/*
 * Carries a role argument on top of the event fields held by the superclass RoleEvent. The full
 * constructor passes the thirteen shared event values to the superclass and keeps only the role.
 * The no-argument constructor leaves the role null until setRole is called. toString prints this
 * class's field first and then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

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

@SuppressWarnings("all")
public class RoleEventImpl extends RoleEvent {
   /**
    * Fixed serialization version; changing it makes Java deserialization reject instances written
    * with the old value.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Stored as the same reference that was passed in; there is no null check, so it may be null.
    */
   private RoleEventArgument role;
   
   public RoleEventImpl() {
   }
   
   public RoleEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, RoleEventArgument role) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      
      this.role = role;
   }

   public RoleEventArgument getRole() {
      return role;
   }

   public void setRole(RoleEventArgument role) {
      this.role = role;
   }

   @Override
   public String toString() {
      // 40 is only the starting capacity; the builder grows as the text needs.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.event.RoleEventImpl");
      buf.append(":\n");
      buf.append("role = ");
      // The role appears as its class name and hex hashCode rather than its own toString, for
      // example "role = null" when unset.
      if (null == role) {
         buf.append("null");
      } else {
         buf.append(role.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(role.hashCode()));
      }
      // The superclass text comes after a newline, so this class's fields print above those of its
      // ancestors.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
