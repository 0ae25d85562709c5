/*
 * Pairs the shared spec and fault of DigestOperationResult with an optional DigestRuntimeInfo
 * fetched from one host. The two field-taking constructors differ only in whether runtimeInfo is
 * set; if it is left out, it stays null until setRuntimeInfo. toString dumps the inherited dynamic
 * data, then spec, fault and runtimeInfo in that order. It prints null for each absent object and
 * passes the string of each present one through indent.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Results of fetching digest runtime info on a single host
 *
 * <p> For specification, see <code>DigestOperationResult</code>
 **/
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestRuntimeInfoResult")
@data
@propertyOrder({"runtimeInfo"})
public class DigestRuntimeInfoResult extends DigestOperationResult
{
    private static final long serialVersionUID = 1L;
    // May be null, since its getter and setter are marked optional; read it with a null check
    // before dereferencing.
    public DigestRuntimeInfo runtimeInfo;

    public DigestRuntimeInfoResult()
    {
    }

    // Takes only the fields that DigestOperationResult holds: the form the Impl subclasses pass on.
    public DigestRuntimeInfoResult(
            DeviceSpec spec,
            Exception fault) {
        // runtimeInfo is not touched here, so it keeps its default null and toString prints
        // runtimeInfo = null.
        super(spec, fault);
    }

    public DigestRuntimeInfoResult(
        DeviceSpec spec,
        Exception fault,
        DigestRuntimeInfo runtimeInfo)
    {
        // The superclass constructor must run first, so the inherited fields are set before
        // runtimeInfo is assigned.
        super(spec, fault);
        this.runtimeInfo = runtimeInfo;
    }

    /**
     * Fetched runtime info about CBRC digest engine inside a host
    **/
    @optional
    @versionClass(version7.class)
    public DigestRuntimeInfo getRuntimeInfo()
    {
        return this.runtimeInfo;
    }

    /**
     * Fetched runtime info about CBRC digest engine inside a host
    **/
    @optional
    @versionClass(version7.class)
    public void setRuntimeInfo(DigestRuntimeInfo runtimeInfo)
    {
        this.runtimeInfo = runtimeInfo;
    }

    @Override
    public String toString()
    {
        // 0xc8 (200 characters) only sizes the builder up front; a longer dump still fits.
        StringBuilder objString = new StringBuilder(0xc8);
        
        objString.append("(vim.cbrc.DigestRuntimeInfoResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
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
        // Every field but the last ends with a comma and newline; runtimeInfo comes last, so the
        // closing brace follows it directly.
        objString.append(",\n");
        objString.append("   ").append("runtimeInfo = ");
        if (getRuntimeInfo() == null) {
            objString.append("null");
        } else {
            // The expression "" + getRuntimeInfo() calls DigestRuntimeInfo.toString, so its whole
            // braced block is embedded here after indent processes it.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRuntimeInfo(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }
}
