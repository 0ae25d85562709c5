/*
 * Cancels an unfinished authentication by invalidating the HTTP session. It requires no
 * authentication.
 */
package com.vmware.vdi.broker.xml;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ProcessorCancelAuthentication extends AbstractProcessor
	implements XmlMessageProcessor
{
	@Override
	protected final void doProcess(HttpServletRequest request)
	{
		HttpSession session = null;

		// getSession(false) avoids creating a session, so with no session the cancel succeeds with
		// nothing to do.
		if ((session = request.getSession(false)) == null)
		{
			this.result = new Result();
		}
		else if (isAuthenticated(request))
		{
			// An authenticated session is left intact.
			this.result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
		}
		else
		{
			session.invalidate();
			this.result = new Result();
		}
	}

	@Override
	public final boolean isAuthenticationRequired()
	{
		return false;
	}

	/**
	 * Reports the session as invalidated on every path, including when the session was already
	 * authenticated and kept.
	 */
	@Override
	public boolean isBrokerSessionInvalidated()
	{
		return true;
	}
}
