/*
 * Launches an application for a client connection message. It supplies the launch error code, the
 * message-id prefix and the XML child name holding the launch id. doLaunch reads an optional
 * maximized flag and optional named parameter lists, sets the protocol info on the request and
 * calls launchApplication on the inherited desktops handler. It then counts the launch through
 * recordConnectionMetrics and exposes the result map under "applicationConnection".
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.CEIP;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class ProcessorApplicationConnection extends AbstractConnectionProcessor
{
	@Override
	protected ErrorCode getLaunchError()
	{
		return ErrorCode.APPLICATION_LAUNCH_ERROR;
	}

	@Override
	protected String getUserMsgIdPrefix()
	{
		return "thinapp.app";
	}

	@Override
	protected String getLaunchIdName()
	{
		return "application-id";
	}

	@Override
	protected void doLaunch()
	{
		// Defaults to false. Boolean.parseBoolean yields true only for "true" in any case, so
		// values such as "1" or "yes" count as false.
		boolean maximized = false;

		Element eMaximized = this.element.getChild("maximized");

		if (eMaximized != null)
		{
			String s = eMaximized.getTextTrim();
			maximized = Boolean.parseBoolean(s);
		}

		// Stays null when there is no params element or it has no param children, so the handler
		// receives null rather than an empty map.
		HashMap params = null;

		Element eParams = this.element.getChild("params");

		if (eParams != null)
		{
			List eParamList = eParams.getChildren("param");

			if ((eParamList != null) && (!(eParamList.isEmpty())))
			{
				Map paramMap = new HashMap();

				for (Iterator paramIterator = eParamList.iterator(); paramIterator.hasNext(); )
				{
					Object eParamO = paramIterator.next();
					Element eParam = (Element)eParamO;

					// The name is not trimmed. Blank names are skipped, and a repeated name
					// replaces the earlier entry's values.
					String paramName = eParam.getChildText("name");

					if (StringUtils.isBlank(paramName)) {
						continue;
					}
					// A param without a values element is still stored, with an empty list.
					List paramValues = new LinkedList();

					Element eValues = eParam.getChild("values");

					if (eValues != null)
					{
						List eValueList = eValues.getChildren("value");

						if (eValueList != null)
						{
							for (Iterator valueIterator = eValueList.iterator(); valueIterator.hasNext(); )
							{
								Object eValueO = valueIterator.next();
								Element eValue = (Element)eValueO;

								// Values keep their untrimmed text and document order.
								paramValues.add(eValue.getText());
							}
						}
					}

					paramMap.put(paramName, paramValues);
				}

				params = (HashMap)paramMap;
			}
		}

		this.request.setAttribute("clientRequestProtocol", this.protocolInfo);


		Map connectionMap = this.desktopsHandler.launchApplication(this.launchId, this.environmentInfo, params, maximized);

	
		recordConnectionMetrics(connectionMap, "newConnection", "reuseConnection");
		this.servletRequestAttributes.put("applicationConnection", connectionMap);
	}

	/**
	 * A missing or non-Boolean newConnectionNeeded entry counts as a new connection. For example,
	 * {newConnectionNeeded=false} bumps only the reuse counter, while {} bumps the protocol count
	 * for serverProtocol and the new-connection counter.
	 */
	protected static void recordConnectionMetrics(Map map, String newConnectionMetric, String reuseConnectionMetric)
	{
		Map connectionMap = map;

		Boolean newConnectionNeeded = Boolean.TRUE;

		Object o = connectionMap.get("newConnectionNeeded");

		if ((o instanceof Boolean)) {
			newConnectionNeeded = (Boolean)o;
		}
		if (newConnectionNeeded.booleanValue())
		{
			CEIP.getApplicationSessionProtocolPerf().incrementCount((String)map.get("serverProtocol"));


			CEIP.getApplicationLaunchPerf().incrementCount(newConnectionMetric);
		}
		else
		{
			CEIP.getApplicationLaunchPerf().incrementCount(reuseConnectionMetric);
		}
	}
}
