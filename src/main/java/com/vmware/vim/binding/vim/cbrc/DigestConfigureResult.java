/*
 * Reports the outcome of a digest configure step on one disk, carrying only the spec and fault
 * inherited from DigestOperationResult and adding no fields of its own. Its only behaviour beyond
 * the base is a toString that labels the output with this type's name, so printed results show
 * which kind of operation produced them.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DigestConfigureResult data object type provides the device spec and
 * fault info of a digest reconfiguration.<p/>
 *
 *
 * @category data_object
 */
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestConfigureResult")
@data
public class DigestConfigureResult extends DigestOperationResult {
    private static final long serialVersionUID = 1L;

    public DigestConfigureResult() {
    }

    /**
     * Passes both values straight to the base constructor; either may be null, and toString then
     * prints null for it.
     */
    public DigestConfigureResult(DeviceSpec spec, Exception fault) {
        super(spec, fault);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cbrc.DigestConfigureResult) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The comma is skipped only for the last element: with three dynamic properties,
            // entries 0 and 1 get a trailing comma and entry 2 does not.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("spec = ");
        if (this.getSpec() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getSpec(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (this.getFault() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
