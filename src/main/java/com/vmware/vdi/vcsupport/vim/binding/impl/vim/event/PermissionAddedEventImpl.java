package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionAddedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Permission event that also carries a role and a propagate flag. Neither is validated: role may
 * be null, and the no-argument constructor leaves it null and propagate false.
 */
public class PermissionAddedEventImpl extends PermissionAddedEvent {
   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private RoleEventArgument role;
   private boolean propagate;

   public PermissionAddedEventImpl() {
   }

   /**
    * The first sixteen arguments go to PermissionEventImpl unchanged and in the same order. Only
    * role and propagate are kept here.
    */
   public PermissionAddedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ManagedEntityEventArgument entity, String principal, boolean group, RoleEventArgument role, boolean propagate) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity, principal, group, role, propagate);
      this.role = role;
      this.propagate = propagate;
   }

   public RoleEventArgument getRole() {
      return this.role;
   }

   /**
    * Stores the reference as given, so later changes to that object show through this event.
    */
   public void setRole(RoleEventArgument role) {
      this.role = role;
   }

   public boolean isPropagate() {
      return this.propagate;
   }

   public void setPropagate(boolean propagate) {
      this.propagate = propagate;
   }

   @Override
  public String toString() {
      StringBuilder out = new StringBuilder(80);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.PermissionAddedEventImpl");
      out.append(":\n");
      out.append("role");
      out.append(" = ");
      // The role is printed as class name plus hex hash code rather than through its own toString.
      // This keeps the text one level deep, and a null role prints as "null".
      if (null == this.role) {
         out.append("null");
      } else {
         out.append(this.role.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(this.role.hashCode()));
      }

      out.append(",\n");
      out.append("propagate");
      out.append(" = ");
      out.append(this.propagate);
      out.append("\n");
      // This class's fields come first, followed by the full text of the superclass.
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
  }
}
