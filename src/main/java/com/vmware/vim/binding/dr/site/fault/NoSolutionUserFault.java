/*
 * Carries a site-pairing fault that adds an address and a port, both plain strings, to the name
 * and uuid held by SitePairingFault. The four-argument constructor hands name and uuid to the
 * parent and keeps address and port here. The no-argument constructor leaves all four unset for
 * later setters. toString prints the inherited faultCause and faultMessage first, then name, uuid,
 * address and port, with the last two in propertyOrder.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.SitePairingFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSiteFaultNoSolutionUserFault")
@propertyOrder({"address", "port"})
@fullyQualifiedEvdatixName("dr.site.fault.NoSolutionUserFault")
public class NoSolutionUserFault extends SitePairingFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String address;

    // The port is kept as a String, so no number or range check happens at construction or in
    // setPort.
    @versionClass(version0.class)
    private String port;

    public NoSolutionUserFault() {
    }

    // Only this constructor passes name and uuid on to SitePairingFault; the empty constructor
    // sets none of the four values here.
    public NoSolutionUserFault(String name, String uuid, String address, String port) {
        super(name, uuid);

        this.address = address;
        this.port = port;
    }

    @versionClass(version0.class)
    public String getAddress() {
        return this.address;
    }

    @versionClass(version0.class)
    public void setAddress(String address) {
    this.address = address;
    }

    @versionClass(version0.class)
    public String getPort() {
        return this.port;
    }

    @versionClass(version0.class)
    public void setPort(String port) {
    this.port = port;
    }

    public String toString() {
        // 240 is only a starting capacity; the builder grows past it when messages or causes are
        // long.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.site.fault.NoSolutionUserFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // A null name, uuid, address or port prints as the word null, because StringBuilder.append
        // writes null that way rather than throwing.
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ").append("uuid = ");
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ").append("address = ");
        objString.append(getAddress());
        objString.append(",\n");
        objString.append("   ").append("port = ");
        objString.append(getPort());
        objString.append("\n}");
        return objString.toString();
    }
}
