/*
 * Extends DigestOperationResult with an optional DigestInfo, pairing a disk's spec and fault with
 * the digest details read for it. The two-argument constructor leaves info null, the
 * three-argument one sets all three, and setInfo can fill it later. The propertyOrder annotation
 * lists only info, the one property this type adds, and toString prints the inherited spec and
 * fault first and info last, matching that layering.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DigestInfoResult data object type provides the device spec, fault and
 * digest information.<p/>
 *
 *
 * @category data_object
 */
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestInfoResult")
@data
@propertyOrder(value = "info")
public class DigestInfoResult extends DigestOperationResult {
    private static final long serialVersionUID = 1L;

    /**
     * Properties of data object type DigestInfoResult
     * @category data_object_properties
     */
    public DigestInfo info;

    /**
     * With no arguments, spec, fault and info all start null.
     */
    public DigestInfoResult() {
    }

    // Takes only the fields that DigestOperationResult holds: the form the Impl subclasses pass on.
    public DigestInfoResult(
            DeviceSpec spec,
            Exception fault) {
        super(spec, fault);
    }

    /**
     * Spec and fault go through the base constructor first, then info is stored here; nothing ties
     * info to fault, so both may be set or both may be null.
     */
    public DigestInfoResult(DeviceSpec spec, Exception fault, DigestInfo info) {
        super(spec, fault);
        this.info = info;
    }

    /**
     * Get the digest information on the device.
     *
     * @category property_getter
     */
    @optional
    @versionClass(version7.class)
    public DigestInfo getInfo() {
        return info;
    }

    /**
     * Set the digest information on the device.
     *
     * @category property_setter
     */
    @optional
    @versionClass(version7.class)
    public void setInfo(DigestInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cbrc.DigestInfoResult) {\n");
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
            objString.append(StringUtil.indent("" + this.getFault(), false));
        }
        // This comma is needed because info follows fault here; in the base class fault is the
        // last entry and ends with a bare newline.
        objString.append(",\n");
        objString.append("   ").append("info = ");
        // A missing info prints as null; otherwise the whole multi-line DigestInfo text is
        // embedded under this entry.
        if (this.getInfo() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getInfo(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
