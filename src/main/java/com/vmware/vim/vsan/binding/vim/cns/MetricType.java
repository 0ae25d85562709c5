/*
 * Lists the kinds of CNS metrics.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * CNS metrics
 * CNS 指标
 */
@versionClass(version15.class)
@wsdlName("MetricType")
public enum MetricType {
   OP_STATS,
   DISTRIBUTION,
   STORAGE_POLICY,
   DATASTORE,
   VOLUME,
   /**
    * The Unknown constant is sixth, at ordinal 5, not first as it is in ClusterFlavor and
    * MetricFormat.
    */
   MetricType_Unknown,
   CLUSTER,
   SAAS_METRICS
}
