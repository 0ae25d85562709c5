/*
 * Carries extra configuration as a string-to-string map, and defines three guestinfo key names
 * under the inter-agent prefix as constants.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.Map;

/**
 * This class includes all the additional config key-values.
 */
@EvdatixDataClass
public class AdvancedConfigurationSpec {
    public static final String KEY_GUESTINFO_DAAS_TENANT_ENDPOINTS =
            "guestinfo.inter-agent.daas.tenant-endpoints";
    public static final String KEY_GUESTINFO_AV_MGR_ENDPOINTS =
            "guestinfo.inter-agent.av.avmgr-endpoints";
    public static final String KEY_GUESTINFO_VIEW_MANAGED =
            "guestinfo.inter-agent.view.managed";

    public Map<String, String> configMap;
}
