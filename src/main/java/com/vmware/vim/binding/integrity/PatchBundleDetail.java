/*
 * Defines a patch metadata bundle as a data structure: a required String description plus an array
 * of the SoftwareUpdateInfo entries the bundle contains.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>PatchBundleDetail</code> is struct that defines a patch metadata 
 * bundle with its description and contained updates.
 */
@versionClass(version1.class)
@wsdlName("PatchBundleDetail")
@data
@propertyOrder(value =
{"description", "updates"})
public interface PatchBundleDetail extends DynamicData {

    @versionClass(version1.class)
    String getDescription();
    @versionClass(version1.class)
    void setDescription(String description);

    // The updates array is tagged @map and, unlike MissingUpdate's reason array, is not marked
    // @optional.
    @versionClass(version1.class)
    @map
    SoftwareUpdateInfo[] getUpdates();
    @versionClass(version1.class)
    @map
    void setUpdates(SoftwareUpdateInfo[] updates);
}
