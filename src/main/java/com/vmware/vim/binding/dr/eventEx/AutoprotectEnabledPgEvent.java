/*
 * Records that automatic protection was enabled for a named group. The group name is forwarded to
 * the ProtectionGroupEvent constructor and read back through the inherited getGroupName in
 * toString. That output also shows the dynamic type and dynamic properties, with groupName as the
 * last field.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event records that automatic protection for a group has been enabled.
 */
@versionClass(version0.class)
@wsdlName("DrEventExAutoprotectEnabledPgEvent")
@data
public class AutoprotectEnabledPgEvent extends ProtectionGroupEvent
{
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public AutoprotectEnabledPgEvent ()
    {
    }

    /**
     * Constructs a new AutoprotectEnabledPgEvent object.
     * <p>
     * @param groupName The name of the group for which autoprotect has been
     *        enabled.
     */
    public AutoprotectEnabledPgEvent(
        String groupName)
    {

        // Nothing is assigned in this class; the parent constructor receives the group name as
        // given, including null.
        super(groupName);
    }

    @Override
    public String toString()
    {
        // A capacity of 120 covers the usual output; the builder enlarges itself if the content is
        // longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.eventEx.AutoprotectEnabledPgEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Lays out one property per line. With length 3, commas follow indices 0 and 1 only,
            // and an empty array prints just the opening and closing brackets.
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                // A null entry becomes the string "null" through the "" concatenation before
                // indentation.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This comma ends the dynamicProperty entry; groupName follows and is the last field, so
        // no comma follows it.
        objString.append(",\n");
        objString.append("   ").append("groupName = ").append(this.getGroupName());
        objString.append("\n}");
        return objString.toString();
    }

}
