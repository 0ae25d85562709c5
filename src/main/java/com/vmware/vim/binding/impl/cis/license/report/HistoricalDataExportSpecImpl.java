/*
 * Has no fields of its own. Its only behaviour is a toString that prints the inherited dynamic
 * type and dynamic properties as a braced, indented block, with the same null and empty-array
 * handling as the sibling report types.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.HistoricalDataExportSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HistoricalDataExportSpecImpl
   extends DynamicDataImpl
   implements HistoricalDataExportSpec
{
    private static final long serialVersionUID = 1L;

    public HistoricalDataExportSpecImpl() {}

    @Override
    public String toString() {
        // The capacity only sizes the first allocation; the builder grows past 80 characters when
        // many properties are printed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(cis.license.report.HistoricalDataExportSpec) {\n");
        objString.append("   ").append("dynamicType = ");
                  objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
                // The "" + element concatenation turns a null entry into the text null instead of
                // throwing, so an array with null slots still prints.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last entry gets no trailing comma, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
