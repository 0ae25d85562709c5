package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Pairs a vnic with the port connection it uses.
 */
@versionClass(version5.class)
@wsdlName("VnicPortArgument")
@data
@propertyOrder({ "vnic", "port", })
public class VnicPortArgument extends DynamicDataImpl {
    // Kept at 1 so previously serialized instances still deserialize.
    private static final long serialVersionUID = 1L;

    public VnicPortArgument() {
        // Zero-arg constructor allowing instantion reflectively.
    }

    // Stores both values as given with no null check, so either may be null.
    public VnicPortArgument(
            final String vnic,
            final PortConnection port) {

        this.vnic = vnic;
        this.port = port;
    }

    public String vnic;

    /**
     * The name of a vnic (virtual nic).
     */
    @versionClass(version5.class)
    public String getVnic() {
        return this.vnic;
    }

    /**
     * The name of a vnic (virtual nic).
     */
    @versionClass(version5.class)
    public void setVnic(final String vnic) {
        this.vnic = vnic;
    }

    public PortConnection port;

    /**
     * The port connection of the vnic.
     */
    @versionClass(version5.class)
    public PortConnection getPort() {
        return this.port;
    }

    /**
     * The port connection of the vnic.
     */
    @versionClass(version5.class)
    public void setPort(final PortConnection port) {
        this.port = port;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append(VnicPortArgument.class.getName());
        objString.append(":\n");

        objString.append("vnic = ");
        objString.append(this.vnic);
        objString.append(",\n");

        objString.append("port = ");
        // port is shown as its class name and hex hashCode, such as "...PortConnection@1f2a3b",
        // not through its own toString, so its connection details never appear.
        if (this.port == null)
           objString.append("null");
        else {
           objString.append(this.port.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.port.hashCode()));
        }

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
