/*
 * Describes a serial-attached host bus adapter that adds one string, nodeWorldWideName, to the
 * seven values the constructor passes up to HostBusAdapter. The field is public and is also
 * reachable through getter and setter methods that, like the class, are tied to version11.
 * toString prints the inherited dynamicType and dynamicProperty first, then key, device, bus,
 * status, model, driver and pci, and finally nodeWorldWideName, each on its own indented line.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSerialAttachedHba")
@data
@propertyOrder({
    "nodeWorldWideName",
})
public class SerialAttachedHba extends HostBusAdapter {
    private static final long serialVersionUID = 1L;

    // The field is public, so code can write it directly without the setter; the getter returns
    // whichever value was written last.
    public String nodeWorldWideName;

    public SerialAttachedHba() {
    }

    // The arguments must keep the superclass order, because the first seven go to super unchanged
    // and only the last is stored here; bus is a primitive int, so it can never be null.
    public SerialAttachedHba(String key, String device, int bus, String status, String model, String driver, String pci, String nodeWorldWideName) {
        super(key, device, bus, status, model, driver, pci);
        this.nodeWorldWideName = nodeWorldWideName;
    }

    @versionClass(version11.class)
    public String getNodeWorldWideName() {
        return this.nodeWorldWideName;
    }

    @versionClass(version11.class)
    public void setNodeWorldWideName(String nodeWorldWideName) {
        this.nodeWorldWideName = nodeWorldWideName;
    }

    @Override
    public String toString() {
        // 400 is only a starting capacity; long dynamicProperty arrays make the builder grow past
        // it.
        final StringBuilder sb = new StringBuilder(400);

        sb.append("(vim.host.SerialAttachedHba) {\n");

        sb.append("   ").append("dynamicType = ");
        sb.append(getDynamicType());
        sb.append(",\n");

        sb.append("   ").append("dynamicProperty = ");
        // A null array prints null; otherwise each element is indented on its own line, so two
        // elements give two lines with a comma after the first only.
        if (getDynamicProperty() == null) {
            sb.append("null");
        } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    sb.append(",");
                }
                sb.append("\n");
            }
            sb.append("   ").append("]");
        }
        sb.append(",\n");

        sb.append("   ").append("key = ");
        sb.append(getKey());
        sb.append(",\n");

        sb.append("   ").append("device = ");
        sb.append(getDevice());
        sb.append(",\n");

        sb.append("   ").append("bus = ");
        // bus is an int, so it is appended as its decimal value, for example 0.
        sb.append(getBus());
        sb.append(",\n");

        sb.append("   ").append("status = ");
        sb.append(getStatus());
        sb.append(",\n");

        sb.append("   ").append("model = ");
        sb.append(getModel());
        sb.append(",\n");

        sb.append("   ").append("driver = ");
        sb.append(getDriver());
        sb.append(",\n");

        sb.append("   ").append("pci = ");
        sb.append(getPci());
        sb.append(",\n");

        sb.append("   ").append("nodeWorldWideName = ");
        sb.append(getNodeWorldWideName());
        // nodeWorldWideName is the last entry, so it takes no comma, and the closing brace goes on
        // a new line.
        sb.append("\n}");

        return sb.toString();
    }
}
