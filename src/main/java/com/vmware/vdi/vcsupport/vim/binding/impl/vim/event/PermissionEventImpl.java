package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds the affected entity, the principal name and a group flag to an authorization event. The
 * no-argument constructor leaves them null, null and false until the setters run.
 */
public class PermissionEventImpl extends PermissionEvent {
   /**
    * Kept at 1. A different value breaks deserialization of instances written with this one.
    */
   private static final long serialVersionUID = 1L;
   private ManagedEntityEventArgument entity;
   private String principal;
   private boolean group;

   public PermissionEventImpl() {
   }

   /**
    * The first thirteen arguments go to AuthorizationEventImpl in order. Several share the String
    * type, so a reordering here or in a subclass call swaps values without a compile error.
    */
   public PermissionEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ManagedEntityEventArgument entity, String principal, boolean group) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity, principal, group);
      this.entity = entity;
      this.principal = principal;
      this.group = group;
   }

   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   /**
    * Keeps the caller's reference; nothing is copied.
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public String getPrincipal() {
      return this.principal;
   }

   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   public boolean isGroup() {
      return this.group;
   }

   public void setGroup(boolean group) {
      this.group = group;
   }

   @Override
  public String toString() {
      StringBuilder out = new StringBuilder(120);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.PermissionEventImpl");
      out.append(":\n");
      out.append("entity");
      out.append(" = ");
      // The entity is rendered as class@hexhash instead of its own toString, so nested argument
      // objects are not expanded. A null entity gives "null".
      if (null == this.entity) {
         out.append("null");
      } else {
         out.append(this.entity.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(this.entity.hashCode()));
      }

      out.append(",\n");
      out.append("principal");
      out.append(" = ");
      // StringBuilder appends a null principal as the text "null", so no check is needed.
      out.append(this.principal);
      out.append(",\n");
      out.append("group");
      out.append(" = ");
      out.append(this.group);
      out.append("\n");
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
  }
}
