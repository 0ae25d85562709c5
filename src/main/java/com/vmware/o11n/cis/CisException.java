package com.vmware.o11n.cis;

/**
 * Exception for delegating originating from Cis classes
 */
public class CisException extends RuntimeException
{
	private static final long	serialVersionUID	= 1L;

	public CisException(final Throwable t)
	{
		super(t);
	}

	public CisException(final String msg)
	{
		super(msg);
	}

}
