/*
 * Extends the shared health result base with a single optional values property and is marked
 * @internal. The values are held as a flat String array tagged @map rather than as a Java Map.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VsanClusterHealthResultValues
 *
 *
 * Cluster health result given as a map of field names and values.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultValues")
@internal
@data
@propertyOrder({"values"})
public interface VsanClusterHealthResultValues extends VsanClusterHealthResultBase {
    // Getter and setter both carry @map and @optional, and a change to one needs the same change
    // on the other.
    @map
    @optional
    @versionClass(version9.class)
    String[] getValues();

    @map
    @optional
    @versionClass(version9.class)
    void setValues(String[] values);
}
