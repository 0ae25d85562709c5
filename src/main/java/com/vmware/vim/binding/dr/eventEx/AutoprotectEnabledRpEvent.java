/*
 * Records that a replication provider was enabled for autoprotect operations. The provider name is
 * forwarded to the ReplicationProviderEvent constructor, so this class adds no fields. toString
 * prints the dynamic type and dynamic properties, then the provider name obtained from
 * getProviderName.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event indicates that a provider has been enabled for autoprotect
 * operations.
 */
@versionClass(version0.class)
@wsdlName("DrEventExAutoprotectEnabledRpEvent")
@data
public class AutoprotectEnabledRpEvent extends ReplicationProviderEvent
{
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public AutoprotectEnabledRpEvent ()
    {
    }

    /**
     * Constructs a new AutoprotectEnabledRpEvent object.
     * <p>
     * @param providerName The name of the provider that has been enabled
     *        for autoprotect operations.
     */
    public AutoprotectEnabledRpEvent(
        String providerName)
    {

        // The parent constructor receives the name as given, null included; this class keeps no
        // copy of it.
        super(providerName);
    }

    @Override
    public String toString()
    {
        // The builder starts with room for 120 characters, enough for the header and the
        // providerName line, and grows beyond that when needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.eventEx.AutoprotectEnabledRpEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Writes each dynamic property on its own line. A comma follows every entry except the
            // last: for two entries only index 0 gets one, and an empty array prints an empty
            // bracket pair.
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                // "" + entry renders a null element as "null", so the loop never skips an index.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the dynamicProperty entry with a comma; providerName ends the list and is
        // followed by the closing brace instead.
        objString.append(",\n");
        objString.append("   ").append("providerName = ").append(this.getProviderName());
        objString.append("\n}");
        return objString.toString();
    }

}
