/*
 * Holds a snapshot query result, an array of FileShareSnapshot objects and a separate totalCount,
 * in a mutable DynamicDataImpl subclass. Both values are stored as given and returned unchanged.
 * toString prints the inherited dynamic fields, then each snapshot's own dump as a bracketed list,
 * then the count.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshot;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQueryResult;

public class FileShareSnapshotQueryResultImpl extends DynamicDataImpl implements FileShareSnapshotQueryResult {

    private static final long serialVersionUID = 1L;

    /**
     * The array is kept by reference; the getter returns that same array, so edits to its elements
     * show up in this result.
     */
    private FileShareSnapshot[] snapshots;
    /**
     * totalCount is stored separately and never compared with snapshots.length here, so it can
     * differ from the array size, for example 3 snapshots with a totalCount of 50.
     */
    private Integer totalCount;



    public FileShareSnapshotQueryResultImpl() {
    }

    public FileShareSnapshotQueryResultImpl(FileShareSnapshot[] snapshots, Integer totalCount) {
        super();
        this.snapshots = snapshots;
        this.totalCount = totalCount;
    }


    @Override
    public FileShareSnapshot[] getSnapshots() {
        return this.snapshots;
    }

    @Override
    public void setSnapshots(FileShareSnapshot[] snapshots) {
        this.snapshots = snapshots;
    }

    @Override
    public Integer getTotalCount() {
        return this.totalCount;
    }

    @Override
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Output format utility
     *
     * @return Returns a string representing this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.FileShareSnapshotQueryResult) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("snapshots = ");
        if (this.getSnapshots() == null) {
            objString.append("null");
        } else {
            // Each snapshot's multi-line dump goes through StringUtil.indent with true, one entry
            // per line, with commas after all but the last. Snapshots s1 and s2 give "      s1,\n
            // s2\n   ]". A null entry prints as null because of the "" + concatenation.
            objString.append("(vim.vsan.FileShareSnapshot) [\n");
            for (int i=0; i<this.getSnapshots().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getSnapshots()[i], true));
                if (i < this.getSnapshots().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("totalCount = ");
        objString.append(this.getTotalCount());
        objString.append("\n}");

        return objString.toString();
    }
}
