/*
 * Wraps a single Binary value as dynamic data. The value is set through either the constructor or
 * the setter and is returned as the same reference. toString lists the inherited dynamic type and
 * properties, then the Binary value, in one braced block.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.HistoricalData;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HistoricalDataImpl
   extends DynamicDataImpl
   implements HistoricalData
{
    private static final long serialVersionUID = 1L;
    /**
     * May be null; toString then prints the word null for it.
     */
    private Binary binaryData;

    public HistoricalDataImpl() {}

    public HistoricalDataImpl(
            final Binary binaryData
    ) {
        this.binaryData = binaryData;
    }

    @Override
    public Binary getBinaryData()
    {
        return binaryData;
    }

    @Override
    public void setBinaryData(
            final Binary binaryData
   ) {
        this.binaryData = binaryData;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.report.HistoricalData) {\n");
        objString.append("   ").append("dynamicType = ");
                  objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
                // Each property's text goes through StringUtil.indent with the flag true, the form
                // these classes use for array elements; single nested objects use false.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("binaryData = ");
                  // Appended through StringBuilder.append(Object), so it uses Binary's own
                  // toString, or null, and does not pass through StringUtil.indent as nested
                  // objects do in the sibling classes.
                  objString.append(this.getBinaryData());
        objString.append("\n}");
        return objString.toString();
    }
}
