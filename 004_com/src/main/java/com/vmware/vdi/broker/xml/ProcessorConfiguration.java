/*
 * Handles the client's pre-authentication configuration message. preProcessMessage records in the
 * session which authentication types the client has. doProcess rejects authenticated requests and
 * stops on a fatal authentication failure. It maps the client's advertised features to broker
 * feature names and enforces IPv6 compatibility with the server's addressing mode. On success it
 * stores the mapped feature set in the session.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.portal.PortalMessages;
import net.calvero.portal.filters.CalveroAuthFilter;

public class ProcessorConfiguration extends AbstractProcessor
	implements XmlAuthMessageProcessor
{
	/**
	 * Only "saml" is recognised in the have-authentication-types list.
	 */
	private static final Collection authTypeNames = Collections.unmodifiableCollection(Arrays.asList("saml"));

	/**
	 * Unknown feature names are dropped before the mapping below.
	 */
	private static final Collection featureNames = Collections.unmodifiableCollection(Arrays.asList(new String[] { "lastUserActivity", "reauthentication", "nameResolution", "ipv6" }));

	@Override
	protected void doProcess(HttpServletRequest request)
	{
		if (isAuthenticated(request))
		{
			this.result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
			this.requestProcessingHalted = true;
			return;
		}

		// A non-null failure is returned as is, without setting the halt flag.
		this.result = ProcessorSubmitAuthentication.buildFatalAuthFailure(request);

		if (this.result != null)
		{
			return;
		}
		Set supportedFeaturesFromXml = getMatchingChildTexts("supported-features", "feature", featureNames);

		if (logger.isDebugEnabled())
		{
			logger.debug("supportedFeaturesFromXml: " + supportedFeaturesFromXml);
		}
		boolean isIPv6Capable = false;

		Set supportedFeatures = new HashSet();

		// For example, a client sending ipv6 and nameResolution ends with {acceptIPv6Addresses,
		// acceptDnsNames} and is marked IPv6-capable.
		for (String feature : (Set<String>) supportedFeaturesFromXml)
		{
			switch (feature)
			{
			case "lastUserActivity":
				supportedFeatures.add("userActivityReporting");
				break;
			case "reauthentication":
				supportedFeatures.add("unLockAndReauthentication");
				break;
			case "nameResolution":
				supportedFeatures.add("acceptDnsNames");
				break;
			case "ipv6":
				isIPv6Capable = true;
				supportedFeatures.add("acceptIPv6Addresses");
				break;
			default:
				break;
			}
		}

		// A server preferring IPv6 rejects clients that did not advertise ipv6, and processing
		// halts.
		if ((NetworkAddressUtil.isIPv6Preferred()) && (!(isIPv6Capable)))
		{
			PortalMessages p = BrokerRequestHelper.getPortalMessages(request);

			this.result = new Result(ErrorCode.CONFIGURATION_ERROR, "IPv6 capability required", p.getMessage("config.addressing.requiredconfig"));

			this.requestProcessingHalted = true;
			return;
		}

		// An IPv4-only server rejects clients that did advertise ipv6.
		if ((NetworkAddressUtil.isIPv4Only()) && (isIPv6Capable))
		{
			PortalMessages p = BrokerRequestHelper.getPortalMessages(request);

			this.result = new Result(ErrorCode.COMPATIBILITY_ERROR, "IPv6 capability unexpected", p.getMessage("config.addressing.unexpectedincompat"));

			this.requestProcessingHalted = true;
			return;
		}


		// The session is created here if absent. The set is stored even when empty.
		request.getSession(true).setAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesAttr, supportedFeatures);
		this.result = new Result();
	}

	@Override
	public boolean isAuthenticationRequired()
	{
		return false;
	}

	@Override
	public Map getServletRequestParameters()
	{
		return null;
	}

	@Override
	public void preProcessMessage(HttpServletRequest request)
	{
		// Always creates a session if none exists. The stored set may be the immutable empty set.
		HttpSession ssn = request.getSession(true);
		Set haveAuthTypeNames = getMatchingChildTexts("have-authentication-types", "name", authTypeNames);
		ssn.setAttribute(CalveroAuthFilter.clientHasAuthNamesAttr, haveAuthTypeNames);

		if (logger.isTraceEnabled())
			logger.trace("clientHasAuthNames: " + haveAuthTypeNames);
	}
}
