/*
 * A mutable value holder implementing ProviderSpec with just two strings, on top of
 * DynamicDataImpl. The two-argument constructor or the setters fill them, and toString renders
 * them after the inherited dynamic type and properties, in the same indented layout as the other
 * data objects here.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProviderSpecImpl extends DynamicDataImpl implements ProviderSpec
{
    /**
     * Fixed serialization version; changing it breaks reading instances serialized earlier.
     */
    private static final long   serialVersionUID = 1L;

    private String              name;
    private String              description;

    /**
     * Default constructor.
     */
    public ProviderSpecImpl()
    {
    }

    /**
     * Constructor accepting initial property values.
     */
    public ProviderSpecImpl(String name, String description)
    {
        // Both parameters are Strings, so swapping name and description compiles but stores each
        // in the wrong field.
        this.name = name;
        this.description = description;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return A string representation of this data object.
     */
    @Override
    public String toString()
    {
        final StringBuilder objString =
            new StringBuilder(160);
        objString.append("(sms.provider.ProviderSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        // Null prints as null, while an empty array prints the opening bracket line and then the
        // closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                   true));
                // Every element but the last is followed by a comma; with one element, no comma is
                // written.
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name");
        objString.append(" = ");
        // A null name or description is appended as the text null rather than being skipped.
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description");
        objString.append(" = ");
        objString.append(getDescription());
        objString.append("\n}");
        return objString.toString();
    }
}
