/*
 * Reports whether the SSO session is locked and how many seconds remain before it locks, both
 * through the request-attribute map.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;

import javax.servlet.http.HttpServletRequest;

public class ProcessorAuthenticationStatus extends AbstractProcessor
{
	@Override
	protected final void doProcess(HttpServletRequest request)
	{
		try
		{
			DesktopsHandler desktopsHandler = createDesktopsHandler(request);

			long timeToSsoLock = desktopsHandler.getTimeToIdle();

			this.servletRequestAttributes.put("ssoLocked", Boolean.valueOf(desktopsHandler.isLocked()));

			// Round milliseconds up to whole seconds
			if (timeToSsoLock > 0L)
			{
				// For example, 1500 ms becomes 2 and 1000 ms becomes 1. Zero or negative values
				// pass through unchanged.
				timeToSsoLock = (timeToSsoLock + 999L) / 1000L;
			}

			this.servletRequestAttributes.put("timeToSsoLock", Long.valueOf(timeToSsoLock));
			this.result = new Result();
		}
		catch (Exception e)
		{
			// Any exception, including a failure to create the handler, yields this error with no
			// user-facing message.
			this.result = new Result(ErrorCode.AUTHENTICATION_STATUS_ERROR, "Unable to determine authentication status");
		}
	}

	@Override
	public final boolean isAuthenticationRequired()
	{
		return true;
	}
}
