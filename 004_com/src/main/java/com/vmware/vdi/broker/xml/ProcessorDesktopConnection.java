/*
 * Launches a desktop through the inherited desktops handler, counts the server protocol in CEIP
 * and exposes the connection map under "desktopConnection".
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.CEIP;

import java.util.Map;

public class ProcessorDesktopConnection extends AbstractConnectionProcessor
{
	@Override
	protected ErrorCode getLaunchError()
	{
		return ErrorCode.DESKTOP_LAUNCH_ERROR;
	}

	@Override
	protected String getUserMsgIdPrefix()
	{
		return "thinapp";
	}

	@Override
	protected String getLaunchIdName()
	{
		return "desktop-id";
	}

	@Override
	protected final void doLaunch()
	{
		this.request.setAttribute("clientRequestProtocol", this.protocolInfo);


		Map connectionMap = this.desktopsHandler.launchDesktop(this.launchId, this.environmentInfo);

		// Unlike application launches, this counts by protocol only and makes no new-versus-reuse
		// distinction.
		CEIP.getDesktopProtocolPerf().incrementCount((String)connectionMap.get("serverProtocol"));


		this.servletRequestAttributes.put("desktopConnection", connectionMap);
	}
}
