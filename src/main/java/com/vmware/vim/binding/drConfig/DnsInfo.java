/*
 * Holds DNS settings as a data object: a mode string, an optional hostname and an optional array
 * of server strings, plus the DnsMode enum listing DHCP and STATIC. The fields are public and are
 * also reached through getters and setters that read and write them directly, with no validation.
 * toString renders every field and expands both the inherited dynamic properties and the servers
 * array element by element.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigDnsInfo")
@data
@propertyOrder({
    "dnsMode",
    "hostname",
    "servers",
})
public class DnsInfo extends DynamicDataImpl
{
    private final static long serialVersionUID = 1L;

    // DnsMode property
    public String dnsMode;

    // Hostname property
    public String hostname;

    // Servers property
    public String[] servers;


    public DnsInfo()
    {
    }


    // Keeps the caller's servers array by reference, not a copy, so later changes to that array
    // show through getServers and toString.
    public DnsInfo(String dnsMode, String hostname, String[] servers)
    {
        this.dnsMode = dnsMode;
        this.hostname = hostname;
        this.servers = servers;
    }

    // Nothing in this class ties dnsMode to these constants: the field is a String, and setDnsMode
    // accepts any value, including null or a name not listed here.
    @versionClass(version0.class)
    @wsdlName("DrConfigDnsInfoDnsMode")
    public enum DnsMode
    {
        DHCP,
        STATIC
    }

    @versionClass(version3.class)
    /**
     * @return the value of property 'DnsMode'.
     */
    public String getDnsMode()
    {
        return dnsMode;
    }

    @versionClass(version3.class)
    /**
     * @param dnsMode Assigns the value of property 'DnsMode'
     */
    public void setDnsMode(String dnsMode)
    {
        this.dnsMode = dnsMode;
    }

    @optional
    @versionClass(version3.class)
    /**
     * @return the value of property 'Hostname'.
     */
    public String getHostname()
    {
        return hostname;
    }

    @optional
    @versionClass(version3.class)
    /**
     * @param hostname Assigns the value of property 'Hostname'
     */
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    // servers carries @map along with @optional, and both the getter and the setter pass the array
    // itself, so a null value means no servers were set.
    @map
    @optional
    @versionClass(version3.class)
    /**
     * @return the value of property 'Servers'.
     */
    public String[] getServers()
    {
        return servers;
    }

    @map
    @optional
    @versionClass(version3.class)
    /**
     * @param servers Assigns the value of property 'Servers'
     */
    public void setServers(String[] servers)
    {
        this.servers = servers;
    }

    /**
     *
     * Get the string representation.  For best results, override this method in subclasses.
     *
     * @return String
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drConfig.DnsInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            { // begin Scope
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            } // end Scope
        }
        objString.append(",\n");
        objString.append("   ").append("dnsMode = ").append(getDnsMode()).append(",\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
        objString.append("   ").append("servers = ");
        // Servers use the same null and bracket layout as the dynamic properties, but they are
        // labelled STRING and skip the StringUtil.indent step.
        if (getServers() == null) {
            objString.append("null");
        } else {
            { // begin Scope
                objString.append("(STRING) [\n");
                for (int i = 0; i < getServers().length; i++) {
                    objString.append("      ");
                    // Concatenation turns a null entry into the text null; with servers {"a","b"}
                    // the loop writes a and a comma, then b with no comma.
                    objString.append(getServers()[i] + "");
                    if (i < getServers().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            } // end Scope
        }
        // servers is the last property, so it ends with a newline and no comma before the closing
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

};
