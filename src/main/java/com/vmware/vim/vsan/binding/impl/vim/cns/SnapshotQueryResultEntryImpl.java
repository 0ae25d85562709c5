/*
 * Pairs one snapshot with an optional error to form a single entry of a snapshot query result. The
 * constructor and the setters store the references exactly as given and run no checks. toString
 * prints the inherited dynamic fields, then the snapshot and the error. Each nested object's own
 * text is passed through StringUtil.indent so that it sits inside this block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Snapshot;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotQueryResultEntry;

/**
 * Query result entry object for Snapshot query
 */
public class SnapshotQueryResultEntryImpl extends DynamicDataImpl implements SnapshotQueryResultEntry {
    private static final long serialVersionUID = 1L;
    private Snapshot snapshot;
    /**
     * This is a plain Exception reference with no link to snapshot. Both fields may be set, or
     * both left null, because nothing here requires exactly one of them.
     */
    private Exception error;

    public SnapshotQueryResultEntryImpl() {
    }

    public SnapshotQueryResultEntryImpl(Snapshot snapshot, Exception error) {
        this.snapshot = snapshot;
        this.error = error;
    }

    /**
    * Snapshot object of this entry.
    */
    @Override
    public Snapshot getSnapshot() {
        return this.snapshot;
    }

    /**
    * Snapshot object of this entry.
    */
    @Override
    public void setSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /**
    * Fault, if any, of this entry.
    */
    @Override
    public Exception getError() {
        return this.error;
    }

    /**
    * Fault, if any, of this entry.
    */
    @Override
    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.SnapshotQueryResultEntry) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // "" + element turns each property into text. A null array element therefore prints as
            // null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows each element except the last. With three properties, indices 0
                // and 1 get a comma and index 2 does not.
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("snapshot = ");
        if (getSnapshot() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSnapshot(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            // The error's own toString is nested here. Its exact text depends on the Exception
            // subclass stored.
            objString.append(StringUtil.indent("" + getError(), false));
        }
        // The closing newline and brace are appended together, so the error line carries no
        // trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
