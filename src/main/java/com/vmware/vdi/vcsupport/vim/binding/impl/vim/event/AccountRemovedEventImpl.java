package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountRemovedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event that names the removed account by a plain string and flags whether it was a group.
 */
public class AccountRemovedEventImpl extends AccountRemovedEvent {
   private static final long serialVersionUID = 1L;

   private String account;
   private boolean group;

   public AccountRemovedEventImpl() {
      super();
   }

   public AccountRemovedEventImpl(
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
      String account,
      boolean group
   ) {
      // The inherited event fields are passed through as is. Only account and group belong to this
      // class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, account, group);
      this.account = account;
      this.group = group;
   }

   @Override
   public String getAccount() {
      return account;
   }

   @Override
   public void setAccount(String account) {
      this.account = account;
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
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AccountRemovedEventImpl");
      buf.append(":\n");
      buf.append("account = ");
      // A null account prints as the word null, since StringBuilder.append accepts null Strings.
      buf.append(account);
      buf.append(",\n");
      buf.append("group = ");
      // A boolean prints as "true" or "false". When the no-argument constructor was used, it reads
      // false.
      buf.append(group);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
