/*
 * Holds the criteria of a snapshot query: a volume id and a snapshot id. Either one can be left
 * null, because neither the constructor nor the setters check anything. Values go in through the
 * two-argument constructor or through the setters after the empty constructor. toString prints the
 * inherited dynamic fields followed by both ids, nesting each id's own text with
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotQuerySpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

/**
 * QuerySpec for Snapshot query
 */
public class SnapshotQuerySpecImpl extends DynamicDataImpl implements SnapshotQuerySpec {
    private static final long serialVersionUID = 1L;
    private VolumeId volumeId;
    /**
     * This is independent of volumeId. No check ties the snapshot id to the given volume, so a
     * caller can set one, both or neither.
     */
    private SnapshotId snapshotId;

    public SnapshotQuerySpecImpl() {
    }

    public SnapshotQuerySpecImpl(VolumeId volumeId, SnapshotId snapshotId) {
        this.volumeId = volumeId;
        this.snapshotId = snapshotId;
    }

    /**
    * Object containing volume id
    */
    @Override
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    /**
    * Object containing volume id
    */
    @Override
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
    * Object containing snapshot id
    */
    @Override
    public SnapshotId getSnapshotId() {
        return this.snapshotId;
    }

    /**
    * Object containing snapshot id
    */
    @Override
    public void setSnapshotId(SnapshotId snapshotId) {
        this.snapshotId = snapshotId;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.SnapshotQuerySpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // The dynamic property array is inherited state. A null array prints null, while an empty
        // one prints its type label and an empty bracket pair.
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
        objString.append("   ").append("volumeId = ");
        // Each nested id is checked for null before indent is called. An unset id therefore prints
        // null rather than being passed on.
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("snapshotId = ");
        if (getSnapshotId() == null) {
            objString.append("null");
        } else {
            // The snapshot id's multi-line text is shifted by indent so that its lines sit under
            // this block. The false argument marks it as a single nested value rather than an
            // array element.
            objString.append(StringUtil.indent("" + getSnapshotId(), false));
        }
        // snapshotId is the last field, so the newline and closing brace are appended together
        // with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
