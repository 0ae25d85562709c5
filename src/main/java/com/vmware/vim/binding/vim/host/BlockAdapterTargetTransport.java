/*
 * Data type for a block-adapter target transport that adds no fields to TargetTransport and only
 * overrides toString, so that the output is labelled with its own type name and lists just the
 * inherited dynamic type and properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("HostBlockAdapterTargetTransport")
@data
public class BlockAdapterTargetTransport extends TargetTransport
{
    private static final long serialVersionUID = 1L;
    @Override
    public String toString()
    {
        // 80 is only a starting capacity sized for this short output; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.host.BlockAdapterTargetTransport) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma follows the dynamicProperty value here, because no further fields are printed
        // before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
