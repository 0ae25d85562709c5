/*
 * The base data interface for health result details, with a single optional label.
 * VsanClusterHealthGroup stores its group details as an array of this type, so the elements can be
 * any type extending it.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultBase")
@data
@propertyOrder({
    "label"
})
public interface VsanClusterHealthResultBase extends DynamicData {

    // The label may be null, as it is marked optional.
    @optional
    @versionClass(version9.class)
    String getLabel();

    @optional
    @versionClass(version9.class)
    void setLabel(String label);

}
