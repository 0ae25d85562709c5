/*
 * Records the result of a digest operation on one disk: the DeviceSpec that was targeted and an
 * optional fault. DigestConfigureResult and DigestInfoResult extend it, reusing its fields,
 * accessors and constructor, and each replaces toString with its own type label and, for
 * DigestInfoResult, the extra info. The two values are independent; nothing here requires a spec
 * or ties a fault to it.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DigestOperationResult data object type provides the device spec and
 * fault of a digest operation.<p/>
 *
 *
 * @category data_object
 */
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestOperationResult")
@data
@propertyOrder(value = {"spec", "fault"})
public class DigestOperationResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Properties of data object type DigestOperationResult
     * @category data_object_properties
     */
    public DeviceSpec spec;
    // Typed as java.lang.Exception, so any checked or unchecked exception can be recorded; only
    // the fault accessors carry the optional annotation, though nothing here stops spec from being
    // null either.
    public Exception fault;

    public DigestOperationResult() {
    }

    // Both subclasses call this constructor, so a change to its parameters ripples into
    // DigestConfigureResult and DigestInfoResult.
    public DigestOperationResult(DeviceSpec spec, Exception fault) {
        this.spec = spec;
        this.fault = fault;
    }

    /**
     * Spec related to the operation
     *
     * @category property_getter
     */
    @versionClass(version7.class)
    public DeviceSpec getSpec() {
        return spec;
    }

    /**
     * Spec related to the operation
     *
     * @category property_setter
     */
    @versionClass(version7.class)
    public void setSpec(DeviceSpec spec) {
        this.spec = spec;
    }

    /**
     * Fault related to the operation
     *
     * @category property_getter
     */
    @optional
    @versionClass(version7.class)
    public Exception getFault() {
        return fault;
    }

    /**
     * Fault related to the operation
     *
     * @category property_setter
     */
    @optional
    @versionClass(version7.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        // Subclasses override this method entirely rather than calling it, so a format change here
        // does not reach their output.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cbrc.DigestOperationResult) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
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
            // A non-null fault prints through its own toString, which for an exception gives the
            // class name and message unless that class overrides it.
            objString.append(StringUtil.indent("" + this.getFault(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
