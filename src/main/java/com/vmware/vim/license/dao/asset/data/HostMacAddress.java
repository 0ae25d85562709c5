package com.vmware.vim.license.dao.asset.data;

/**
 * A representation of an asset property value of a host's mac address.
 * <p>
 * The generic asset property's value is overridden and not used.
 * The String value is used instead. 
 */
public class HostMacAddress extends
        AssetProperty<String> {
    // ====== Constants      ======
    
    public static final String TYPE = "MAC";
    
    // ====== Instance Data  ======

    // ======            Construction                                   ======

    /**
     * Create a specific host mac address to associate with a host.
     * @param hostId ID of host to which the MAC address relates to.
     * @param macAddress The MAC address of the host's network interface.
     */
    public HostMacAddress(String hostId, String macAddress) {
        // The MAC type tag keeps this unequal to other property kinds on the same host, even for
        // the same string.
        super(hostId, TYPE, macAddress);
    }
    
    // ====== Public Methods  ======

    @Override
    public String getValueAsString() {
        // Returns the string itself, so a null address yields null rather than an exception.
        return getValue();
    }
    
    // ====== Protected Methods  ======
    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
