/*
 * Describes one column of a health result table by a label and a type string, both stored and
 * returned unchanged. toString prints the dynamic data and then the label and type, one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultColumnInfo;

@SuppressWarnings("deprecation")
public class VsanClusterHealthResultColumnInfoImpl extends VsanClusterHealthResultColumnInfo {

    private static final long serialVersionUID = 1L;

    private String label;
    /**
     * Free-form text; nothing here limits it to a fixed set of values.
     */
    private String type;

    /**
    * <p>VsanClusterHealthResultColumnInfoImpl</p>
    */
    public VsanClusterHealthResultColumnInfoImpl() { }

    /**
    * <p>VsanClusterHealthResultColumnInfoImpl</p>
    *
    * @param label {@link String }
    * @param type {@link String }
    */
    public VsanClusterHealthResultColumnInfoImpl(String label, String type) {
        // The order is label first, then type; swapping the arguments would go unnoticed, since
        // both are plain strings.
        this.label = label;
        this.type = type;
    }

    /**
    * @return {@link String }
    */
    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
    * @return {@link String }
    */
    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity for the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanClusterHealthResultColumnInfo) {\n");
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
        // The label takes a trailing comma because type follows; type is last and ends with a bare
        // newline. With label Disk and type string, the body ends with the lines "label = Disk,"
        // and "type = string".
        objString.append("   ").append("label = ").append(getLabel()).append(",\n");
        objString.append("   ").append("type = ").append(getType()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
