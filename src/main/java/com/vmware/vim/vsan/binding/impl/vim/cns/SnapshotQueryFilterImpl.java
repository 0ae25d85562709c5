package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Cursor;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotQueryFilter;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotQuerySpec;

/**
 * Filter snapshot query results.
 */
public class SnapshotQueryFilterImpl
    extends DynamicDataImpl
    implements SnapshotQueryFilter
{
    /**
     * A fixed id keeps Java serialization from computing one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Optional array. Null means no specs are given, and toString prints "null" for it.
     */
    private SnapshotQuerySpec[]snapshotQuerySpecs;
    /**
     * The cursor is optional. A null cursor prints "null" and is otherwise shown through its own
     * text.
     */
    private Cursor           cursor;

    /**
     * Leaves snapshotQuerySpecs and cursor null until the setters fill them.
     */
    public SnapshotQueryFilterImpl() {
    }

    /**
     * Constructs a {@code vim.cns.SnapshotQueryFilter} data object.
     */
    public SnapshotQueryFilterImpl(
            SnapshotQuerySpec[] vim_cns_SnapshotQueryFilter_snapshotQuerySpecs,
            Cursor vim_cns_SnapshotQueryFilter_cursor)
    {
        super();
        // The array is stored as passed, not copied. Later writes by the caller into its slots
        // change this filter.
        this.snapshotQuerySpecs = vim_cns_SnapshotQueryFilter_snapshotQuerySpecs;
        this.cursor = vim_cns_SnapshotQueryFilter_cursor;
    }

    /**
     * Gets the {@code snapshotQuerySpecs} property of the
     * {@code vim.cns.SnapshotQueryFilter} data object. The {@code snapshotQuerySpecs} property
     * is represented as a {@code [Lcom.vmware.vim.vsan.binding.vim.cns.SnapshotQuerySpec;} object.
     */
    @Override
    public SnapshotQuerySpec[] getSnapshotQuerySpecs()
    {
        // Returns the stored array itself, so writing into it changes this filter.
        return this.snapshotQuerySpecs;
    }

    /**
     * Sets the {@code snapshotQuerySpecs} property of the
     * {@code vim.cns.SnapshotQueryFilter} data object. The {@code snapshotQuerySpecs} property
     * is represented as a {@code [Lcom.vmware.vim.vsan.binding.vim.cns.SnapshotQuerySpec;} object.
     */
    @Override
    public void setSnapshotQuerySpecs(SnapshotQuerySpec[] vim_cns_SnapshotQueryFilter_snapshotQuerySpecs) {
        this.snapshotQuerySpecs = vim_cns_SnapshotQueryFilter_snapshotQuerySpecs;
    }

    /**
     * Gets the {@code cursor} property of the
     * {@code vim.cns.SnapshotQueryFilter} data object. The {@code cursor} property
     * is represented as a {@code com.vmware.vim.vsan.binding.vim.cns.Cursor} object.
     */
    @Override
    public Cursor getCursor()
    {
        return this.cursor;
    }

    /**
     * Sets the {@code cursor} property of the
     * {@code vim.cns.SnapshotQueryFilter} data object. The {@code cursor} property
     * is represented as a {@code com.vmware.vim.vsan.binding.vim.cns.Cursor} object.
     */
    @Override
    public void setCursor(Cursor vim_cns_SnapshotQueryFilter_cursor) {
        this.cursor = vim_cns_SnapshotQueryFilter_cursor;
    }

    @Override
    public String toString()
    {
        // 160 is only a starting capacity. The builder grows when nested specs print longer text.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.SnapshotQueryFilter) {").append("\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ")
            .append(getDynamicType()).append(",").append("\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("snapshotQuerySpecs").append(" = ");
        if (this.getSnapshotQuerySpecs() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.SnapshotQuerySpec)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getSnapshotQuerySpecs().length; i0++) {
                objString.append("      ");
                // Each spec prints through its own toString, nested with the indent flag set to
                // true. A null spec prints "null" because "" + element never throws.
                objString.append(StringUtil.indent("" + this.getSnapshotQuerySpecs()[i0], true));
                // A comma goes after every spec but the last. Three specs print two commas, and an
                // empty array prints only the label and brackets.
                if (i0 < this.getSnapshotQuerySpecs().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("cursor").append(" = ");
        if (this.getCursor() == null) {
            objString.append("null");
        } else {
            // A single nested object uses the indent flag false, unlike array elements, which use
            // true.
            objString.append(StringUtil.indent("" + this.getCursor(), false));
        }
        // cursor is printed last, so no comma follows it. A property printed after it must add the
        // ",\n" here.
        objString.append("\n}");
        return objString.toString();
    }
}
