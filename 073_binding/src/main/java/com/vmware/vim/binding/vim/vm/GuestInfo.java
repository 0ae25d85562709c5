package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;
import com.vmware.vim.binding.vim.net.DnsConfigInfo;
import com.vmware.vim.binding.vim.net.IpConfigInfo;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;
import com.vmware.vim.binding.vim.net.NetBIOSConfigInfo;
import com.vmware.vim.binding.vim.version.cvp;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The information about the state of the guest operating system (OS).
 *
 * <p>These data come from VMware Tools running in the guest. Non-running
 * virtual machines always return default values for members of this
 * object.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("GuestInfo")
@data
@propertyOrder({"toolsStatus", "toolsVersionStatus", "toolsVersionStatus2",
                "toolsRunningStatus", "toolsVersion", "guestId",
                "guestFamily", "guestFullName", "hostName", "ipAddress",
                "net", "ipStack", "disk", "screen", "guestState",
                "powerPolicy", "appHeartbeatStatus", "appState",
                "guestOperationsReady", "interactiveGuestOperationsReady",
                "generationInfo"})
public interface GuestInfo extends DynamicData {
   /**
    * The version of VMware Tools being run in the guest OS.
    *
    * <p>If the guest is not running, toolsStatus is
    * <code>toolsNotRunning</code>.
    * </p>
    *
    * @deprecated use {@link #getToolsVersionStatus}
    *             followed by getToolsRunningStatus.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   ToolsStatus getToolsStatus();

   /**
    * The version of VMware Tools being run in the guest OS.
    *
    * <p>If the guest is not running, toolsStatus is
    * <code>toolsNotRunning</code>.
    * </p>
    *
    * @deprecated use {@link #getToolsVersionStatus}
    *             followed by getToolsRunningStatus.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   void setToolsStatus(ToolsStatus toolsStatus);

   /**
    * Version status of the VMware Tools running in the guest operating system.
    *
    * @deprecated
    * @see ToolsVersionStatus
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   String getToolsVersionStatus();

   /**
    * Version status of the VMware Tools running in the guest operating system.
    *
    * @deprecated
    * @see ToolsVersionStatus
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   void setToolsVersionStatus(String toolsVersionStatus);

   /**
    * Version status of the VMware Tools running in the guest operating system.
    *
    * @see ToolsVersionStatus
    */
   @optional
   @versionClass(version7.class)
   String getToolsVersionStatus2();

   /**
    * Version status of the VMware Tools running in the guest operating system.
    *
    * @see ToolsVersionStatus
    */
   @optional
   @versionClass(version7.class)
   void setToolsVersionStatus2(String toolsVersionStatus2);

   /**
    * Running status of the guest operating system.
    *
    * @see ToolsRunningStatus
    */
   @optional
   @versionClass(version5.class)
   String getToolsRunningStatus();

   /**
    * Running status of the guest operating system.
    *
    * @see ToolsRunningStatus
    */
   @optional
   @versionClass(version5.class)
   void setToolsRunningStatus(String toolsRunningStatus);

   /**
    * The version number for the VMware Tools running in the guest OS.
    */
   @optional
   @versionClass(version1.class)
   String getToolsVersion();

   /**
    * The version number for the VMware Tools running in the guest OS.
    */
   @optional
   @versionClass(version1.class)
   void setToolsVersion(String toolsVersion);

   /**
    * The guest OS identifier, as reported in the virtual machine
    * configuration file (.vmx).
    */
   @optional
   @versionClass(version1.class)
   String getGuestId();

   /**
    * The guest OS identifier, as reported in the virtual machine
    * configuration file (.vmx).
    */
   @optional
   @versionClass(version1.class)
   void setGuestId(String guestId);

   /**
    * The guest OS family, as known to VMware Tools.
    */
   @optional
   @versionClass(version1.class)
   String getGuestFamily();

   /**
    * The guest OS family, as known to VMware Tools.
    */
   @optional
   @versionClass(version1.class)
   void setGuestFamily(String guestFamily);

   /**
    * The full name of the guest operating system.
    */
   @optional
   @versionClass(version1.class)
   @localizable
   String getGuestFullName();

   /**
    * The full name of the guest operating system.
    */
   @optional
   @versionClass(version1.class)
   @localizable
   void setGuestFullName(String guestFullName);

   /**
    * The host name of the guest operating system.
    *
    * <p>May not be available, in which case it is set to <code>null</code>.
    * </p>
    */
   @optional
   @versionClass(version1.class)
   String getHostName();

   /**
    * The host name of the guest operating system.
    *
    * <p>May not be available, in which case it is set to <code>null</code>.
    * </p>
    */
   @optional
   @versionClass(version1.class)
   void setHostName(String hostName);

   /**
    * The primary IP address of the guest operating system.
    *
    * <p>May not be available, in which case it is set to <code>null</code>.
    * </p>
    */
   @optional
   @versionClass(version1.class)
   String getIpAddress();

   /**
    * The primary IP address of the guest operating system.
    *
    * <p>May not be available, in which case it is set to <code>null</code>.
    * </p>
    */
   @optional
   @versionClass(version1.class)
   void setIpAddress(String ipAddress);

   /**
    * The information about network adaptors on the guest operating system.
    */
   @optional
   @list
   @versionClass(version1.class)
   NicInfo[] getNet();

   /**
    * The information about network adaptors on the guest operating system.
    */
   @optional
   @list
   @versionClass(version1.class)
   void setNet(NicInfo[] net);

   /**
    * The information about all the IP stacks on the guest.
    */
   @optional
   @list
   @versionClass(version6.class)
   StackInfo[] getIpStack();

   /**
    * The information about all the IP stacks on the guest.
    */
   @optional
   @list
   @versionClass(version6.class)
   void setIpStack(StackInfo[] ipStack);

   /**
    * The information about the file systems available on the guest
    * operating system.
    */
   @optional
   @list
   @versionClass(version1.class)
   DiskInfo[] getDisk();

   /**
    * The information about the file systems available on the guest
    * operating system.
    */
   @optional
   @list
   @versionClass(version1.class)
   void setDisk(DiskInfo[] disk);

   /**
    * The information about the screen on the guest operating system.
    */
   @optional
   @versionClass(version1.class)
   ScreenInfo getScreen();

   /**
    * The information about the screen on the guest operating system.
    */
   @optional
   @versionClass(version1.class)
   void setScreen(ScreenInfo screen);

   /**
    * The running state of the guest operating system.
    *
    * @see GuestState
    */
   @versionClass(version1.class)
   String getGuestState();

   /**
    * The running state of the guest operating system.
    *
    * @see GuestState
    */
   @versionClass(version1.class)
   void setGuestState(String guestState);

   // Optional, so a null result means no power policy is reported. Its versionClass is cvp, not
   // one of the numbered versions used by every other GuestInfo property.
   @optional
   @versionClass(cvp.class)
   PowerPolicy getPowerPolicy();

   // Passing null leaves this optional property unset.
   @optional
   @versionClass(cvp.class)
   void setPowerPolicy(PowerPolicy powerPolicy);

   /**
    * Application level heartbeat status of guest operating system
    * Possible values of this property are "appStatusGray", "appStatusGreen",
    * "appStatusRed".
    * appStatusGray: implies that heartbeating by the application running
    * inside guest operating system is disabled
    * appStatusGreen: implies that heartbeating by the application running
    * inside guest operating system is enabled and signaling is normal
    * appStatusRed: implies that heartbeating by the application running inside
    * guest operating system is enabled and no heartbeats are being received
    * from application
    */
   @optional
   @versionClass(version6.class)
   String getAppHeartbeatStatus();

   /**
    * Application level heartbeat status of guest operating system
    * Possible values of this property are "appStatusGray", "appStatusGreen",
    * "appStatusRed".
    * appStatusGray: implies that heartbeating by the application running
    * inside guest operating system is disabled
    * appStatusGreen: implies that heartbeating by the application running
    * inside guest operating system is enabled and signaling is normal
    * appStatusRed: implies that heartbeating by the application running inside
    * guest operating system is enabled and no heartbeats are being received
    * from application
    */
   @optional
   @versionClass(version6.class)
   void setAppHeartbeatStatus(String appHeartbeatStatus);

   /**
    * Application data state of this virtual machine.
    *
    * <p>Possible values of this property are "none", "appStateOk" and
    * "appStateNeedReset".
    * </p>
    *
    * @see AppStateType
    */
   @optional
   @versionClass(version9.class)
   String getAppState();

   /**
    * Application data state of this virtual machine.
    *
    * <p>Possible values of this property are "none", "appStateOk" and
    * "appStateNeedReset".
    * </p>
    *
    * @see AppStateType
    */
   @optional
   @versionClass(version9.class)
   void setAppState(String appState);

   /**
    * Flag indicating whether the guest operations service is ready or not.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isGuestOperationsReady();

   /**
    * Flag indicating whether the guest operations service is ready or not.
    */
   @optional
   @versionClass(version7.class)
   Boolean getGuestOperationsReady();

   /**
    * Flag indicating whether the guest operations service is ready or not.
    */
   @optional
   @versionClass(version7.class)
   void setGuestOperationsReady(Boolean guestOperationsReady);

   /**
    * Flag indicating the guest operations service's capability of launching an
    * interactive process in the guest OS.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isInteractiveGuestOperationsReady();

   /**
    * Flag indicating the guest operations service's capability of launching an
    * interactive process in the guest OS.
    */
   @optional
   @versionClass(version7.class)
   Boolean getInteractiveGuestOperationsReady();

   /**
    * Flag indicating the guest operations service's capability of launching an
    * interactive process in the guest OS.
    */
   @optional
   @versionClass(version7.class)
   void setInteractiveGuestOperationsReady(Boolean interactiveGuestOperationsReady);

   // This is the only GuestInfo property annotated with a privilege, here
   // VirtualMachine.Namespace.EventNotify. It is optional, so it can be null, which in Java
   // differs from an empty array; check for null before iterating. Each element pairs a String key
   // with an int generation number. An array allows the same key to appear twice, and nothing in
   // this interface prevents that.
   @map
   @optional
   @versionClass(version8.class)
   @privilege("VirtualMachine.Namespace.EventNotify")
   NamespaceGenerationInfo[] getGenerationInfo();

   // This carries the same VirtualMachine.Namespace.EventNotify privilege annotation as the
   // getter. Both null and an empty array are accepted values. The elements' keys are not checked
   // for repeats here.
   @map
   @optional
   @versionClass(version8.class)
   @privilege("VirtualMachine.Namespace.EventNotify")
   void setGenerationInfo(NamespaceGenerationInfo[] generationInfo);

   /**
    * The state of VMware Tools.
    *
    * @deprecated use {@link ToolsVersionStatus}
    *             followed by ToolsRunningStatus.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineToolsStatus")
   @Deprecated
   public enum ToolsStatus {
      /**
       * VMware Tools has never been installed or has not run in the virtual
       * machine.
       */
      toolsNotInstalled,
      /**
       * VMware Tools is not running.
       */
      toolsNotRunning,
      /**
       * VMware Tools is running, but the version is not current.
       */
      toolsOld,
      /**
       * VMware Tools is running, and the version is current.
       */
      toolsOk,
   }

   /**
    * Version status of VMware Tools.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineToolsVersionStatus")
   public enum ToolsVersionStatus {
      /**
       * Guest tools is not installed.
       */
      guestToolsNotInstalled,
      /**
       * Guest tools needs upgrade.
       */
      guestToolsNeedUpgrade,
      /**
       * Guest tools is current.
       */
      guestToolsCurrent,
      /**
       * Guest tools is installed but not managed.
       */
      guestToolsUnmanaged,
      /**
       * Guest tools is older than expected.
       */
      guestToolsTooOld,
      /**
       * Guest tools is supported old.
       */
      guestToolsSupportedOld,
      /**
       * Guest tools is supported new.
       */
      guestToolsSupportedNew,
      /**
       * Guest tools is newer than expected.
       */
      guestToolsTooNew,
      /**
       * Guest tools is in the blacklist.
       */
      guestToolsBlacklisted,
   }

   /**
    * Execution status of VMware Tools.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineToolsRunningStatus")
   public enum ToolsRunningStatus {
      /**
       * VMware Tools is not running.
       */
      guestToolsNotRunning,
      /**
       * VMware Tools is running (other than executing scripts).
       */
      guestToolsRunning,
      /**
       * VMware Tools is executing scripts.
       */
      guestToolsExecutingScripts,
   }

   /**
    * State of the Guest OS.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineGuestState")
   public enum GuestState {
      /**
       * GuestOS is running normally.
       */
      running,
      /**
       * GuestOS is still running, but there is a shutdown request pending.
       */
      shuttingDown,
      /**
       * GuestOS is running normally, but a GuestOS initiated reset request is
       * pending.
       */
      resetting,
      /**
       * GuestOS is running normally in standby.
       */
      standby,
      /**
       * GuestOS is not running.
       */
      notRunning,
      /**
       * GuestOS state is currently unknown.
       */
      unknown,
   }

   // The constant names are the strings allowed in appState, and both the enum and the property
   // are tagged version9. appState is optional, so null means the property is unset. That is a
   // different state from the explicit string "none" defined below, and code reading appState
   // should not treat the two as one.
   @versionClass(version9.class)
   @wsdlName("GuestInfoAppStateType")
   public enum AppStateType {
      /**
       * This is the only constant here without a description. It is still a real listed value of
       * appState, distinct from appState being null.
       */
      none,
      /**
       * Data for this virtual machine is consistent and ok.
       */
      appStateOk,
      /**
       * Data for this virtual machine may be inconsistent.
       */
      appStateNeedReset,
   }

   // The element type of generationInfo, introduced at version8 together with that property.
   // Neither member is marked optional, and generationNo is a primitive int, so every entry has a
   // key and a number.
   @versionClass(version8.class)
   @wsdlName("GuestInfoNamespaceGenerationInfo")
   @data
   @propertyOrder({"key", "generationNo"})
   public interface NamespaceGenerationInfo extends DynamicData {
      // Not marked optional, so each entry is meant to carry a key. A Java String can still be
      // null, and nothing in this interface rejects one.
      @versionClass(version8.class)
      String getKey();

      // Required like the getter. A null argument is not rejected here.
      @versionClass(version8.class)
      void setKey(String key);

      // This is a primitive int, so it can never be null, and an entry cannot show a missing
      // number as distinct from zero. Its range is that of int, up to 2,147,483,647.
      @versionClass(version8.class)
      int getGenerationNo();

      // Any int is accepted, including zero and negative values.
      @versionClass(version8.class)
      void setGenerationNo(int generationNo);
   }

   /**
    * Abstraction detailing the guest operating system screen.
    */
   @versionClass(version1.class)
   @wsdlName("GuestScreenInfo")
   @data
   @propertyOrder({"width", "height"})
   public interface ScreenInfo extends DynamicData {
      /**
       * The guest operating system screen's width in pixels.
       */
      @versionClass(version1.class)
      int getWidth();

      /**
       * The guest operating system screen's width in pixels.
       */
      @versionClass(version1.class)
      void setWidth(int width);

      /**
       * The guest operating system screen's height in pixels.
       */
      @versionClass(version1.class)
      int getHeight();

      /**
       * The guest operating system screen's height in pixels.
       */
      @versionClass(version1.class)
      void setHeight(int height);
   }

   /**
    * The set of IP configuration information available on a per IP stack
    * basis.
    */
   @versionClass(version6.class)
   @wsdlName("GuestStackInfo")
   @data
   @propertyOrder({"dnsConfig", "ipRouteConfig", "ipStackConfig",
                   "dhcpConfig"})
   public interface StackInfo extends DynamicData {
      /**
       * <code>DnsConfigInfo</code> representing the DNS configuration for
       * this IP stack.
       */
      @optional
      @versionClass(version6.class)
      DnsConfigInfo getDnsConfig();

      /**
       * <code>DnsConfigInfo</code> representing the DNS configuration for
       * this IP stack.
       */
      @optional
      @versionClass(version6.class)
      void setDnsConfig(DnsConfigInfo dnsConfig);

      /**
       * <code>IpRouteConfigInfo</code> representing the IP route configuration
       * for this IP stack.
       */
      @optional
      @versionClass(version6.class)
      IpRouteConfigInfo getIpRouteConfig();

      /**
       * <code>IpRouteConfigInfo</code> representing the IP route configuration
       * for this IP stack.
       */
      @optional
      @versionClass(version6.class)
      void setIpRouteConfig(IpRouteConfigInfo ipRouteConfig);

      /**
       * Other IP stack configuration parameters to be specified using key-value
       * pairs.
       */
      @map
      @optional
      @versionClass(version6.class)
      KeyValue[] getIpStackConfig();

      /**
       * Other IP stack configuration parameters to be specified using key-value
       * pairs.
       */
      @map
      @optional
      @versionClass(version6.class)
      void setIpStackConfig(KeyValue[] ipStackConfig);

      /**
       * <code>DhcpConfigInfo</code> representing the DHCP configuration for
       * this IP stack.
       */
      @optional
      @versionClass(version6.class)
      DhcpConfigInfo getDhcpConfig();

      /**
       * <code>DhcpConfigInfo</code> representing the DHCP configuration for
       * this IP stack.
       */
      @optional
      @versionClass(version6.class)
      void setDhcpConfig(DhcpConfigInfo dhcpConfig);
   }

   /**
    * Information about a network adaptor in the guest operating system.
    */
   @versionClass(version1.class)
   @wsdlName("GuestNicInfo")
   @data
   @propertyOrder({"network", "ipAddress", "macAddress", "connected",
                   "deviceConfigId", "dnsConfig", "ipConfig",
                   "netBIOSConfig"})
   public interface NicInfo extends DynamicData {
      /**
       * The name of the port group that this network adaptor is configured to,
       * may not be available, in which case it is set to null.
       */
      @optional
      @versionClass(version1.class)
      String getNetwork();

      /**
       * The name of the port group that this network adaptor is configured to,
       * may not be available, in which case it is set to null.
       */
      @optional
      @versionClass(version1.class)
      void setNetwork(String network);

      /**
       * The list of IP addresses for this interface
       *
       * @deprecated see {@link #getIpConfig} for complete address information.
       */
      @optional
      @map
      @versionClass(version1.class)
      @Deprecated
      String[] getIpAddress();

      /**
       * The list of IP addresses for this interface
       *
       * @deprecated see {@link #setIpConfig} for complete address information.
       */
      @optional
      @map
      @versionClass(version1.class)
      @Deprecated
      void setIpAddress(String[] ipAddress);

      /**
       * The MAC address for this network adaptor, if available.
       */
      @optional
      @versionClass(version1.class)
      String getMacAddress();

      /**
       * The MAC address for this network adaptor, if available.
       */
      @optional
      @versionClass(version1.class)
      void setMacAddress(String macAddress);

      /**
       * Whether or not the virtual network adaptor is connected.
       */
      @versionClass(version1.class)
      boolean isConnected();

      /**
       * Whether or not the virtual network adaptor is connected.
       */
      @versionClass(version1.class)
      void setConnected(boolean connected);

      /**
       * The device configuration id which matches what is in
       * VirtualMachineConfigInfo.hardware. A value of -1 means that there was
       * no configuration specified for this address.
       */
      @versionClass(version1.class)
      int getDeviceConfigId();

      /**
       * The device configuration id which matches what is in
       * VirtualMachineConfigInfo.hardware. A value of -1 means that there was
       * no configuration specified for this address.
       */
      @versionClass(version1.class)
      void setDeviceConfigId(int deviceConfigId);

      /**
       * <code>DnsConfigInfo</code> representing the DNS configuration for
       * this virtual nic.
       */
      @optional
      @versionClass(version6.class)
      DnsConfigInfo getDnsConfig();

      /**
       * <code>DnsConfigInfo</code> representing the DNS configuration for
       * this virtual nic.
       */
      @optional
      @versionClass(version6.class)
      void setDnsConfig(DnsConfigInfo dnsConfig);

      /**
       * <code>IpConfigInfo</code> representing the IP configuration for this
       * virtual nic.
       */
      @optional
      @versionClass(version6.class)
      IpConfigInfo getIpConfig();

      /**
       * <code>IpConfigInfo</code> representing the IP configuration for this
       * virtual nic.
       */
      @optional
      @versionClass(version6.class)
      void setIpConfig(IpConfigInfo ipConfig);

      /**
       * <code>NetBIOSConfigInfo</code> representing the NetBIOS configuration
       * for this virtual nic.
       */
      @optional
      @versionClass(version6.class)
      NetBIOSConfigInfo getNetBIOSConfig();

      /**
       * <code>NetBIOSConfigInfo</code> representing the NetBIOS configuration
       * for this virtual nic.
       */
      @optional
      @versionClass(version6.class)
      void setNetBIOSConfig(NetBIOSConfigInfo netBIOSConfig);
   }

   /**
    * An abstraction detailing the guest operating system file system.
    */
   @versionClass(version1.class)
   @wsdlName("GuestDiskInfo")
   @data
   @propertyOrder({"diskPath", "capacity", "freeSpace"})
   public interface DiskInfo extends DynamicData {
      /**
       * The path identifying the file system.
       */
      @optional
      @versionClass(version1.class)
      String getDiskPath();

      /**
       * The path identifying the file system.
       */
      @optional
      @versionClass(version1.class)
      void setDiskPath(String diskPath);

      /**
       * The file system capacity in bytes.
       */
      @optional
      @versionClass(version1.class)
      Long getCapacity();

      /**
       * The file system capacity in bytes.
       */
      @optional
      @versionClass(version1.class)
      void setCapacity(Long capacity);

      /**
       * The file system's free space in bytes.
       */
      @optional
      @versionClass(version1.class)
      Long getFreeSpace();

      /**
       * The file system's free space in bytes.
       */
      @optional
      @versionClass(version1.class)
      void setFreeSpace(Long freeSpace);
   }
}
