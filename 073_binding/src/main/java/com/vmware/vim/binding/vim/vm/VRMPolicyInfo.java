package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.cvp;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VRMPolicyInfo data object type specifies the properties of VRM policy.
 *
 * @see #getReplicationRequestTime()
 * @see #isRequestedReplicationCanBeDeferred()
 * @see #getTargetReplicationFrequency()
 * @see #isUserAllowedToDeferReplication()
 * @see #getDisksReplicated()
 * @see #isRevoked()
 * @see #getPolicyCacheLifetime()
 * @see #getExpireTime()
 * @see #isUpdateCacheExpireTime()
 * @see #isDestroyOnInvalidSession()
 * @see #isDestroyOnCheckin()
 * @see #getUsbAllowedFamilies()
 */
@versionClass(cvp.class)
@wsdlName("VRMPolicyInfo")
@data
@propertyOrder({ "replicationRequestTime",
        "requestedReplicationCanBeDeferred", "targetReplicationFrequency",
        "userAllowedToDeferReplication", "disksReplicated", "revoked",
        "policyCacheLifetime", "expireTime", "updateCacheExpireTime",
        "destroyOnInvalidSession", "destroyOnCheckin", "usbDefaultAccess",
        "usbAllowedFamilies", "usbBlockedFamilies" })
public interface VRMPolicyInfo extends DynamicData {
    /**
     * The cache validity period of virtual machine replication configuration. A
     * user is not allowed to change any replication configuration during this
     * time.
     */
    @optional
    @versionClass(cvp.class)
    Integer getReplicationRequestTime();

    // No unit is stated, unlike targetReplicationFrequency and policyCacheLifetime, which are in
    // minutes. Null leaves it unset.
    @optional
    @versionClass(cvp.class)
    void setReplicationRequestTime(Integer replicationRequestTime);

    /**
     * Indicates whether a virtual machine can get its replication turned on
     * even if its host is running at capacity.
     *
     * @deprecated
     *             Use getRequestedReplicationCanBeDeferred instead. This method has a dynamic type conflict with the optional property requestedReplicationCanBeDeferred.
     */
    @optional
    @versionClass(cvp.class)
    @Deprecated
    Boolean isRequestedReplicationCanBeDeferred();

    /**
     * Indicates whether a virtual machine can get its replication turned on
     * even if its host is running at capacity.
     */
    @optional
    @versionClass(cvp.class)
    Boolean getRequestedReplicationCanBeDeferred();

    // Pairs with getRequestedReplicationCanBeDeferred. The is-prefixed reader is deprecated
    // because of its type conflict with the optional Boolean.
    @optional
    @versionClass(cvp.class)
    void setRequestedReplicationCanBeDeferred(
            Boolean requestedReplicationCanBeDeferred);

    /**
     * The default replication frequency used if replication is turned on by the
     * user. This data object type is specified in minutes.
     */
    @optional
    @versionClass(cvp.class)
    Integer getTargetReplicationFrequency();

    // In minutes. For example, 60 asks for hourly replication.
    @optional
    @versionClass(cvp.class)
    void setTargetReplicationFrequency(Integer targetReplicationFrequency);

    /**
     * Indicates whether the user is allowed to defer replication in the case
     * where a host is running over capacity.
     *
     * @deprecated
     *             Use getUserAllowedToDeferReplication instead. This method has a dynamic type conflict with the optional property userAllowedToDeferReplication.
     */
    @optional
    @versionClass(cvp.class)
    @Deprecated
    Boolean isUserAllowedToDeferReplication();

    /**
     * Indicates whether the user is allowed to defer replication in the case
     * where a host is running over capacity.
     */
    @optional
    @versionClass(cvp.class)
    Boolean getUserAllowedToDeferReplication();

    // Pairs with getUserAllowedToDeferReplication. Null leaves the choice unset.
    @optional
    @versionClass(cvp.class)
    void setUserAllowedToDeferReplication(
            Boolean userAllowedToDeferReplication);

    /**
     * User means disks specified by disksToReplicatePattern need to be
     * replicated and system means disks specified by
     * disksNotToReplicatePattern needs to be replicated. The datatype for
     * disksToReplicatePattern and disksNotToReplicatePattern is
     * KeyValuePair<String,String>.
     */
    @optional
    @versionClass(cvp.class)
    DisksReplicated getDisksReplicated();

    // One of user, system or systemAndUser. Null leaves it unset.
    @optional
    @versionClass(cvp.class)
    void setDisksReplicated(DisksReplicated disksReplicated);

    /**
     * Indicates whether or not this policy is currently active in vCVP.
     *
     * @deprecated
     *             Use getRevoked instead. This method has a dynamic type conflict with the optional property revoked.
     */
    @optional
    @versionClass(cvp.class)
    @Deprecated
    Boolean isRevoked();

    /** Indicates whether or not this policy is currently active in vCVP. */
    @optional
    @versionClass(cvp.class)
    Boolean getRevoked();

    // Pairs with getRevoked. The is-prefixed reader is deprecated.
    @optional
    @versionClass(cvp.class)
    void setRevoked(Boolean revoked);

    /**
     * The lifetime of the cached replication policy. The VR Server fetches the
     * policy from the cache if it is within its lifetime or fetches the policy
     * from the DMC if the lifetime has expired. The cache lifetime is specified
     * in minutes.
     */
    @optional
    @versionClass(cvp.class)
    Integer getPolicyCacheLifetime();

    // In minutes. For example, 1440 keeps a cached policy for one day before it is fetched again.
    @optional
    @versionClass(cvp.class)
    void setPolicyCacheLifetime(Integer policyCacheLifetime);

    /**
     * Date when this virtual machine replication configuration expires, or 0 if
     * it never expires.
     */
    @optional
    @versionClass(cvp.class)
    Long getExpireTime();

    // A value of 0 means the configuration never expires, while null leaves the value unset; keep
    // these two cases distinct. No unit is stated.
    @optional
    @versionClass(cvp.class)
    void setExpireTime(Long expireTime);

    /**
     * Indicates whether the cache expire time has to be updated.
     *
     * @deprecated
     *             Use getUpdateCacheExpireTime instead. This method has a dynamic type conflict with the optional property updateCacheExpireTime.
     */
    @optional
    @versionClass(cvp.class)
    @Deprecated
    Boolean isUpdateCacheExpireTime();

    /** Indicates whether the cache expire time has to be updated. */
    @optional
    @versionClass(cvp.class)
    Boolean getUpdateCacheExpireTime();

    // Pairs with getUpdateCacheExpireTime. Null leaves it unset.
    @optional
    @versionClass(cvp.class)
    void setUpdateCacheExpireTime(Boolean updateCacheExpireTime);

    /**
     * Indicates whether vSphere Authentication Proxy can destroy sessions upon
     * getting invalid client certificates.
     *
     * @deprecated
     *             Use getDestroyOnInvalidSession instead. This method has a dynamic type conflict with the optional property destroyOnInvalidSession.
     */
    @optional
    @versionClass(cvp.class)
    @Deprecated
    Boolean isDestroyOnInvalidSession();

    /**
     * Indicates whether vSphere Authentication Proxy can destroy sessions upon
     * getting invalid client certificates.
     */
    @optional
    @versionClass(cvp.class)
    Boolean getDestroyOnInvalidSession();

    // Pairs with getDestroyOnInvalidSession. The is-prefixed reader is deprecated.
    @optional
    @versionClass(cvp.class)
    void setDestroyOnInvalidSession(Boolean destroyOnInvalidSession);

    /**
     * Indicates whether to release Horizon View machine sessions after proper
     * certificate checkout.
     *
     * @deprecated
     *             Use getDestroyOnCheckin instead. This method has a dynamic type conflict with the optional property destroyOnCheckin.
     */
    @optional
    @versionClass(cvp.class)
    @Deprecated
    Boolean isDestroyOnCheckin();

    /**
     * Indicates whether to release Horizon View machine sessions after proper
     * certificate checkout.
     */
    @optional
    @versionClass(cvp.class)
    Boolean getDestroyOnCheckin();

    // Pairs with getDestroyOnCheckin. Null leaves it unset.
    @optional
    @versionClass(cvp.class)
    void setDestroyOnCheckin(Boolean destroyOnCheckin);

    /**
     * Indicates whether USB access is enabled by default.
     *
     * @deprecated
     *             Use getUsbDefaultAccess instead. This method has a dynamic type conflict with the optional property usbDefaultAccess.
     */
    @optional
    @versionClass(cvp.class)
    @Deprecated
    Boolean isUsbDefaultAccess();

    /**
     * Indicates whether USB access is enabled by default.
     */
    @optional
    @versionClass(cvp.class)
    Boolean getUsbDefaultAccess();

    // Pairs with getUsbDefaultAccess. It comes before the two family bitmaps in the property
    // order.
    @optional
    @versionClass(cvp.class)
    void setUsbDefaultAccess(Boolean usbDefaultAccess);

    /**
     * A bitmap to specify allowed USB device families. Bit values are mapped as
     * follows: bit 0 for audio devices, bit 1 for communication devices, etc.
     * Bit position is specified using USBDeviceFamily_enum. Value 1048575
     * (0xFFFFF) means all the families are allowed.
     */
    @optional
    @versionClass(cvp.class)
    Integer getUsbAllowedFamilies();

    // A bitmap with bit n per family in USBDeviceFamily_enum. Allowing only audio and
    // communication sets bits 0 and 1, giving 3. The value 1048575 sets bits 0 to 19 and allows
    // all families.
    @optional
    @versionClass(cvp.class)
    void setUsbAllowedFamilies(Integer usbAllowedFamilies);

    /**
     * A bitmap to specify blocked USB device families. Bit values are mapped as
     * follows: bit 0 for audio devices, bit 1 for communication devices, etc.
     * Bit position is specified using USBDeviceFamily_enum. Value 0 means none
     * of the families are blocked.
     */
    @optional
    @versionClass(cvp.class)
    Integer getUsbBlockedFamilies();

    // Same bit layout as usbAllowedFamilies, and 0 blocks none. For example, blocking only audio
    // is 1.
    @optional
    @versionClass(cvp.class)
    void setUsbBlockedFamilies(Integer usbBlockedFamilies);

    /**
     * @see VRMPolicyInfo#getDisksReplicated()
     */
    @versionClass(cvp.class)
    @wsdlName("VRMPolicyInfoDisksReplicated")
    enum DisksReplicated {
        /**
         * Per the getter's doc, user selects disks by disksToReplicatePattern and system by
         * disksNotToReplicatePattern; systemAndUser names both.
         */
        user, system, systemAndUser;

    }
}
