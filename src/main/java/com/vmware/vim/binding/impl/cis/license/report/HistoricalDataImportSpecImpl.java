/*
 * Holds one HistoricalData object as the single field of a dynamic-data spec. The reference is
 * stored as given by the constructor or setter, with no null check or copy. toString prints the
 * inherited dynamic type and properties, then embeds the nested object's full toString text under
 * the data entry.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.HistoricalData;
import com.vmware.vim.binding.cis.license.report.HistoricalDataImportSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HistoricalDataImportSpecImpl
   extends DynamicDataImpl
   implements HistoricalDataImportSpec
{
    private static final long serialVersionUID = 1L;
    /**
     * Null until set, and toString prints null for it in that state.
     */
    private HistoricalData data;

    public HistoricalDataImportSpecImpl() {}

    public HistoricalDataImportSpecImpl(
            final HistoricalData data
    ) {
        // Stored as given; a null argument is accepted and leaves the object as if built with the
        // no-argument constructor.
        this.data = data;
    }

    @Override
    public HistoricalData getData()
    {
        return data;
    }

    @Override
    public void setData(
            final HistoricalData data
   ) {
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.report.HistoricalDataImportSpec) {\n");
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
        objString.append("   ").append("data = ");
        // A missing payload prints as the plain word null. Otherwise the nested object's whole
        // text passes through StringUtil.indent with the flag false, the form these classes use
        // for single nested objects rather than array elements.
        if (this.getData() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getData(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
