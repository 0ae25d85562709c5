package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.admin.ui.common.VDMServerWrapper;

/**
 * A connection server as the console's server list shows it, taken from its {@link VDMServerWrapper}:
 * its name and address, whether it is enabled, its tags, its last configuration backup and version.
 */
public class VDMWrapper {
   private final String id;
   private final String ipAddress;
   private final boolean enabled;
   private final String activation;
   private final String tagDisplay;
   private final String backupDisplay;
   private final String version;

   public VDMWrapper(VDMServerWrapper wrapper) {
      ConnectionBroker server = wrapper.getServer();
      id = server.getCN();
      ipAddress = server.getIPAddress();
      enabled = !server.isDisabled();
      activation = wrapper.getActivation();
      tagDisplay = wrapper.getTagDisplay();
      backupDisplay = wrapper.getBackupDisplay();
      version = server.getConnectionServerVersionNumberString();
   }

   public String getId() {
      return id;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public String getActivation() {
      return activation;
   }

   public String getTagDisplay() {
      return tagDisplay;
   }

   public String getBackupDisplay() {
      return backupDisplay;
   }

   public String getVersion() {
      return version;
   }
}
