/*
 * Reconnects to an existing application session instead of starting a new launch. It reads the id
 * from "application-session-id" and keeps the parent's error code and message prefix. It reports
 * under separate CEIP metric names while publishing the result under the same
 * "applicationConnection" key.
 */
package com.vmware.vdi.broker.xml;

import java.util.Map;

import org.jdom.Element;

public class ProcessorApplicationSessionConnection extends ProcessorApplicationConnection
{
	@Override
	protected String getLaunchIdName()
	{
		return "application-session-id";
	}

	@Override
	protected final void doLaunch()
	{
		// Defaults to false, and only a case-insensitive "true" turns it on.
		boolean disconnectAllSessions = false;

		Element eDisconnect = this.element.getChild("disconnect-all-sessions");

		if (eDisconnect != null)
		{
			String s = eDisconnect.getTextTrim();
			disconnectAllSessions = Boolean.parseBoolean(s);
		}


		this.request.setAttribute("clientRequestProtocol", this.protocolInfo);


		Map connectionMap = this.desktopsHandler.reconnectApplicationSession(this.launchId, this.environmentInfo, disconnectAllSessions);

		recordConnectionMetrics(connectionMap, "sessionConnection", "reuseSessionConnection");

		this.servletRequestAttributes.put("applicationConnection", connectionMap);
	}
}
