/*
 * Represents one row of a health result: an array of string cell values plus an array of child
 * rows of the same type, which lets rows nest to any depth. Both arrays are stored by reference
 * through the constructor or setters, with no checks. toString prints the dynamic data, then the
 * values, then each nested row by calling that row's toString, so printing descends through the
 * whole nesting.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultRow;

@SuppressWarnings("deprecation")
public class VsanClusterHealthResultRowImpl extends
        DynamicDataImpl implements
        VsanClusterHealthResultRow {

    private static final long serialVersionUID = 1L;

    private String[]                     values;
    /**
     * A null array means no child rows were set and prints as null, which is distinct from an
     * empty array, which prints an empty bracket pair.
     */
    private VsanClusterHealthResultRow[] nestedRows;

    /**
    * <p>VsanClusterHealthResultRowImpl</p>
    */
    public VsanClusterHealthResultRowImpl() { }

    /**
    * <p>VsanClusterHealthResultRowImpl</p>
    *
    * @param values {@link String }[]
    * @param nestedRows {@link VsanClusterHealthResultRow }[]
    */
    public VsanClusterHealthResultRowImpl(
        String[] values,
        VsanClusterHealthResultRow[] nestedRows) {
        // Both arrays are kept as the caller's own references, and null is accepted for either.
        this.values = values;
        this.nestedRows = nestedRows;
    }

    /**
    * @return {@link String }[]
    */
    public String[] getValues() {

        return this.values;

    }

    public void setValues(String[] values) {
        this.values = values;
    }

    /**
    * @return {@link VsanClusterHealthResultRow }[]
    */
    public VsanClusterHealthResultRow[] getNestedRows() {

        return this.nestedRows;

    }

    public void setNestedRows(VsanClusterHealthResultRow[] nestedRows) {
        this.nestedRows = nestedRows;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity for the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanClusterHealthResultRow) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null){
            objString.append("null");
        }else{
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("values = ");
        if(getValues() == null){
            objString.append("null");
        }else{
            // Values are appended directly, not through StringUtil.indent, so each string appears
            // as is after six spaces, and a null entry prints as null.
            objString.append("(STRING) [\n");
            for (int i=0; i<getValues().length; i++) {
                objString.append("      ").append(getValues()[i]);
                // For values {"a", "b"} the block shows a on one line and b on the next, with a
                // comma only after a.
                if (i < getValues().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("nestedRows = ");
        if(getNestedRows() == null){
            objString.append("null");
        }else{
            objString.append("(vim.cluster.VsanClusterHealthResultRow) [\n");
            // Each nested row is printed through its own toString, which in turn lists its own
            // nested rows, so output grows with the depth of the nesting.
            for (int i=0; i<getNestedRows().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getNestedRows()[i], true));
                if (i < getNestedRows().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
