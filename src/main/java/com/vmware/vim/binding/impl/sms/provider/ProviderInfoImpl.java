/*
 * A mutable value holder implementing ProviderInfo with four string fields, on top of
 * DynamicDataImpl. The fields are set together by the four-argument constructor or one by one
 * through the setters, and the getters return them as stored, null included. toString renders the
 * inherited dynamic type and dynamic properties, then the four strings in constructor order, one
 * per indented line.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProviderInfoImpl extends DynamicDataImpl implements ProviderInfo
{
    /**
     * Fixed serialization version; altering it makes earlier serialized instances incompatible.
     */
    private static final long   serialVersionUID = 1L;

    private String              uid;
    private String              name;
    private String              description;
    private String              version;

    /**
     * Default constructor.
     */
    public ProviderInfoImpl()
    {
    }

    /**
     * Constructor accepting initial property values.
     */
    public ProviderInfoImpl(String uid, String name, String description, String version)
    {
        // The four parameters share one type, so swapping arguments at a call site still compiles
        // and silently stores values in the wrong fields.
        this.uid = uid;
        this.name = name;
        this.description = description;
        this.version = version;
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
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

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return A string representation of this data object.
     */
    @Override
    public String toString()
    {
        final StringBuilder objString =
            new StringBuilder(240);
        objString.append("(sms.provider.ProviderInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        // Null prints as null, while an empty array prints the opening bracket line immediately
        // followed by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                   true));
                // A comma goes after each property except the last; with two properties, only
                // index 0 gets one.
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("uid");
        objString.append(" = ");
        // StringBuilder.append writes a null String as the text null, so unset fields still appear
        // by name.
        objString.append(getUid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name");
        objString.append(" = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description");
        objString.append(" = ");
        objString.append(getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("version");
        objString.append(" = ");
        objString.append(getVersion());
        // The final field ends without a comma, and the closing brace follows on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
