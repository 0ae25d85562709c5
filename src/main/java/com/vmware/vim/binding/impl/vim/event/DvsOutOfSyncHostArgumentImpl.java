package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;

/**
 * Data holder pairing an out-of-sync host with a string array. It extends DynamicDataImpl rather
 * than the event base, so it carries no event fields.
 */
@SuppressWarnings("all")
public class DvsOutOfSyncHostArgumentImpl extends DvsOutOfSyncHostArgument {
   private static final long serialVersionUID = 1L;

   private HostEventArgument outOfSyncHost;
   private String[] configParamters;

   public DvsOutOfSyncHostArgumentImpl() {

   }

   public DvsOutOfSyncHostArgumentImpl(
      HostEventArgument outOfSyncHost,
      String[] configParamters) {
      this.outOfSyncHost = outOfSyncHost;
      // The array is kept as given, not copied, so later writes by the caller change this object.
      this.configParamters = configParamters;
   }

   public HostEventArgument getOutOfSyncHost() {
      return this.outOfSyncHost;
   }

   public void setOutOfSyncHost(HostEventArgument val) {
      this.outOfSyncHost = val;
   }

   public String[] getConfigParamters() {
      return this.configParamters;
   }

   public void setConfigParamters(String[] val) {
      this.configParamters = val;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsOutOfSyncHostArgumentImpl").append(":\n");
      objString.append("outOfSyncHost = ").append(this.outOfSyncHost == null ? "null" : this.outOfSyncHost.getClass().getName() + "@" + Integer.toHexString(this.outOfSyncHost.hashCode())).append(",\n");
      // Appending the array itself prints its type and identity hash, not the strings it holds; a
      // null array prints "null".
      objString.append("configParamters = ").append(this.configParamters);

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
