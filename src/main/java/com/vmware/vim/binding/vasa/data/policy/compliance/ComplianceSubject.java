/*
 * Declares the data type that names what a compliance query covers: an optional generation id, an
 * optional profile id held as a String, an optional array of DeviceId subjects and an optional
 * StorageProfile. All four properties are marked optional, so the annotations require none of
 * them. The profile pair is the only one tagged VSAN_DIRECT_CAP_POLICY rather than version1.
 */
package com.vmware.vim.binding.vasa.data.policy.compliance;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.binding.vasa.version.VSAN_DIRECT_CAP_POLICY;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("VasaComplianceSubject")
@data
@propertyOrder({
    "generationId",
    "profileId",
    "subjectId",
    "profile",
    })
public interface ComplianceSubject extends DynamicData {

    @optional
    @versionClass(version1.class)
    public java.lang.Long getGenerationId();
    @optional
    @versionClass(version1.class)
    public void setGenerationId(java.lang.Long generationId);

    // profileId holds a String, while profile below holds a whole StorageProfile; they are
    // separate properties, and nothing here ties one to the other.
    @optional
    @versionClass(version1.class)
    public String getProfileId();
    @optional
    @versionClass(version1.class)
    public void setProfileId(String profileId);

    @list
    @optional
    @versionClass(version1.class)
    public DeviceId[] getSubjectId();
    @list
    @optional
    @versionClass(version1.class)
    public void setSubjectId(DeviceId[] subjectId);

    @versionClass(VSAN_DIRECT_CAP_POLICY.class)
    @optional
    public StorageProfile getProfile();
    @versionClass(VSAN_DIRECT_CAP_POLICY.class)
    @optional
    public void setProfile(StorageProfile profile);
}
