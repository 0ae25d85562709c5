/*
 * Prints the dynamic type and dynamic property list inherited from DynamicDataImpl as indented,
 * multi-line text in toString, and holds no fields of its own. VsanJsonComparatorImpl and
 * VsanNestJsonComparatorImpl extend it and replace toString so that their own fields are printed
 * as well.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanComparatorImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements com.vmware.vim.vsan.binding.vim.VsanComparator
{

    /**
     * Kept fixed so serialized instances stay readable; changing it makes streams written under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1l;

    @Override
    public String
    toString()
    {
        // 80 is only a starting capacity; the builder grows when a long property list needs more
        // room.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.VsanComparator) {\n");
        objString.append("   "); // Indent
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("dynamicProperty");
        objString.append(" = ");
        // A null list prints the word null. An empty array prints the header line and then the
        // closing bracket, with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // Iterate over all elements
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getDynamicProperty()[i], true));
                // Every element except the last gets a comma. With three properties, indexes 0 and
                // 1 get one and index 2 does not.
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes the object on its own line, with no comma after the last field.
        objString.append("\n}");
        return objString.toString();
    }

}
