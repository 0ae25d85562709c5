/*
 * A data interface describing one result column by a label and a type string, both required and
 * tagged version9.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultColumnInfo")
@data
@propertyOrder({
    "label",
    "type"
})
public interface VsanClusterHealthResultColumnInfo extends DynamicData {

    @versionClass(version9.class)
    String getLabel();

    @versionClass(version9.class)
    void setLabel(String label);

    // The type is a plain String, and nothing in this interface limits which values it can hold.
    @versionClass(version9.class)
    String getType();

    @versionClass(version9.class)
    void setType(String type);

}
