package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Only protectionok reports a healthy state; every other constant, unknown included, describes a
 * problem, a missing setup or work in progress. Declaration order is not severity order, so do not
 * rank states by ordinal() or compareTo.
 */
@wsdlName("VsanObjectDataProtectionHealthState")
@versionClass(version20.class)
public enum VsanObjectDataProtectionHealthState {

    /**
     * "This consistency group contains unpromoted objects"
     */
    cgcontainsunpromotedobjects,

    /**
     * "These objects are associated with more than one consistency group."
     */
    multiplecgsforpe,

    /**
     * "Logical point-in-time objects could not be deleted as the objects have reached the maximum retention limit."
     */
    retentionfailures,

    /**
     * "Unknown error."
     */
    unknown,

    /**
     * "Unable to find protected VM Group."
     */
    cgobjectnotavailable,

    /**
     * "The archive target has not been configured on this object."
     */
    archivetargetnotconfigured,

    /**
     * "Data protection is healthy."
     */
    protectionok,

    /**
     * "Data protection full synchronization is in progress."
     */
    fullsyncinprogress,

    /**
     * "Data protection snapshot preserved due to threshold of storage space exceeded."
     */
    localstorageusageexceededthreshold,

    /**
     * "Data protection is not configured."
     */
    notconfigured,

    /**
     * "Invalid protection configuration in VM configuration."
     */
    invalidprotectionconfiguration,

    /**
     * "VM quiescing failed."
     */
    vmquiescingfailed,

    /**
     * "Data protection snapshot failed due to no space on the archive store"
     */
    archivestorenospace,

    /**
     * "Data protection snapshot failed due to the archive store not being accessible"
     */
    archivestoreinaccessible,

}
