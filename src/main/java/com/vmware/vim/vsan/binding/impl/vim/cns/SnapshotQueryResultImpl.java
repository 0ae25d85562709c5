/*
 * Carries the output of a snapshot query: an array of entries plus a cursor. Both are stored by
 * plain assignment, so getEntries returns the same array object the caller passed in. A change
 * made to that array by either side shows through in the other. toString walks the entries array
 * the same way it walks the dynamic properties, nesting each entry's own multi-line text one level
 * deeper.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Cursor;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotQueryResult;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotQueryResultEntry;

/**
 * Query result object for Snapshot query
 */
public class SnapshotQueryResultImpl extends DynamicDataImpl implements SnapshotQueryResult {
    private static final long serialVersionUID = 1L;
    /**
     * This may be null or zero-length, and toString keeps the two apart. A null array prints null;
     * an empty one prints an empty bracket pair.
     */
    private SnapshotQueryResultEntry[] entries;
    private Cursor cursor;

    public SnapshotQueryResultImpl() {
    }

    public SnapshotQueryResultImpl(SnapshotQueryResultEntry[] entries, Cursor cursor) {
        this.entries = entries;
        this.cursor = cursor;
    }

    /**
    * Entries of the query result
    */
    @Override
    public SnapshotQueryResultEntry[] getEntries() {
        return this.entries;
    }

    /**
    * Entries of the query result
    */
    @Override
    public void setEntries(SnapshotQueryResultEntry[] entries) {
        this.entries = entries;
    }

    /**
    * Cursor of the query result.
    */
    @Override
    public Cursor getCursor() {
        return this.cursor;
    }

    /**
    * Cursor of the query result.
    */
    @Override
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.SnapshotQueryResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("entries = ");
        if (getEntries() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.SnapshotQueryResultEntry) [\n");
            // For a zero-length array the loop body never runs. The output is then
            // "(vim.cns.SnapshotQueryResultEntry) [", a newline, and "   ]".
            for (int i = 0; i < getEntries().length; i++) {
                // Each entry's text is itself a block with its own dynamic fields, snapshot and
                // error. indent is called with true for array elements throughout, while single
                // nested objects such as the cursor use false.
                objString.append("      ").append(StringUtil.indent("" + getEntries()[i], true));
                // A comma goes between entries but not after the last one. Two entries give one
                // comma.
                if (i < getEntries().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("cursor = ");
        if (getCursor() == null) {
            objString.append("null");
        } else {
            // A null cursor prints null above; otherwise the cursor's own text is nested here.
            objString.append(StringUtil.indent("" + getCursor(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
