/*
 * Maps each manager or service reference property of the internal service content to a dotted path
 * under one prefix. Each field is the prefix, a '.', and a fixed property name. One property also
 * gets a nested builder from the profile engine package, rooted at that property's path. An
 * instance keeps no other state, so instances made with different prefixes are independent, and
 * every path is computed once in the constructor.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.profile.host.profileEngine.HOST_PROFILE_ENGINE;

public final class INTERNAL_SERVICE_INSTANCE_CONTENT {
    public static final String NS_TYPE_ = "vim25:InternalServiceInstanceContent";
    public static final String TYPE_ = "InternalServiceInstanceContent";

    public final String DYNAMIC_TYPE;
    public final String AGENT_MANAGER;
    public final String DELTA_MIGRATION_MANAGER;
    public final String LL_PROVISIONING_MANAGER;
    public final String DISK_MANAGER;
    public final String NFC_SERVICE;
    public final String PROXY_SERVICE;
    public final String LEGACY_TEMPLATE_MANAGER;
    public final String SERVICE_MANAGER;
    public final String FT_MANAGER;
    public final String HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER;
    public final String NETWORK_MANAGER;
    public final String TPM_MANAGER;
    public final String TPM20MANAGER;
    public final String INTERNAL_STATS_COLLECTOR;
    public final String RESOURCE_PLANNING_MANAGER;
    public final String HBR_MANAGER;
    public final String ESX_AGENT_CONFIG_MANAGER;
    public final String DRS_STATS_MANAGER;
    public final String CBRC_MANAGER;
    /**
     * This field and the imported type have the same name, and Java separates them by context:
     * after new or in a declaration the name means the type, and as a plain expression it means
     * this field.
     */
    public final String HOST_PROFILE_ENGINE;
    public final HOST_PROFILE_ENGINE HOST_PROFILE_ENGINE_;
    public final String VMCI_ACCESS_MANAGER;
    public final String VM_NAMESPACE_MANAGER;
    public final String VASA_MANAGER;
    public final String OVERHEAD_SERVICE;
    public final String VM_METADATA_MANAGER;
    public final String VRP_RESOURCE_MANAGER;
    public final String PAUSE_MANAGER;
    public final String HOST_SPEC_AGENT;
    public final String EXTERNAL_STATS_MANAGER;
    public final String CHANGE_LOG_COLLECTOR;
    public final String DEPLOYMENT_INFO;
    public final String CATALOG_SYNC_MANAGER;
    public final String ENTITY_STATE_MANAGER;
    public final String DIST_ESX_CLUSTER_STORE_MANAGER;

    public INTERNAL_SERVICE_INSTANCE_CONTENT(final String prefix) {
        // Each path depends only on the prefix, so the order of these assignments matters only for
        // the nested builder further down.
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        AGENT_MANAGER = prefix + '.' + "agentManager";
        DELTA_MIGRATION_MANAGER = prefix + '.' + "deltaMigrationManager";
        LL_PROVISIONING_MANAGER = prefix + '.' + "llProvisioningManager";
        DISK_MANAGER = prefix + '.' + "diskManager";
        NFC_SERVICE = prefix + '.' + "nfcService";
        PROXY_SERVICE = prefix + '.' + "proxyService";
        LEGACY_TEMPLATE_MANAGER = prefix + '.' + "legacyTemplateManager";
        SERVICE_MANAGER = prefix + '.' + "serviceManager";
        FT_MANAGER = prefix + '.' + "ftManager";
        HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER = prefix + '.' + "hostDistributedVirtualSwitchManager";
        NETWORK_MANAGER = prefix + '.' + "networkManager";
        TPM_MANAGER = prefix + '.' + "tpmManager";
        // The property name keeps its digits, so prefix "c" gives "c.tpm20Manager".
        TPM20MANAGER = prefix + '.' + "tpm20Manager";
        INTERNAL_STATS_COLLECTOR = prefix + '.' + "internalStatsCollector";
        RESOURCE_PLANNING_MANAGER = prefix + '.' + "resourcePlanningManager";
        HBR_MANAGER = prefix + '.' + "hbrManager";
        ESX_AGENT_CONFIG_MANAGER = prefix + '.' + "esxAgentConfigManager";
        DRS_STATS_MANAGER = prefix + '.' + "drsStatsManager";
        CBRC_MANAGER = prefix + '.' + "cbrcManager";
        HOST_PROFILE_ENGINE = prefix + '.' + "hostProfileEngine";
        // Must follow the HOST_PROFILE_ENGINE assignment, because the blank final field cannot be
        // read before it is set; with prefix "c" this builder is rooted at "c.hostProfileEngine".
        HOST_PROFILE_ENGINE_ = new HOST_PROFILE_ENGINE(HOST_PROFILE_ENGINE);
        VMCI_ACCESS_MANAGER = prefix + '.' + "vmciAccessManager";
        VM_NAMESPACE_MANAGER = prefix + '.' + "vmNamespaceManager";
        VASA_MANAGER = prefix + '.' + "vasaManager";
        OVERHEAD_SERVICE = prefix + '.' + "overheadService";
        VM_METADATA_MANAGER = prefix + '.' + "vmMetadataManager";
        VRP_RESOURCE_MANAGER = prefix + '.' + "vrpResourceManager";
        PAUSE_MANAGER = prefix + '.' + "pauseManager";
        HOST_SPEC_AGENT = prefix + '.' + "hostSpecAgent";
        EXTERNAL_STATS_MANAGER = prefix + '.' + "externalStatsManager";
        CHANGE_LOG_COLLECTOR = prefix + '.' + "changeLogCollector";
        DEPLOYMENT_INFO = prefix + '.' + "deploymentInfo";
        CATALOG_SYNC_MANAGER = prefix + '.' + "catalogSyncManager";
        ENTITY_STATE_MANAGER = prefix + '.' + "entityStateManager";
        // Every final field must be assigned exactly once in this constructor, so a new property
        // needs both a field and an assignment here.
        DIST_ESX_CLUSTER_STORE_MANAGER = prefix + '.' + "distEsxClusterStoreManager";
	}
}
