package com.vmware.vdi.broker.xml.securityserver;

/**
 * Outcome of an IPsec configuration attempt: its state plus, once configured, the paired server's address.
 */
public class IPsecConfigResult
{
    public IPsecState state;
    public String ipAddress;

    public IPsecConfigResult(IPsecState state)
    {
        this.state = state;
    }

    public IPsecConfigResult(IPsecState state, String ipAddress, String csThumbprint, String ssThumbprint)
    {
        this.state = state;
        this.ipAddress = ipAddress;
    }
}
