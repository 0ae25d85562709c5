package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * SingleIp represents a single IP address.
 *
 */
@wsdlName("SingleIp")
@versionClass(version9.class)
@data
@propertyOrder({"address"})
public class SingleIp extends IpAddress {

    public SingleIp() {
    }

    // Takes only the fields that IpAddress holds: the form the Impl subclasses pass on.
    public SingleIp(
            Boolean negate) {
        super(negate);
    }

    // negate goes to the superclass. address is stored without parsing or format checks, so any
    // string, including null, is accepted.
    public SingleIp(Boolean negate, String address) {
        super(negate);
        this.address = address;
    }

    /** 
     * Single IPv4 or IPv6 address in string format.
     * 
     */
    public String address;
    
    @versionClass(version9.class)
    public String getAddress() {
        return address;
    }

    @versionClass(version9.class)
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Lists the data object properties, one per line, followed by the inherited ones.
     * 
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.SingleIp");
        objString.append(":\n");
        objString.append("address = ");
        // A null address appears as the text "null".
        objString.append(this.address);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
    
    private static final long serialVersionUID = 1L;
    
}
