/*
 * Holds a raw byte array as dynamic data and renders it, along with the inherited dynamic type and
 * dynamic properties, as an indented multi-line text block. The constructor, getter and setter
 * pass the array reference through unchanged, so a caller that keeps the array shares its contents
 * with this object. toString reads every value through the getters, so it shows whatever is set
 * when it is called.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.DumpResult;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DumpResultImpl
   extends DynamicDataImpl
   implements DumpResult
{
    private static final long serialVersionUID = 1L;
    /**
     * Null until set; the no-argument constructor leaves it null, and toString then prints the
     * word null in place of a list.
     */
    private byte[] dump;

    public DumpResultImpl() {}

    public DumpResultImpl(
            final byte[] dump
    ) {
        this.dump = dump;
    }

    @Override
    public byte[] getDump()
    {
        return dump;
    }

    @Override
    public void setDump(
            final byte[] dump
   ) {
        this.dump = dump;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.report.DumpResult) {\n");
        objString.append("   ").append("dynamicType = ");
                  objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints as a bare null, while an empty one prints an empty bracket
        // pair, so the two cases stay distinguishable in the output.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last: with three elements, commas
                // follow indexes 0 and 1 only.
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dump = ");
        if (this.getDump() == null) {
            objString.append("null");
        }
        else {
            objString.append("(BYTE) [\n");
            for (int i = 0 ; i < this.getDump().length; i++) {
                // Each byte widens to int and prints in signed decimal, one per line, so a byte of
                // 0xFF appears as -1 and all values fall in -128 to 127.
                objString.append("      ").append(this.getDump()[i]);
                if (i < this.getDump().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
