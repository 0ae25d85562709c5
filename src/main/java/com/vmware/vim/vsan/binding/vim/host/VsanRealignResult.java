/*
 * Reports a realign operation as a status flag and two Long counters, progress and total. All
 * three values are boxed and optional, so any of them may be null. The status property can be read
 * through either of two getters.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanRealignResult")
@data
@propertyOrder({
    "status",
    "progress",
    "total",
})
public interface VsanRealignResult extends DynamicData {
    // Deprecated reader of the same status property that getStatus returns. Both return a boxed
    // Boolean, so prefer getStatus and check for null before unboxing.
    @versionClass(version10.class)
    @Deprecated
    @optional
    Boolean isStatus();

    @versionClass(version10.class)
    @optional
    Boolean getStatus();

    @versionClass(version10.class)
    @optional
    void setStatus(final Boolean status);

    // progress and total are separate boxed counters. Nothing here ties them together or
    // guarantees that progress stays at or below total, so guard against a null or zero total
    // before dividing.
    @versionClass(version10.class)
    @optional
    Long getProgress();

    @versionClass(version10.class)
    @optional
    void setProgress(final Long progress);

    @versionClass(version10.class)
    @optional
    Long getTotal();

    @versionClass(version10.class)
    @optional
    void setTotal(final Long total);
}
