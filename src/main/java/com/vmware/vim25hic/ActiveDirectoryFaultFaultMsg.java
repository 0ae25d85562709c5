/*
 * Checked exception for a web service fault whose detail is an ActiveDirectoryFault bean. Both
 * constructors store the bean, one also chains a cause, and getFaultInfo hands the bean back.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@SuppressWarnings("serial")
@WebFault(name = "ActiveDirectoryFaultFault",
	targetNamespace = "urn:lanvolor")
public class ActiveDirectoryFaultFaultMsg
	extends Exception
{

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private ActiveDirectoryFault faultInfo;

	public ActiveDirectoryFaultFaultMsg(String message, ActiveDirectoryFault faultInfo)
	{
		// The message goes to Exception, so getMessage returns it while the bean is kept apart.
		super(message);
		this.faultInfo = faultInfo;
	}

	public ActiveDirectoryFaultFaultMsg(String message, ActiveDirectoryFault faultInfo, Throwable cause)
	{
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return
	 *	 returns fault bean: com.vmware.vim25hic.ActiveDirectoryFault
	 */
	public ActiveDirectoryFault getFaultInfo()
	{
		return faultInfo;
	}

}
