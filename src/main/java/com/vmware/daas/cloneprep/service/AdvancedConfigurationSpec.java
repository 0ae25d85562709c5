package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.Map;

/**
 * Used to define extra optional configuration parameters not defined by existing
 * EVDATIX types. This avoids the need to create multiple EVDATIX properties for each of
 * these optional parameters.
 *
 */
@EvdatixDataClass
public class AdvancedConfigurationSpec {

    /**
     * These constants are the keys looked up in configMap. Values are plain strings, so flags such
     * as KEY_VTPM_ENABLED carry their boolean as text.
     */
    public static final String KEY_GUESTINFO_DAAS_TENANT_ENDPOINTS = "guestinfo.inter-agent.daas.tenant-endpoints";
    public static final String KEY_GUESTINFO_AV_MGR_ENDPOINTS = "guestinfo.inter-agent.av.avmgr-endpoints";
    public static final String KEY_GUESTINFO_VIEW_MANAGED = "guestinfo.inter-agent.view.managed";

    /**
     * The keys follow no single prefix, so each must be matched exactly as written.
     */
    public static final String KEY_VTPM_ENABLED = "cloneprep.vtpm.enabled";
    public static final String KEY_VGPU_ENABLED = "cloneprep.vgpu.enabled";
    public static final String KEY_VGPU_PROFILE_ID = "cloneprep.vgpu.profile.id";
    public static final String KEY_SINGLE_PROFILE_MAX_PERFORMANCE = "cloneprep.vgpu.single.profile.max.performance";
    public static final String KEY_DEBUG_MODE = "cloneprep.debug.mode";
    public static final String KEY_CREATE_IT_ON_BEST_CANDIDATE_DATASTORE = "create.it.on.best.datastore";
    public static final String KEY_DEVICES_HOTPLUG = "devices.hotplug";
    public static final String KEY_GUESTINFO_PREFERRED_DC = "guestinfo.preferredDC";

    public static final String KEY_LINUX_VM  = "cloneprep.os.linux";
    public static final String KEY_REPLICA_CBRC_MONF_FAIL = "cloneprep.replica.cbrc.monf.fail";


    /**
     * Ignored if not set or null.
     */
    public Map<String, String> configMap;
}
