package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Deprecated migration fault describing one device by name and backing, plus its connected state.
 */
@versionClass(version2.class)
@wsdlName("MismatchedNetworkPolicies")
@Deprecated
@propertyOrder({
   "device",
   "backing",
   "connected"
   })
public class MismatchedNetworkPolicies extends MigrationFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String device;

   @versionClass(version2.class)
   private String backing;

   @versionClass(version2.class)
   private boolean connected;

   // connected starts as false here. Use the full constructor or the setter to record true.
   public MismatchedNetworkPolicies()
   {
      super();
   }

   public MismatchedNetworkPolicies(
      String device,
      String backing,
      boolean connected)
   {
      super();
      this.device = device;
      this.backing = backing;
      this.connected = connected;
   }

   @versionClass(version2.class)
   public String getDevice()
   {
      return this.device;
   }

   @versionClass(version2.class)
   public void setDevice(String device)
   {
      this.device = device;
   }

   @versionClass(version2.class)
   public String getBacking()
   {
      return this.backing;
   }

   @versionClass(version2.class)
   public void setBacking(String backing)
   {
      this.backing = backing;
   }

   @versionClass(version2.class)
   public boolean isConnected()
   {
      return this.connected;
   }

   @versionClass(version2.class)
   public void setConnected(boolean connected)
   {
      this.connected = connected;
   }

   public String toString()
   {
      final int capacity = 120;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MismatchedNetworkPolicies");
      buf.append(":\n");
      buf.append("device = ");
      buf.append(this.device);
      buf.append(",\n");
      buf.append("backing = ");
      buf.append(this.backing);
      buf.append(",\n");
      // Booleans print as "true" or "false".
      buf.append("connected = ");
      buf.append(this.connected);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
