/*
 * Holds an iSCSI target's name, alias and address list as a mutable bean that extends the vim
 * binding type. It has plain getters and setters and a multi-line toString that ends with the
 * superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.InternetScsiTargetTransport;

public class InternetScsiTargetTransportImpl extends InternetScsiTargetTransport {
    private static final long serialVersionUID = 1L;

    private String iScsiName;
    
    private String iScsiAlias;
    
    private String[] address;
    
    public InternetScsiTargetTransportImpl() {
    }
    
    /**
     * Keeps the array reference passed in, so later changes the caller makes to its elements show
     * through getAddress.
     */
    public InternetScsiTargetTransportImpl(String iScsiName, String iScsiAlias, String[] address) {
        this.iScsiName = iScsiName;
           this.iScsiAlias = iScsiAlias;
        this.address = address;
    }
    
    public String getIScsiName() {
        return iScsiName;
    }
    
    public void setIScsiName(String iScsiName) {
        this.iScsiName = iScsiName;
    }
    
    public String getIScsiAlias() {
        return iScsiAlias;
    }
    
    public void setIScsiAlias(String iScsiAlias) {
        this.iScsiAlias = iScsiAlias;
    }
    
    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getAddress() {
        return address;
    }
    
    public void setAddress(String[] address) {
        this.address = address;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder(120);
        sb.append(InternetScsiTargetTransportImpl.class.getName());
        sb.append(":\n");
        sb.append("iScsiName = ");
        // A null field is appended as the text "null".
        sb.append(iScsiName);
        sb.append(",\n");
        sb.append("iScsiAlias = ");
        sb.append(iScsiAlias);
        sb.append(",\n");
        sb.append("address = ");
        // Appending an array adds its default Object text, not its elements.
        sb.append(address);
        sb.append("\ninherited from ");
        // Adds the superclass's toString result after the "inherited from" label.
        sb.append(super.toString());
        return sb.toString();
    }
}
