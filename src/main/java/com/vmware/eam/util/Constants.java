/*
 * Holds shared string, number and character-array constants: privilege and extension identifiers,
 * agent and snapshot names, timeouts, retry limits, advanced-option and extra-config keys, OVF
 * property keys and keystore settings. Every member is public static final, so other classes read
 * the values directly and never need an instance.
 */
package com.vmware.eam.util;

public class Constants {
    public static final String EAM_VIEW_PRIVILEGE = "EAM.View";

    public static final String EAM_MODIFY_PRIVILEGE = "EAM.Modify";

    public static final String EAM_EXTENSION_ID = "com.vmware.vim.eam";

    public static final String EAM_AGENT_MANAGED_BY_TYPE = "agent";

    public static final String EAM_VM_SNAPSHOT_ID = "eam-snapshot";

    public static final String EAM_VM_SNAPSHOT_DESCRIPTION = "Snapshot used to create new agent VMs";

    public static final String ESX_AGENT_RESOURCE_POOL_NAME = "ESX Agents";
    
    /**
     * Defined as the resource pool name, so changing that constant renames the folder as well.
     */
    public static final String ESX_AGENT_FOLDER_NAME = ESX_AGENT_RESOURCE_POOL_NAME;
    
    public static final long EAM_MARK_AS_AVAILABLE_TIMEOUT = 600;

    /**
     * Evaluates to 15 * 60 = 900.
     */
    public static final int EXIT_STANDBY_MODE_TIMEOUT = 15 * 60;
    
    public static final int DEFAULT_TIMEOUT_MS = 5000; // in milliseconds

    public static final String AGENT_VM_URL_EXTRA_CONFIG_TAG = "eam.agent.ovfPackageUrl";
    
    public static final String AGENT_VM_AGENCY_EXTRA_CONFIG_TAG = "eam.agent.agencyMoId";

    public static final int AGENT_NAME_MAX_LENGTH = 70;

    public static final int MAX_AGENT_VM_DEPLOYMENT_RETRIES = 2;

    public static final int MAX_AGENT_VM_POWER_ON_RETRIES = 5;

    public static final int MAX_AGENT_VM_DELETION_RETRIES = 24;
    
    /**
     * Evaluates to 10 * 60 = 600, the same number as EAM_MARK_AS_AVAILABLE_TIMEOUT.
     */
    public static final int HOST_REBOOT_TIMEOUT = 10 * 60;

    /**
     * Typed Object rather than String, so it can only be compared with equals and must be cast
     * wherever a String is required.
     */
    public static final Object VUM_EXTENSION_KEY = "com.vmware.vcIntegrity";

    public static final String PXE_BOOT_ENABLED = "UserVars.PXEBootEnabled";
    
    public static final String MANUALLY_MANAGED_OVF = "manually-managed-ovf";
    
    /**
     * Each OVF key prefix ends in a hyphen, ready for a suffix to be appended.
     */
    public static final String OVF_KEY_PREFIX_DATA_MAC_ADDRESS = "DataMacAddress-";
    
    public static final String OVF_KEY_PREFIX_CONTROL_MAC_ADDRESS = "ControlMacAddress-";
    
    public static final String OVF_KEY_PREFIX_CONTROL_IP = "ControlIp-";
    
    public static final String OVF_KEY_TRAFFIC_FILTER_IP = "TrafficFilterIpAddress";
    
    public static final String OVF_KEY_DVFILTER_IP_ADDRESS = "DvFilterBindIpAddress";
    
    public static final String UNINITIALIZED_AGENT_NAME = "not-initialized";
    
    public static final String VIRTUAL_CENTER_MANAGED_IP = "VirtualCenter.ManagedIP";
    
    public static final String VIRTUAL_CENTER_FQDN = "VirtualCenter.FQDN";
    
    public static final String VIRTUAL_CENTER_AUTO_IPV4 = "VirtualCenter.AutoManagedIPV4";
    
    public static final String VIRTUAL_CENTER_AUTO_IPV6 = "VirtualCenter.AutoManagedIPV6";

    public static final String ESX_AGENT_DRS_TIMEOUT = "config.vpxd.esxAgentVmsReadyMaxWaitTime";
    
    public static final char[] KEYSTORE_PASSWORD = "password".toCharArray();
    
    public static final String KEYSTORE_ALIAS = "rui";
    
    public static final String VIB_4X_METAFILE = "metadata/4.x.zip";
    
    public static final String VIB_5X_METAFILE = "metadata/5.x.zip";
    
	public static final String RESERVE_VIB_ISSUE_TYPE_ID = "VibOperationFailed";
}
