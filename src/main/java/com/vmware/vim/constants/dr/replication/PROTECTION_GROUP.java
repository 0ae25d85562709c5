/*
 * Lists the property paths of a protection group as static constants with no prefix, so they start
 * at the top of the object. The nested PEER_BASIC_INFO_, BASIC_SETTINGS_ and PERMISSION_ objects
 * are built once at class initialization on their own root names and shared by every user.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.PERMISSION;

public final class PROTECTION_GROUP
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectionGroup";
    public static final String TYPE_ = "DrReplicationProtectionGroup";

    public static final String PARENT = "parent";
    public static final String PEER_BASIC_INFO = "peerBasicInfo";
    /**
     * With this root, PEER_BASIC_INFO_.SITE is "peerBasicInfo.site".
     */
    public static final PROTECTION_GROUP_PEER PEER_BASIC_INFO_ = new PROTECTION_GROUP_PEER("peerBasicInfo");
    public static final String BASIC_SETTINGS = "basicSettings";
    public static final PROTECTION_GROUP_SETTINGS BASIC_SETTINGS_ = new PROTECTION_GROUP_SETTINGS("basicSettings");
    public static final String PARENT_ENTITY = "parentEntity";
    public static final String PERMISSION = "permission";
    public static final String PERMISSION_LENGTH_ = "permission._length";
    public static final String PERMISSION_LENGTH_PC = "permission.length";
    public static final PERMISSION PERMISSION_ = new PERMISSION("permission");
    public static final String STATE = "state";
    public static final String EFFECTIVE_ROLE = "effectiveRole";
    /**
     * EFFECTIVE_ROLE and DISABLED_METHOD have length variants but no nested path object.
     */
    public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
    public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
    public static final String DISABLED_METHOD = "disabledMethod";
    public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
    public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";

}
