/*
 * Fault type that carries four strings, an address, a port and an optional name and uuid, on top
 * of the fault cause and message it inherits from DrConfigRuntimeFault. A caller fills it either
 * through the four-argument constructor or through the no-argument constructor followed by the
 * setters. Nothing is checked, so any of the four may be null. toString prints the inherited
 * fields first, then the four properties in the same order as the propertyOrder list, each on its
 * own indented line.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultInvalidCertificate")
@propertyOrder({"address", "port", "name", "uuid"})
@fullyQualifiedEvdatixName("drConfig.fault.InvalidCertificate")
public class InvalidCertificate extends DrConfigRuntimeFault {
    // Java serialization compares this id when it reads an instance back, so changing it makes
    // streams written earlier unreadable.
    private static final long serialVersionUID = 1L;

    @versionClass(version4.class) private String address;
    @versionClass(version4.class) private String port;
    // Only name and uuid carry @optional; address and port do not, yet the class itself still
    // accepts null for all four.
    @optional @versionClass(version4.class) private String name;
    @optional @versionClass(version4.class) private String uuid;

    public InvalidCertificate() {
    }

    // Assigns the arguments in propertyOrder order without copying or validating them; address and
    // port are both String, so swapping them at a call site still compiles.
    public InvalidCertificate(
         String address,
         String port,
         String name,
         String uuid) {
        this.address = address;
        this.port = port;
        this.name = name;
        this.uuid = uuid;
    }

    @versionClass(version4.class)
    public String getAddress() {
        return address;
    }

    @versionClass(version4.class)
    public void setAddress(String address) {
        this.address = address;
    }

    @versionClass(version4.class)
    public String getPort() {
        return port;
    }

    @versionClass(version4.class)
    public void setPort(String port) {
        this.port = port;
    }

    @optional
    @versionClass(version4.class)
    public String getName() {
        return name;
    }

    @optional
    @versionClass(version4.class)
    public void setName(String name) {
        this.name = name;
    }

    @optional
    @versionClass(version4.class)
    public String getUuid() {
        return uuid;
    }

    @optional
    @versionClass(version4.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity; the builder grows on its own when the cause or the
        // message list makes the text longer.
        StringBuilder out = new StringBuilder(240);
        out.append("(drConfig.fault.InvalidCertificate) {\n");
        out.append("   ");
        out.append("faultCause = ");
        // A null cause prints as the word null; otherwise its string form, built by concatenating
        // with an empty string, is passed through StringUtil.indent with false before it is
        // appended.
        if (getFaultCause() == null) {
            out.append("null");
        } else {
            out.append(StringUtil.indent("" + getFaultCause(), false));
        }
        out.append(",\n");
        out.append("   ");
        out.append("faultMessage = ");
        if (getFaultMessage() == null) {
            out.append("null");
        } else {
            out.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces, with a comma after every element
            // but the last: for three messages, elements 0 and 1 get commas and element 2 does
            // not. An empty array gives the header line followed directly by three spaces and the
            // closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                out.append("      ");
                out.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    out.append(",");
                }
                out.append('\n');
            }
            out.append("   ");
            out.append("]");
        }
        out.append(",\n");
        out.append("   ");
        out.append("address = ");
        // StringBuilder.append writes the text null for a null String, so an unset address, port,
        // name or uuid shows as null instead of throwing.
        out.append(getAddress());
        out.append(",\n");
        out.append("   ");
        out.append("port = ");
        out.append(getPort());
        out.append(",\n");
        out.append("   ");
        out.append("name = ");
        out.append(getName());
        out.append(",\n");
        out.append("   ");
        out.append("uuid = ");
        out.append(getUuid());
        out.append("\n}");
        return out.toString();
    }
}
