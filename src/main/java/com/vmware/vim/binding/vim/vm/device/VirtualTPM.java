/*
 * Holds the settings of a virtual TPM device as a data object: the inherited device fields, two
 * lists of binary endorsement-key data and a nullable read-only flag. Values arrive through the
 * full constructor, which hands nine values to VirtualDevice and stores the last three, or through
 * the no-argument constructor followed by setters or direct writes to the public fields. Accessors
 * read and write the fields with no checks or copies. toString renders the inherited and own
 * properties in a fixed order as one multi-line block, writing null for unset values.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.READ_ONLY_VTPM;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list matches the order of the three own field declarations and the order in
 * which toString prints them at the end.
 */
@versionClass(version12.class)
@wsdlName("VirtualTPM")
@data
@propertyOrder( { "endorsementKeyCertificateSigningRequest", "endorsementKeyCertificate", "readOnly" } )
public class VirtualTPM extends VirtualDevice {

    // Fixed serialization id; Java serialization rejects stored objects whose id differs, so
    // changing it breaks reading earlier serialized forms.
    private static final long serialVersionUID = 1L;

    // Null means unset and toString prints it as null, while an empty array prints as an empty
    // bracket pair.
    public Binary[] endorsementKeyCertificateSigningRequest;
    public Binary[] endorsementKeyCertificate;
    // Boxed so that null, meaning not set, stays distinct from false.
    public Boolean readOnly;

    // Arguments are positional: controllerKey, unitNumber and numaNode are all Integer, so
    // swapping two of them compiles and silently stores values in the wrong fields.
    public VirtualTPM(
            int key,
            Description deviceInfo,
            BackingInfo backing,
            ConnectInfo connectable,
            BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            Integer numaNode,
            DeviceGroupInfo deviceGroupInfo,
            Binary[] endorsementKeyCertificateSigningRequest,
            Binary[] endorsementKeyCertificate,
            Boolean readOnly)
    {
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, deviceGroupInfo);
        // Arrays are stored by reference, so later changes the caller makes to the passed array
        // show through this object.
        this.endorsementKeyCertificateSigningRequest = endorsementKeyCertificateSigningRequest;
        this.endorsementKeyCertificate = endorsementKeyCertificate;
        this.readOnly = readOnly;
    }

    // Leaves the three own fields null until setters or direct field writes fill them.
    public VirtualTPM() {
    }

    @list
    @optional
    @versionClass(version12.class)
    public Binary[] getEndorsementKeyCertificateSigningRequest() {
        // Returns the stored array itself, not a copy.
        return this.endorsementKeyCertificateSigningRequest;
    }

    @list
    @optional
    @versionClass(version12.class)
    public void setEndorsementKeyCertificateSigningRequest(Binary[] endorsementKeyCertificateSigningRequest) {
        this.endorsementKeyCertificateSigningRequest = endorsementKeyCertificateSigningRequest;
    }

    @list
    @optional
    @versionClass(version12.class)
    public Binary[] getEndorsementKeyCertificate() {
        return this.endorsementKeyCertificate;
    }

    @list
    @optional
    @versionClass(version12.class)
    public void setEndorsementKeyCertificate(Binary[] endorsementKeyCertificate) {
        this.endorsementKeyCertificate = endorsementKeyCertificate;
    }

    // Deprecated twin of getReadOnly returning the same field; toString still reads the flag
    // through this method.
    @optional
    @versionClass(READ_ONLY_VTPM.class)
    @Deprecated
    public Boolean isReadOnly() {
        return this.readOnly;
    }

    @optional
    @versionClass(READ_ONLY_VTPM.class)
    public Boolean getReadOnly() {
        return this.readOnly;
    }

    @optional
    @versionClass(READ_ONLY_VTPM.class)
    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 560 is only the starting capacity; the builder grows when nested objects or arrays
        // produce longer text.
        final StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.vm.device.VirtualTPM) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Object-valued properties share this pattern: null prints the word null, otherwise the
        // value's text goes through StringUtil.indent, with true for array elements and false for
        // single values.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Comma only between elements: with two elements, i = 0 gets one because 0 < 1,
                // while i = 1 does not.
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("deviceInfo = ");
        if (getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backing = ");
        if (getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("connectable = ");
        if (getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectable(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("slotInfo = ");
        if (getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSlotInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
        objString.append("   ").append("deviceGroupInfo = ");
        if (getDeviceGroupInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("endorsementKeyCertificateSigningRequest = ");
        if (getEndorsementKeyCertificateSigningRequest() == null) {
            objString.append("null");
        } else {
            // Binary elements are appended through their own toString without StringUtil.indent;
            // an empty array prints just the header and closing bracket.
            objString.append("(BINARY) [\n");
            for (int i = 0; i < getEndorsementKeyCertificateSigningRequest().length; i++) {
                objString.append("      ");
                objString.append(getEndorsementKeyCertificateSigningRequest()[i]);
                if (i < getEndorsementKeyCertificateSigningRequest().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("endorsementKeyCertificate = ");
        if (getEndorsementKeyCertificate() == null) {
            objString.append("null");
        } else {
            objString.append("(BINARY) [\n");
            for (int i = 0; i < getEndorsementKeyCertificate().length; i++) {
                objString.append("      ");
                objString.append(getEndorsementKeyCertificate()[i]);
                if (i < getEndorsementKeyCertificate().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null flag prints as null because StringBuilder.append writes null for a null
        // reference; the last property gets no trailing comma.
        objString.append("   ").append("readOnly = ").append(isReadOnly());
        objString.append("\n}");
        return objString.toString();
    }
}
