package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;

/**
 * Host information for DvsHostWentOutOfSync.
 */
public class DvsOutOfSyncHostArgumentImpl extends DvsOutOfSyncHostArgument {
   /**
    * Fixed serialization version; field changes here do not alter it.
    */
   private static final long serialVersionUID = 1L;

   private HostEventArgument outOfSyncHost;
   /**
    * Holds whatever array the constructor or setter received, including null; nothing here checks
    * it.
    */
   private java.lang.String configParamters[];

   public DvsOutOfSyncHostArgumentImpl() {
      super();
   }

   /**
    * Has no explicit super call, so DynamicDataImpl's no-arg constructor runs implicitly, the same
    * as in the no-arg constructor above.
    */
   public DvsOutOfSyncHostArgumentImpl(
            HostEventArgument outOfSyncHost,
            java.lang.String[] configParamters) {
      this.outOfSyncHost = outOfSyncHost;
      this.configParamters = configParamters;
   }

   /**
    * Reference to the host that went out of sync.
    *
    * @return outOfSyncHost
    *            Reference to the host that went out of sync.
    */
   public HostEventArgument getOutOfSyncHost() {
      return outOfSyncHost;
   }

   /**
    * Sets the value of outOfSyncHost property.
    *
    * @param outOfSyncHost
    *            Reference to the host that went out of sync.
    */
   public void setOutOfSyncHost(
            HostEventArgument outOfSyncHost) {
      this.outOfSyncHost = outOfSyncHost;
   }

   /**
    * Configuration parameters that are out of sync on the host.
    *
    * @return configParamters
    *            Configuration parameters that are out of sync on the host.
    */
   public java.lang.String[] getConfigParamters() {
      // Returns the stored array itself, so changes the caller makes to its elements change this
      // argument too.
      return configParamters;
   }

   /**
    * Sets the value of configParamters property.
    *
    * @param configParamters
    *            Configuration parameters that are out of sync on the host.
    */
   public void setConfigParamters(java.lang.String[] configParamters) {
      this.configParamters = configParamters;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(80);
      builder.append(
               com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsOutOfSyncHostArgumentImpl.class
                        .getName()).append(":\n");
      // The host is shown as class name plus hex hash code rather than through its own toString; a
      // null host prints "null".
      builder.append("outOfSyncHost = ");
      if (outOfSyncHost == null) {
         builder.append("null");
      } else {
         builder.append(outOfSyncHost.getClass().getName()).append("@").append(
                  Integer.toHexString(outOfSyncHost.hashCode()));
      }
      builder.append(",\n");
      builder.append("configParamters = ").append(configParamters).append("\n");
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }

}
