/*
 * Data shape describing storage backing: identifiers for a thin-provisioning and a deduplication
 * backing, an auto-tiering flag, a deduplication efficiency figure and a performance optimization
 * interval. Every property is @optional and uses a reference type (String, Boolean, Long), so each
 * can be null when unset rather than defaulting to false or zero.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName(value="BackingConfig")
@data
@propertyOrder(value={"thinProvisionBackingIdentifier", "deduplicationBackingIdentifier", "autoTieringEnabled", "deduplicationEfficiency", "performanceOptimizationInterval"})
public interface BackingConfig
extends DynamicData {
    @optional
    @versionClass(value=version5.class)
    public String getThinProvisionBackingIdentifier();

    @optional
    @versionClass(value=version5.class)
    public void setThinProvisionBackingIdentifier(String thinProvisionBackingIdentifier);

    @optional
    @versionClass(value=version5.class)
    public String getDeduplicationBackingIdentifier();

    @optional
    @versionClass(value=version5.class)
    public void setDeduplicationBackingIdentifier(String deduplicationBackingIdentifier);

    // Is-prefixed reader for autoTieringEnabled, marked @Deprecated; getAutoTieringEnabled below
    // uses the get-prefixed name for the same property without the deprecation.
    @optional
    @versionClass(value=version5.class)
    @Deprecated
    public Boolean isAutoTieringEnabled();

    @optional
    @versionClass(value=version5.class)
    public Boolean getAutoTieringEnabled();

    @optional
    @versionClass(value=version5.class)
    public void setAutoTieringEnabled(Boolean autoTieringEnabled);

    // Long rather than long, so an absent efficiency value is null, not 0.
    @optional
    @versionClass(value=version5.class)
    public Long getDeduplicationEfficiency();

    @optional
    @versionClass(value=version5.class)
    public void setDeduplicationEfficiency(Long deduplicationEfficiency);

    @optional
    @versionClass(value=version5.class)
    public Long getPerformanceOptimizationInterval();

    @optional
    @versionClass(value=version5.class)
    public void setPerformanceOptimizationInterval(Long performanceOptimizationInterval);
}
