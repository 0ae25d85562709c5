package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionUpdatedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Same shape as the added-permission event: role and propagate sit on top of the
 * PermissionEventImpl fields. Role may be null, and propagate defaults to false.
 */
public class PermissionUpdatedEventImpl extends PermissionUpdatedEvent {
   /**
    * Stays at 1. Altering it rejects previously serialized instances.
    */
   private static final long serialVersionUID = 1L;
   private RoleEventArgument role;
   private boolean propagate;

   public PermissionUpdatedEventImpl() {
   }

   /**
    * The first sixteen arguments are forwarded to PermissionEventImpl in order; role and propagate
    * are stored here as given.
    */
   public PermissionUpdatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ManagedEntityEventArgument entity, String principal, boolean group, RoleEventArgument role, boolean propagate) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity, principal, group, role, propagate, null, null);
      this.role = role;
      this.propagate = propagate;
   }

   public RoleEventArgument getRole() {
      return this.role;
   }

   /**
    * No copy is made, so the event shares the caller's role object.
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
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.PermissionUpdatedEventImpl");
      out.append(":\n");
      out.append("role");
      out.append(" = ");
      // The role appears as class name and hex hash code, never through its toString. A null role
      // prints as "null".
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
      // Subclass fields are printed before the text produced by PermissionEventImpl.
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
  }
}
