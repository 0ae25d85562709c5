/*
 * Groups object health results: an optional list of VsanObjectHealth entries, an optional list of
 * storage compliance results, and an optional Boolean for object version compliance. Both arrays
 * and the Boolean may be null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanObjectOverallHealth")
@data
@propertyOrder({
    "objectHealthDetail",
    "objectsComplianceDetail",
    "objectVersionCompliance"
})
public interface VsanObjectOverallHealth extends DynamicData {
    @versionClass(version9.class)
    @optional
    @list
    VsanObjectHealth[] getObjectHealthDetail();

    @versionClass(version9.class)
    @optional
    @list
    void setObjectHealthDetail(VsanObjectHealth[] objectHealthDetail);

    // The compliance pair is tagged with the fully qualified vsan version9 class. The imported vim
    // version9 used by the other members is a different class, so do not swap one for the other
    // when editing.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @optional
    @list
    com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult[] getObjectsComplianceDetail();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @optional
    @list
    void setObjectsComplianceDetail(com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult[] objectsComplianceDetail);

    // The deprecated isObjectVersionCompliance and getObjectVersionCompliance return the same
    // property. Prefer the get form, which pairs with setObjectVersionCompliance.
    @Deprecated
    @versionClass(version9.class)
    @optional
    java.lang.Boolean isObjectVersionCompliance();

    @versionClass(version9.class)
    @optional
    java.lang.Boolean getObjectVersionCompliance();

    @versionClass(version9.class)
    @optional
    void setObjectVersionCompliance(java.lang.Boolean objectVersionCompliance);
}
