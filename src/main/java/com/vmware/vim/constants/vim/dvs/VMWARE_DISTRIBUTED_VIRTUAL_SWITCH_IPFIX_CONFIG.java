/*
 * Builds flat dotted property paths for an IPFIX config under a prefix the caller passes in. It
 * has no helpers and no array length paths, so each field is just the prefix plus one suffix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG{
public static final String NS_TYPE_="vim25:VMwareIpfixConfig";
public static final String TYPE_="VMwareIpfixConfig";
public final String DYNAMIC_TYPE;
public final String COLLECTOR_IP_ADDRESS;
public final String COLLECTOR_PORT;
public final String OBSERVATION_DOMAIN_ID;
public final String ACTIVE_FLOW_TIMEOUT;
public final String IDLE_FLOW_TIMEOUT;
public final String SAMPLING_RATE;
public final String INTERNAL_FLOWS_ONLY;
/**
 * Given the prefix "spec.ipfixConfig", which the switch config spec passes in for prefix "spec",
 * COLLECTOR_PORT becomes "spec.ipfixConfig.collectorPort".
 */
public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG(String INCOMING){
DYNAMIC_TYPE=INCOMING+".dynamicType";
COLLECTOR_IP_ADDRESS=INCOMING+".collectorIpAddress";
COLLECTOR_PORT=INCOMING+".collectorPort";
OBSERVATION_DOMAIN_ID=INCOMING+".observationDomainId";
ACTIVE_FLOW_TIMEOUT=INCOMING+".activeFlowTimeout";
IDLE_FLOW_TIMEOUT=INCOMING+".idleFlowTimeout";
SAMPLING_RATE=INCOMING+".samplingRate";
INTERNAL_FLOWS_ONLY=INCOMING+".internalFlowsOnly";
}
}
