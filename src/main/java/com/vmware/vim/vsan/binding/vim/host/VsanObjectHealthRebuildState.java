package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Five constants. norebuild and the _Unknown catch-all are distinct, so do not read an unknown or
 * missing rebuild state as norebuild.
 */
@versionClass(version19.class)
@wsdlName("VsanObjectHealthRebuildState")
public enum VsanObjectHealthRebuildState {

    /**
     * Object is under active rebuild. This state does not indicate if the object is making forward progress in resync or not.
     */
    activerebuild,

    /**
     * Unknown object rebuild state.
     */
    VsanObjectHealthRebuildState_Unknown,

    /**
     * Object is scheduled for rebuild after a grace period. This state includes object is not out-of-compliance and out-of-compliance with/without waiting for missing components.
     */
    scheduledrebuild,

    /**
     * Object rebuild is paused.
     */
    pausedrebuild,

    /**
     * Object is not rebuilding.
     */
    norebuild,

}
