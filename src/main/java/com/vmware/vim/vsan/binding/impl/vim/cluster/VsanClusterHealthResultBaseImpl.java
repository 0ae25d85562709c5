/*
 * Holds a single label string and is extended by the table result class in this package, which
 * reuses the label through the one-argument constructor and getLabel. toString prints the dynamic
 * data followed by the label.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase;

@SuppressWarnings("deprecation")
public class VsanClusterHealthResultBaseImpl extends
        DynamicDataImpl implements
        VsanClusterHealthResultBase {

    private static final long serialVersionUID = 1L;

    /**
     * Private, so subclasses set it only through the one-argument constructor or setLabel, and
     * read it only through getLabel.
     */
    private String label;

    /**
    * <p>VsanClusterHealthResultBaseImpl</p>
    */
    public VsanClusterHealthResultBaseImpl() { }

    /**
    * <p>VsanClusterHealthResultBaseImpl</p>
    *
    * @param label {@link String }
    */
    public VsanClusterHealthResultBaseImpl(String label) {
        // The label is stored as given, and null is accepted.
        this.label = label;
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

    @Override
    public String toString() {
        // 120 is only a starting capacity for the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.VsanClusterHealthResultBase) {\n");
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
        // The label is the only own field, so its line ends with a newline and no comma; a null
        // label prints as null.
        objString.append("   ").append("label = ").append(getLabel()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
