/*
 * A data interface for one row of a health result. It holds a required array of string values and
 * optional nested rows of the same type, which lets rows form a tree of any depth.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultRow")
@data
@propertyOrder({
    "values",
    "nestedRows"
})
public interface VsanClusterHealthResultRow extends DynamicData {

    @map
    @versionClass(version9.class)
    String[] getValues();

    @map
    @versionClass(version9.class)
    void setValues(String[] values);

    // This property is recursive: each nested row may hold nested rows of its own. A null or empty
    // array ends that branch.
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterHealthResultRow[] getNestedRows();

    @list
    @optional
    @versionClass(version9.class)
    void setNestedRows(VsanClusterHealthResultRow[] nestedRows);

}
