package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountCreatedEvent;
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
 * Host event that also records the account specification that was created and whether it was a
 * group.
 */
public class AccountCreatedEventImpl extends AccountCreatedEvent {
   private static final long serialVersionUID = 1L;

   private LocalAccountManager.AccountSpecification spec;
   /**
    * Defaults to false when the no-argument constructor is used.
    */
   private boolean group;

   public AccountCreatedEventImpl() {
      super();
   }

   public AccountCreatedEventImpl(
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
      // The first thirteen arguments go to HostEventImpl unchanged and in this order. Only the
      // last two are stored here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, spec, group);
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
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AccountCreatedEventImpl");
      buf.append(":\n");
      buf.append("spec = ");
      // The null check is needed because calling getClass() on a null spec would throw. A present
      // spec prints only as its class name, '@' and its hash code in hex, never its contents.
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
