/*
 * Per-setting sync outcome holding a required inSync flag, the setting name and an optional list
 * of per-host results.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * inSync is a primitive boolean, so it cannot be null, unlike the Boolean flags elsewhere. It is
 * stored on its own, and nothing in this interface derives it from hostValues, which may be null
 * or empty because it is optional.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterAdvCfgSyncResult")
@data
@propertyOrder({"inSync", "name", "hostValues"})
public interface VsanClusterAdvCfgSyncResult extends DynamicData {
    /** @since version9 */
    @versionClass(version9.class)
    boolean isInSync();

    /** @since version9 */
    @versionClass(version9.class)
    void setInSync(boolean inSync);

    /** @since version9 */
    @versionClass(version9.class)
    String getName();

    /** @since version9 */
    @versionClass(version9.class)
    void setName(String name);

    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterAdvCfgSyncHostResult[] getHostValues();

    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    void setHostValues(VsanClusterAdvCfgSyncHostResult[] hostValues);


}
