package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * QuerySelection获取volume信息的类型
 * @see QuerySelection#getNames
 * version11 additions
 */
@wsdlName("QuerySelectionNameType")
@versionClass(version11.class)
public enum QuerySelectionNameType {
    DATASTORE_ACCESSIBILITY_STATUS,

    /**
     * Volume name.
     */
    VOLUME_NAME,

    /**
     * This constant sits mid-list rather than last, so inserting, moving or removing any constant
     * shifts the ordinal() of every constant after it.
     */
    QuerySelectionNameType_Unknown,

    VOLUME_METADATA,

    /**
     * Backing object details.
     */
    BACKING_OBJECT_DETAILS,

    /**
     * Volume type.
     */
    VOLUME_TYPE,

    /**
     * Datastore url.
     */
    DATASTORE_URL,

    /**
     * 存储策略Id
     */
    POLICY_ID,

    HEALTH_STATUS,

    /**
     * Compliance status.
     */
    COMPLIANCE_STATUS;
}
