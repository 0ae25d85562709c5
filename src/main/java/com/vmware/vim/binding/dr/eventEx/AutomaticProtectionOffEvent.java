/*
 * Records that automatic protection was turned off. It adds no fields to Event, so toString prints
 * only the dynamic type and the dynamic property list.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event records that automatic protection has been turned off.
 */
@versionClass(version0.class)
@wsdlName("DrEventExAutomaticProtectionOffEvent")
@data
public class AutomaticProtectionOffEvent extends Event
{
    /**
     * Fixed so that serialized instances stay readable as long as this value is unchanged; a
     * different value makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public AutomaticProtectionOffEvent ()
    {
    }

    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.eventEx.AutomaticProtectionOffEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each property goes on its own line, with a comma after all but the last. For three
            // entries, indices 0 and 1 get commas and index 2 does not. An empty array prints just
            // the opening and closing brackets.
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                // Concatenating with "" turns a null array entry into the text "null" before it is
                // passed to StringUtil.indent, so a null entry still prints a line.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma before the closing brace, because dynamicProperty is the last entry this class
        // prints.
        objString.append("\n}");
        return objString.toString();
    }

}
