package com.vmware.vdi.common.saml;

/**
 * Checked exception, so callers must handle or declare it.
 */
public class SamlException extends Exception 
{
	private static final long serialVersionUID = 8949682500035842036L;

	/**
	 * Use this constructor to add additional information to an exception.
	 * @param msg
	 * @param cause
	 */
	public SamlException(String msg, Throwable cause)
	{
	    super(msg, cause);
	}
	
	/**
	 * Use this constructor to pass along a message that was produced, to
	 * allow it to be consumed at a different level.
	 * @param msg
	 */
	public SamlException(String msg)
	{
	    super(msg);
	}
}
