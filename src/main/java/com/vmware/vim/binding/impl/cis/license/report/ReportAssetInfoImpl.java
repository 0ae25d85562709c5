/*
 * Holds two plain strings, an instance id and a name, as dynamic data. They are set through the
 * constructor or the setters and returned unchanged. toString prints both unquoted after the
 * inherited dynamic type and properties, so a field that is null prints as the word null, exactly
 * like a field holding the text "null".
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.ReportAssetInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReportAssetInfoImpl
   extends DynamicDataImpl
   implements ReportAssetInfo
{
    private static final long serialVersionUID = 1L;
    /**
     * Has no format rules in this class; any string or null is accepted.
     */
    private String instanceId;
    private String name;

    public ReportAssetInfoImpl() {}

    /**
     * The arguments are instanceId then name. Both are String, so swapping them at a call site
     * still compiles and silently exchanges the fields.
     */
    public ReportAssetInfoImpl(
            final String instanceId,
            final String name
    ) {
        this.instanceId = instanceId;
        this.name = name;
    }

    @Override
    public String getInstanceId()
    {
        return instanceId;
    }

    @Override
    public void setInstanceId(
            final String instanceId
   ) {
        this.instanceId = instanceId;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(
            final String name
   ) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.report.ReportAssetInfo) {\n");
        objString.append("   ").append("dynamicType = ");
                  objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("instanceId = ");
                  // Appended without indentation or quoting; a string containing line breaks will
                  // break the block layout.
                  objString.append(this.getInstanceId()).append(",\n");
        objString.append("   ").append("name = ");
                  // The name is the last field, so it gets no trailing comma before the closing
                  // brace.
                  objString.append(this.getName());
        objString.append("\n}");
        return objString.toString();
    }
}
