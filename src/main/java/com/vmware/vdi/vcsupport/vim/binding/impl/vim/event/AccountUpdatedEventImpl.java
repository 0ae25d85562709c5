package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountUpdatedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.host.LocalAccountManager;

import java.util.Calendar;

/**
 * Host event carrying the updated account specification and whether the account is a group.
 */
public class AccountUpdatedEventImpl extends AccountUpdatedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference as passed in. Changes made to the same object elsewhere show up here.
    */
   private LocalAccountManager.AccountSpecification spec;
   private boolean group;

   public AccountUpdatedEventImpl() {
      super();
   }

   public AccountUpdatedEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument datastore,
      NetworkEventArgument network,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      LocalAccountManager.AccountSpecification spec,
      boolean group
   ) {
      // The first thirteen arguments are handed to HostEventImpl in this order. Only spec and
      // group are stored here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, spec, group, null);
      this.spec = spec;
      this.group = group;
   }

   @Override
   public LocalAccountManager.AccountSpecification getSpec() {
      return spec;
   }

   @Override
   public void setSpec(LocalAccountManager.AccountSpecification spec) {
      this.spec = spec;
   }

   @Override
   public boolean isGroup() {
      return group;
   }

   @Override
   public void setGroup(boolean group) {
      this.group = group;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AccountUpdatedEventImpl");
      buf.append(":\n");
      buf.append("spec = ");
      // Guards against calling getClass() on null. A present spec prints only its class name and
      // hex hash code, not its field values.
      if (spec == null) {
         buf.append("null");
      }
      else {
         buf.append(spec.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(spec.hashCode()));
      }
      buf.append(",\n");
      buf.append("group = ");
      buf.append(group);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
