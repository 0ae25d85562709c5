package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

/**
 * Path holder for ToolsConfigInfo. Its TYPE_ has no "VirtualMachine" prefix, unlike the other
 * holders in this package.
 */
public final class TOOLS_CONFIG_INFO 
{

    public static final String TYPE_ = "ToolsConfigInfo";
    public static final String NS_TYPE_ = "vim25:ToolsConfigInfo";

    /**
     * Every field is PREFIX plus one segment. For example, prefix "config.tools" gives
     * "config.tools.syncTimeWithHost".
     */
    public TOOLS_CONFIG_INFO( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        TOOLS_VERSION = PREFIX + ".toolsVersion";
        TOOLS_INSTALL_TYPE = PREFIX + ".toolsInstallType";
        // The afterPowerOn through beforeGuestReboot paths each hold an independent boolean.
        // Setting one does not imply anything about the others.
        AFTER_POWER_ON = PREFIX + ".afterPowerOn";
        AFTER_RESUME = PREFIX + ".afterResume";
        BEFORE_GUEST_STANDBY = PREFIX + ".beforeGuestStandby";
        BEFORE_GUEST_SHUTDOWN = PREFIX + ".beforeGuestShutdown";
        BEFORE_GUEST_REBOOT = PREFIX + ".beforeGuestReboot";
        TOOLS_UPGRADE_POLICY = PREFIX + ".toolsUpgradePolicy";
        // This path holds a file path as a string, not a nested object.
        PENDING_CUSTOMIZATION = PREFIX + ".pendingCustomization";
        CUSTOMIZATION_KEY_ID = PREFIX + ".customizationKeyId";
        // The key holder comes from the encryption constants package. It uses the same base path
        // as CUSTOMIZATION_KEY_ID, for example "config.tools.customizationKeyId".
        CUSTOMIZATION_KEY_ID_ = new CRYPTO_KEY_ID( PREFIX + ".customizationKeyId");
        // syncTimeWithHostAllowed and syncTimeWithHost are separate paths. Time sync can be
        // enabled and still not be possible, so read both.
        SYNC_TIME_WITH_HOST_ALLOWED = PREFIX + ".syncTimeWithHostAllowed";
        SYNC_TIME_WITH_HOST = PREFIX + ".syncTimeWithHost";
        LAST_INSTALL_INFO = PREFIX + ".lastInstallInfo";
        // The last-install holder is built with the LAST_INSTALL_INFO path. For example, its
        // counter is "config.tools.lastInstallInfo.counter".
        LAST_INSTALL_INFO_ = new TOOLS_CONFIG_INFO_TOOLS_LAST_INSTALL_INFO( PREFIX + ".lastInstallInfo");
    }

/*
<p>
 Configuration information about VMware Tools as captured in the
 configuration property.<p/>
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "toolsVersion": type <code>int</code>
/*
<p>
 The version number of VMware Tools.
 <br/>This property is specified during installation of VMware Tools and is used
 for tracking the currently installed revision of VMware Tools.
 The value is built-in number reported for display by the VMware Tools
 command: "vmware-toolbox-cmd -v".
</p>
*/
    public final String TOOLS_VERSION; // The version number of VMware Tools
    // String reference for all the properties of "toolsInstallType": type <code>VirtualMachineToolsInstallType</code>
/*
<p>
 The mechanism used to install VMware Tools.
 <br/>This property is defined by VMware and is used
 for tracking the method by which VMware Tools was installed on the guest
 operating system of a particular virtual machine. 
</p>
*/
    public final String TOOLS_INSTALL_TYPE; // The mechanism used to install VMware Tools
    // String reference for all the properties of "afterPowerOn": type <code>boolean</code>
/*
<p>
 Whether or not "vmware-toolbox" should be allowed to send a "tools.syncTime"
 message to the host.
</p>
*/
    public final String AFTER_POWER_ON; // Whether or not vmware-toolbox should be allowed to send a "tools.syncTime" message to the host
    // String reference for all the properties of "afterResume": type <code>boolean</code>
/*
<p>
 Whether or not "vmware_toolbox" should be allowed to send a "tools.syncTime"
 message to the host after resuming the virtual machine.
</p>
*/
    public final String AFTER_RESUME; // Whether or not vmware-toolbox should be allowed to send a "tools.syncTime" message to the host after resuming the virtual machine
    // String reference for all the properties of "beforeGuestStandby": type <code>boolean</code>
/*
<p>
 Whether or not "vmware_toolbox" should be allowed to run scripts before and/or after
 suspending or shutting down the virtual machine.
</p>
*/
    public final String BEFORE_GUEST_STANDBY; // Whether or not vmware-toolbox should be allowed to run scripts before and/or after suspending or shutting down the virtual machine
    // String reference for all the properties of "beforeGuestShutdown": type <code>boolean</code>
/*
<p>
 Whether or not "vmware-toolbox" should attempt to gracefully shutdown 
 the guest operating system prior to suspending or powering off the
 virtual machine.
</p>
*/
    public final String BEFORE_GUEST_SHUTDOWN; // Whether or not vmware-toolbox should attempt to gracefully shutdown the guest operating system prior to suspending or powering off the virtual machine
    // String reference for all the properties of "beforeGuestReboot": type <code>boolean</code>
/*
<p>
 Whether or not "vmware-toolbox" should attempt to gracefully reboot 
 the guest operating system, rather than a hard restart.
</p>
*/
    public final String BEFORE_GUEST_REBOOT; // Whether or not vmware-toolbox should attempt to gracefully reboot the guest operating system, rather than a hard restart
    // String reference for all the properties of "toolsUpgradePolicy": type <code>java.lang.String</code>
/*
<p>
 Upgrade policy for VMware Tools.
</p>
*/
    public final String TOOLS_UPGRADE_POLICY; // Upgrade policy for VMware Tools
    // String reference for all the properties of "pendingCustomization": type <code>java.lang.String</code>
/*
<p>
 Path to customizatin specification file used to replace the information
 used by the guest operating system after cloning or deploying from a template.
</p>
*/
    public final String PENDING_CUSTOMIZATION; // Path to customizatin specification file used to replace the information used by the guest operating system after cloning or deploying from a template
    // String reference for all the properties of "customizationKeyId": type <code>vim25.CRYPTO_KEY_ID</code>
/*
<p>
 Identification of the key used to encrypted guest customization data.
 When this field is not defined, customization data won't be encrypted.
</p>
*/
    public final String CUSTOMIZATION_KEY_ID;
/*
<p>
 Identification of the key used to encrypted guest customization data.
 When this field is not defined, customization data won't be encrypted.
</p>
*/
    public final CRYPTO_KEY_ID CUSTOMIZATION_KEY_ID_;
    // String reference for all the properties of "syncTimeWithHostAllowed": type <code>boolean</code>
/*
<p>
 Whether automatic time sync is possible.
 <br/>The time sync with host can be enabled, but may not be possible because
 other mechanisms may be configured.
 To avoid conflicts, "vmware-toolbox" is configured so
 that time-sync with host is disabled.
</p>
*/
    public final String SYNC_TIME_WITH_HOST_ALLOWED; // Whether automatic time sync is possible
    // String reference for all the properties of "syncTimeWithHost": type <code>boolean</code>
/*
<p>
 Whether time is synchronized automatically with host.
 <br/>Same as "syncTimeWithHostAllowed" and "toolsSyncTime".
</p>
*/
    public final String SYNC_TIME_WITH_HOST; // Whether time is synchronized automatically with host
    // String reference for all the properties of "lastInstallInfo": type <code>vim25.TOOLS_CONFIG_INFO_TOOLS_LAST_INSTALL_INFO</code>
/*
<p>
 Information about the last tools upgrade that was attempted on this
 virtual machine.
</p>
*/
    public final String LAST_INSTALL_INFO;
/*
<p>
 Information about the last tools upgrade that was attempted on this
 virtual machine.
</p>
*/
    public final TOOLS_CONFIG_INFO_TOOLS_LAST_INSTALL_INFO LAST_INSTALL_INFO_;
}


// -------- END OF FILE --------
