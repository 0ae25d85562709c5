package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Proactive rebalance configuration parameters.
 */

@versionClass(version11.class)
@wsdlName("VsanProactiveRebalanceInfo")
@data
@propertyOrder({"enabled", "threshold"})
public interface ProactiveRebalanceInfo extends DynamicData {

    /**
     * Whether proactive rebalance is enabled or not.
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    Boolean isEnabled();

    /**
     * Whether proactive rebalance is enabled or not.
     */
    @optional
    @versionClass(version11.class)
    Boolean getEnabled();

    /**
     * Whether proactive rebalance is enabled or not.
     */
    @optional
    @versionClass(version11.class)
    void setEnabled(Boolean enabled);

    /**
     * Threshold eg. utilization gap between fullest and emptiest disk for triggering
     * rebalance.
     */
    @optional
    @versionClass(version11.class)
    Integer getThreshold();

    /**
     * Threshold eg. utilization gap between fullest and emptiest disk for triggering
     * rebalance.
     */
    @optional
    @versionClass(version11.class)
    void setThreshold(Integer threshold);
}
