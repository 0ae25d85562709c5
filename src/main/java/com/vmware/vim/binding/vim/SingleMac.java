package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * SingleMac represents a single MAC address.
 *
 */
@wsdlName("SingleMac")
@versionClass(version9.class)
@data
@propertyOrder({"address"})
public class SingleMac extends MacAddress {

    public SingleMac() {
    }

    // Takes only the fields that MacAddress holds: the form the Impl subclasses pass on.
    public SingleMac(
            Boolean negate) {
        super(negate);
    }

    // negate goes to the superclass. address is stored as given, with no check against the
    // colon-separated form shown below, and null is accepted.
    public SingleMac(Boolean negate, String address) {
        super(negate);
        this.address = address;
    }

    /** 
     * MAC address in string format.
     * 
     * <p>For example, "00:00:6b:c7:0a:98".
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
        objString.append("com.vmware.vim.binding.vim.SingleMac");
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
