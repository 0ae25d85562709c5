/*
 * Defines a data structure that bundles fourteen catalogues of VumElementDescription entries. They
 * cover reason codes, compliance and update statuses, content, update and target types, impact
 * levels, baseline types and attributes, acceptance levels, and the guest and host scheduling
 * choices. Each catalogue is a getter/setter pair over an array, tagged @map, @localizable and
 * version1, and the fourteen names in @propertyOrder match the fourteen pairs one to one. None of
 * these properties carries @optional, unlike the @optional arrays used elsewhere in the package.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("IntegrityDescription")
@data
@propertyOrder(value =
{"reasonCode", "complianceStatus", "contentType", "updateStatus", "impactLevel",
"hostUpdateCategory", "guestActionTime", "hostFailureAction", "preRemediationPowerAction",
"updateType", "updateTargetType", "baselineType", "baselineAttribute", "acceptanceLevel"})
public interface IntegrityDescription extends DynamicData {
    // Every property here uses this shape: an array of VumElementDescription under @map and
    // @localizable. The getter and setter repeat the same annotations.
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getReasonCode();
    @map
    @versionClass(version1.class)
    @localizable
    void setReasonCode(VumElementDescription[] reasonCode);
    
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getComplianceStatus();
    @map
    @versionClass(version1.class)
    @localizable
    void setComplianceStatus(VumElementDescription[] complianceStatus);
    
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getContentType();
    @map
    @versionClass(version1.class)
    @localizable
    void setContentType(VumElementDescription[] contentType);

    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getUpdateStatus();
    @map
    @versionClass(version1.class)
    @localizable
    void setUpdateStatus(VumElementDescription[] updateStatus);

    // The setter's parameter is named impactLevelStr, but it takes a VumElementDescription array
    // like every other setter here.
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getImpactLevel();
    @map
    @versionClass(version1.class)
    @localizable
    void setImpactLevel(VumElementDescription[] impactLevelStr);

    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getHostUpdateCategory();
    @map
    @versionClass(version1.class)
    @localizable
    void setHostUpdateCategory(VumElementDescription[] hostUpdateCategory);
    
    // guestActionTime, hostFailureAction and preRemediationPowerAction share their names with
    // scheduling settings in GuestRemediationScheduleOption and HostRemediationScheduleOption.
    // Nothing in this interface links them by type.
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getGuestActionTime();
    @map
    @versionClass(version1.class)
    @localizable
    void setGuestActionTime(VumElementDescription[] guestActionTime);
    
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getHostFailureAction();
    @map
    @versionClass(version1.class)
    @localizable
    void setHostFailureAction(VumElementDescription[] hostFailureAction);
    
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getPreRemediationPowerAction();
    @map
    @versionClass(version1.class)
    @localizable
    void setPreRemediationPowerAction(VumElementDescription[] preRemediationPowerAction);
    
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getUpdateType();
    @map
    @versionClass(version1.class)
    @localizable
    void setUpdateType(VumElementDescription[] updateType);

    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getUpdateTargetType();
    @map
    @versionClass(version1.class)
    @localizable
    void setUpdateTargetType(VumElementDescription[] updateTargetType);

    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getBaselineType();
    @map
    @versionClass(version1.class)
    @localizable
    void setBaselineType(VumElementDescription[] baselineType);

    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getBaselineAttribute();
    @map
    @versionClass(version1.class)
    @localizable
    void setBaselineAttribute(VumElementDescription[] baselineAttribute);

    // This is the last entry in @propertyOrder, so a property appended after it also belongs at
    // the end of that list.
    @map
    @versionClass(version1.class)
    @localizable
    VumElementDescription[] getAcceptanceLevel();
    @map
    @versionClass(version1.class)
    @localizable
    void setAcceptanceLevel(VumElementDescription[] acceptanceLevel);
}
