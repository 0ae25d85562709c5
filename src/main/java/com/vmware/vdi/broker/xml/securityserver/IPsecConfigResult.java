package com.vmware.vdi.broker.xml.securityserver;

/**
 * Outcome of an IPsec configuration attempt: its state plus optional details text.
 */
public class IPsecConfigResult
{
    public IPsecState state;
    public String details;

    public IPsecConfigResult(IPsecState state)
    {
        this.state = state;
    }

    public IPsecConfigResult(IPsecState state, String details, String csThumbprint, String ssThumbprint)
    {
        this.state = state;
        this.details = details;
    }
}
