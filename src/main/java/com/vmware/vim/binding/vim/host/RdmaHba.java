/*
 * Models an RDMA host bus adapter as a data object that adds one optional string,
 * associatedRdmaDevice, to the fields inherited from HostBusAdapter. Callers fill it either
 * through the full-argument constructor or through the no-argument constructor followed by the
 * setter. toString reads every value back through the getters and renders them as a multi-line,
 * brace-delimited block with one field per line.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes the properties of an RDMA HBA.
 */
@versionClass(v7_0.class)
@wsdlName("HostRdmaHba")
@data
@propertyOrder({
    "associatedRdmaDevice"
})
public class RdmaHba extends HostBusAdapter
{
    // A fixed serialVersionUID keeps Java serialization from rejecting stored instances only
    // because the class was recompiled; change it only when old serialized forms must be refused.
    private static final long serialVersionUID = 1L;


    /**
     * This data object type describes the properties of an RDMA HBA.
     */
    public RdmaHba() {
    }

    /**
     * This data object type describes the properties of an RDMA HBA.
     */
    public RdmaHba(
        java.lang.String key,
        java.lang.String device,
        int bus,
        java.lang.String status,
        java.lang.String model,
        java.lang.String driver,
        java.lang.String pci,
        java.lang.String storageProtocol,
        java.lang.String associatedRdmaDevice
    ) {
        // The eight inherited values are passed by position, so their order here must stay aligned
        // with the HostBusAdapter constructor's parameter order or fields will be silently
        // swapped.
        super(
            key,
            device,
            bus,
            status,
            model,
            driver,
            pci,
            storageProtocol
        );

        this.associatedRdmaDevice = associatedRdmaDevice;
    }

    // The public field and the getter and setter share the same storage, so a direct write is
    // visible through getAssociatedRdmaDevice; it may hold null because the property is marked
    // optional.
    public java.lang.String associatedRdmaDevice;

    /**
     * The rdma device associated with the rdma adapter.
     */
    @optional
    @versionClass(v7_0.class)
    public java.lang.String getAssociatedRdmaDevice() {
        return this.associatedRdmaDevice;
    }

    /**
     * The rdma device associated with the rdma adapter.
     */
    @optional
    @versionClass(v7_0.class)
    public void setAssociatedRdmaDevice(java.lang.String associatedRdmaDevice) {
        this.associatedRdmaDevice = associatedRdmaDevice;
    }

    @Override
    public java.lang.String toString() {
        final String NL = "\n";
        // The capacity of 440 is only a sizing hint; the builder grows if the rendered text is
        // longer.
        StringBuilder objString = new StringBuilder(440);

        objString.append("(vim.host.RdmaHba) {").append(NL);
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType()).append(",").append(NL);

        objString.append("   ");
        objString.append("dynamicProperty = ");

        // A null array prints the word null, while an empty array prints an opening bracket line
        // followed directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [").append(NL);
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns a null array entry into the text null
                // instead of throwing.
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                // Commas separate entries but never follow the last one: with three entries, only
                // the first two get a comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append(NL);
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append(NL);

        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey()).append(",").append(NL);

        objString.append("   ");
        objString.append("device = ");
        objString.append(getDevice()).append(",").append(NL);

        objString.append("   ");
        objString.append("bus = ");
        objString.append(getBus()).append(",").append(NL);

        objString.append("   ");
        objString.append("status = ");
        objString.append(getStatus()).append(",").append(NL);

        objString.append("   ");
        objString.append("model = ");
        objString.append(getModel()).append(",").append(NL);

        objString.append("   ");
        objString.append("driver = ");
        objString.append(getDriver()).append(",").append(NL);

        objString.append("   ");
        objString.append("pci = ");
        objString.append(getPci()).append(",").append(NL);

        objString.append("   ");
        objString.append("storageProtocol = ");
        objString.append(getStorageProtocol()).append(",").append(NL);

        objString.append("   ");
        objString.append("associatedRdmaDevice = ");
        // As the final field, it gets no trailing comma before the closing brace.
        objString.append(getAssociatedRdmaDevice()).append(NL);

        objString.append("}");

        return objString.toString();
    }
}
