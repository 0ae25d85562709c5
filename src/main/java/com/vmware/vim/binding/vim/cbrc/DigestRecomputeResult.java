/*
 * Carries the outcome of recomputing one digest. The device spec and fault are handed to
 * DigestOperationResult and read back from it, and the class adds no fields of its own. Its only
 * logic is toString, which renders the inherited dynamic data, then spec and fault, as an
 * indented, brace-delimited block.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Results of recomputing a single Digest
 * 
 * <p> For specification, see <code>DigestOperationResult</code>
 **/
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestRecomputeResult")
@data
public class DigestRecomputeResult extends DigestOperationResult
{
    /**
     * A fixed serial version keeps instances serialized earlier readable; changing it makes Java
     * reject their deserialization.
     */
    private static final long serialVersionUID = 1L;

    public DigestRecomputeResult()
    {
    }

    public DigestRecomputeResult(
        DeviceSpec spec,
        Exception fault)
    {
        // Both values are kept by the superclass and read back through getSpec and getFault, which
        // toString checks for null before printing.
        super(spec, fault);
    }

    @Override
    public String toString()
    {
        // 0xa0 (160 characters) is only a starting capacity; the builder grows if the dump is
        // longer.
        StringBuilder objString = new StringBuilder(0xa0);
        
        objString.append("(vim.cbrc.DigestRecomputeResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty one prints an empty bracket pair, so the two
        // cases stay distinguishable in the output.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("spec = ");
        if (getSpec() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSpec(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }
}
