/*
 * Represents a tabular health result: it inherits the label from the base result class and adds
 * column descriptions and rows, where each row may carry nested rows of its own. The constructor
 * hands the label to the parent constructor and stores both arrays by reference. Nothing ties the
 * number of columns to the number of values in a row, so any matching is left to callers. toString
 * writes out the dynamic data and label lines itself rather than calling the parent's toString,
 * then lists the columns and the rows.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultColumnInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultRow;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultTable;

@SuppressWarnings("deprecation")
public class VsanClusterHealthResultTableImpl extends
        VsanClusterHealthResultBaseImpl implements
        VsanClusterHealthResultTable {

    private static final long serialVersionUID = 1L;

    /**
     * Column descriptions; nothing here compares their count with the length of any row's values
     * array.
     */
    private VsanClusterHealthResultColumnInfo[] columns;
    private VsanClusterHealthResultRow[]       rows;

    /**
    * <p>VsanClusterHealthResultTableImpl</p>
    */
    public VsanClusterHealthResultTableImpl() { }

    /**
    * <p>VsanClusterHealthResultTableImpl</p>
    *
    * @param label {@link String }
    * @param columns {@link VsanClusterHealthResultColumnInfo }[]
    * @param rows {@link VsanClusterHealthResultRow }[]
    */
    public VsanClusterHealthResultTableImpl(
        String label,
        VsanClusterHealthResultColumnInfo[] columns,
        VsanClusterHealthResultRow[] rows) {
        // The label is stored by the parent, because the field is private there; Java requires
        // this call to come first in the constructor.
        super(label);
        this.columns = columns;
        this.rows = rows;
    }

    /**
    * @return {@link VsanClusterHealthResultColumnInfo }[]
    */
    public VsanClusterHealthResultColumnInfo[] getColumns() {

        return this.columns;

    }

    public void setColumns(VsanClusterHealthResultColumnInfo[] columns) {
        this.columns = columns;
    }

    /**
    * @return {@link VsanClusterHealthResultRow }[]
    */
    public VsanClusterHealthResultRow[] getRows() {

        return this.rows;

    }

    public void setRows(VsanClusterHealthResultRow[] rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity for the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanClusterHealthResultTable) {\n");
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
        // The label is read through the inherited getter; because this method builds its own text,
        // a field added to the parent appears here only if it is also added to this method.
        objString.append("   ").append("label = ").append(getLabel()).append(",\n");
        objString.append("   ").append("columns = ");
        if(getColumns() == null){
            objString.append("null");
        }else{
            objString.append("(vim.cluster.VsanClusterHealthResultColumnInfo) [\n");
            for (int i=0; i<getColumns().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getColumns()[i], true));
                if (i < getColumns().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("rows = ");
        if(getRows() == null){
            objString.append("null");
        }else{
            objString.append("(vim.cluster.VsanClusterHealthResultRow) [\n");
            for (int i=0; i<getRows().length; i++) {
                // Each row's toString also prints that row's nested rows, so printing one table
                // prints the whole row tree; a null row prints as null.
                objString.append("      ").append(StringUtil.indent("" + getRows()[i], true));
                if (i < getRows().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // rows is the last field, so it ends with a bare newline before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
