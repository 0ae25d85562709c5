/*
 * Extends the shared health result base with a tabular form: an optional array of column
 * descriptions and an optional array of rows, ordered columns first by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VsanClusterHealthResultTable
 *
 *
 * Cluster health result laid out as columns and rows.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultTable")
@data
@propertyOrder({"columns", "rows"})
public interface VsanClusterHealthResultTable extends VsanClusterHealthResultBase {
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterHealthResultColumnInfo[] getColumns();

    @list
    @optional
    @versionClass(version9.class)
    void setColumns(VsanClusterHealthResultColumnInfo[] columns);

    // Rows and columns are set independently, and this interface does not tie the number of rows
    // or their contents to the columns array.
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterHealthResultRow[] getRows();

    @list
    @optional
    @versionClass(version9.class)
    void setRows(VsanClusterHealthResultRow[] rows);
}
