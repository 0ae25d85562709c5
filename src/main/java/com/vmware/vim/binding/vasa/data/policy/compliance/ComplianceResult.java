/*
 * Declares the data type for one compliance check outcome. It is an interface of paired getters
 * and setters over DynamicData and has no behaviour of its own. Annotations carry its metadata: a
 * wsdlName for the type, a propertyOrder that lists the ten properties in sequence, and
 * versionClass, optional and list tags on each member. Members tagged v7_0 sit beside members
 * tagged version1, inside a type that is itself tagged version1. VsanComplianceResult extends it
 * with two more properties.
 */
package com.vmware.vim.binding.vasa.data.policy.compliance;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The propertyOrder names match the getters below one for one, so a property that is added or
 * renamed here has to be kept in step with that list.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaComplianceResult")
@data
@propertyOrder({
    "checkTime",
    "entity",
    "profile",
    "generationId",
    "containerId",
    "complianceStatus",
    "violatedPolicies",
    "operationalStatus",
    "info",
    "errorCause",
    })
public interface ComplianceResult extends DynamicData {

    @versionClass(version1.class)
    public java.util.Calendar getCheckTime();
    @versionClass(version1.class)
    public void setCheckTime(java.util.Calendar checkTime);

    @versionClass(version1.class)
    public DeviceId getEntity();
    @versionClass(version1.class)
    public void setEntity(DeviceId entity);

    @optional
    @versionClass(version1.class)
    public ProfileId getProfile();
    @optional
    @versionClass(version1.class)
    public void setProfile(ProfileId profile);

    // The type is Long rather than long, so an unset generation id can be held as null.
    @optional
    @versionClass(v7_0.class)
    public java.lang.Long getGenerationId();
    @optional
    @versionClass(v7_0.class)
    public void setGenerationId(java.lang.Long generationId);

    @optional
    @versionClass(v7_0.class)
    public ContainerId getContainerId();
    @optional
    @versionClass(v7_0.class)
    public void setContainerId(ContainerId containerId);

    // The status is a plain String, not the nested ComplianceStatus enum, so the type itself does
    // not limit it to the five names declared below.
    @versionClass(version1.class)
    public String getComplianceStatus();
    @versionClass(version1.class)
    public void setComplianceStatus(String complianceStatus);

    // It is an array, so several violated policies can be reported at once; each PolicyStatus
    // pairs a required expected capability value with an optional current one.
    @list
    @optional
    @versionClass(version1.class)
    public PolicyStatus[] getViolatedPolicies();
    @list
    @optional
    @versionClass(version1.class)
    public void setViolatedPolicies(PolicyStatus[] violatedPolicies);

    @optional
    @versionClass(version1.class)
    public OperationalStatus getOperationalStatus();
    @optional
    @versionClass(version1.class)
    public void setOperationalStatus(OperationalStatus operationalStatus);

    @optional
    @versionClass(version1.class)
    public ExtendedElementDescription getInfo();
    @optional
    @versionClass(version1.class)
    public void setInfo(ExtendedElementDescription info);

    @list
    @optional
    @versionClass(v7_0.class)
    public Exception[] getErrorCause();
    @list
    @optional
    @versionClass(v7_0.class)
    public void setErrorCause(Exception[] errorCause);

    // This nested enum has five constants, and no getter or setter in this interface uses it
    // directly.
    @versionClass(version1.class)
    @wsdlName("VasaComplianceStatus")
    public enum ComplianceStatus {
        compliant,
        nonCompliant,
        unknown,
        notApplicable,
        outOfDate
    }

}
