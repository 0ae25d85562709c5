package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.CommonConfiguration.EventSyslogConfigurationInfo;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration.FileEnabledMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The event syslog settings as the console edits them: whether events go to a file (and where,
 * with the share's credentials) and whether they go to syslog servers over UDP (and which).
 */
public class EventSyslogConfigInfoWrapper {
   private boolean fileEnabled;
   private String path;
   private String username;
   private String password;
   private String domain;
   private boolean udpEnabled;
   private List networkAddresses = new ArrayList();

   public EventSyslogConfigInfoWrapper() {
   }

   public EventSyslogConfigInfoWrapper(EventSyslogConfigurationInfo info) {
      // The stored setting writes a file always (1) when enabled, see updateEventSyslogConfigurationInfo.
      fileEnabled = info.getFileEnabledMode() == FileEnabledMode.ALWAYS;
      path = info.getPath();
      username = info.getUsername();
      password = info.getPassword();
      domain = info.getDomain();
      udpEnabled = info.isSyslogUdpEnabled();
      networkAddresses = new ArrayList(info.getNetworkAddresses());
   }

   public boolean isFileEnabled() {
      return fileEnabled;
   }

   public void setFileEnabled(boolean fileEnabled) {
      this.fileEnabled = fileEnabled;
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getDomain() {
      return domain;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public boolean isUdpEnabled() {
      return udpEnabled;
   }

   public void setUdpEnabled(boolean udpEnabled) {
      this.udpEnabled = udpEnabled;
   }

   public List getNetworkAddresses() {
      return networkAddresses;
   }

   public void setNetworkAddresses(List networkAddresses) {
      this.networkAddresses = networkAddresses;
   }
}
