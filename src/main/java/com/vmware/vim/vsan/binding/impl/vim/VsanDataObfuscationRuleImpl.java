/*
 * Holds only the dynamic type and dynamic property list inherited from DynamicDataImpl, with no
 * rule fields of its own to set or read, and prints both in toString under this rule type's vim
 * label.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanDataObfuscationRuleImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements com.vmware.vim.vsan.binding.vim.VsanDataObfuscationRule
{

    /**
     * Kept fixed; changing it breaks deserialization of instances written under the earlier value.
     */
    private static final long serialVersionUID = 1l;

    @Override
    public String
    toString()
    {
        // 80 characters is only a starting capacity; a long property list simply grows the
        // builder.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.VsanDataObfuscationRule) {\n");
        objString.append("   "); // Indent
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("dynamicProperty");
        objString.append(" = ");
        // Null prints null; an empty array prints just the header line and the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // Iterate over all elements
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getDynamicProperty()[i], true));
                // Every element but the last gets a trailing comma.
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }

}
