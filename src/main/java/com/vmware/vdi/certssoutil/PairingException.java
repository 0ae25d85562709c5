package com.vmware.vdi.certssoutil;

/**
 * Exception thrown when the cluster pairing data
 * cannot be initialized or reconfigured.
 */
@SuppressWarnings("serial")
public class PairingException extends Exception
{
    /**
     * PairingManager wraps KeyVaultException and NamingException causes in this checked exception.
     */
    public PairingException (String s)
    {
        super(s);
    }

    public PairingException (Throwable cause)
    {
        super(cause);
    }

    public PairingException (String s, Throwable cause)
    {
        super (s, cause);
    }
}
