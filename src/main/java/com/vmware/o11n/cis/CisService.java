/*
 * Answers component-manager and SSO queries for callers. Each query builds a fresh CisUtil, logs
 * in with the given credentials where needed, runs one lookup, and shuts the util down in finally,
 * so a connection never outlives a call. The sequence is always construct, then login, then query,
 * then shutdown. Registration and the stored component-manager URI are handled by CmConfigurator,
 * which keeps state in the vCO config file rather than in this bean.
 */
package com.vmware.o11n.cis;

import com.vmware.o11n.configuration.cm.ICisService;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Default implementation for {@link ICisService}
 */
@Service("cisService")
public class CisService implements ICisService
{

	/** {@inheritDoc} */
	@Override
	public URI getSsoStsUri(final URI cmUri)
	{
		// The CisUtil constructor already contacts the component manager and looks up SSO, so a
		// bad cmUri fails here with a CisException before the try block.
		CisUtil util = new CisUtil(cmUri);
		try
		{
			// No login happens first, so this relies on the component manager answering the SSO
			// lookup without a token.
			return util.getSsoStsUri();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public URI getSsoAdminUri(final URI cmUri)
	{
		CisUtil util = new CisUtil(cmUri);
		try
		{
			return util.getSsoAdminUri();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public URI getSsoAdminUri(final String host, final String username, final String password)
	{
		// URI.create throws IllegalArgumentException for a malformed host string before any
		// connection is made.
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			// Password login must come before the query, because CisUtil.login hands the SSO token
			// and key to the component-manager client.
			util.login(username, password);
			return util.getSsoAdminUri();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public URI getSsoStsUri(final String host, final String username, final String password)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{

			util.login(username, password);
			return util.getSsoStsUri();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public Set<String> getCISCertificates(final String host, final String username, final String password)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			util.login(username, password);
			// The returned set merges the SSL trust certificates of several services, so
			// duplicates are already removed.
			return util.getCISCertificates();
		}
		finally
		{
			if (util != null)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<URI> getVcSdkUris(final String host, final String username, final String password)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			util.login(username, password);
			return util.getVcSdkUris();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void configureVcoInCm(final String host, final String username, final String password,
			final String vcoIp, final String hostId, final String principalId, final String scaScriptName)
	{
		CmConfigurator cfg = new CmConfigurator();
		// A new CmConfigurator per call holds no state; everything it needs comes from the
		// arguments or the config file.
		cfg.configureVcoInCm(host, username, password, vcoIp, hostId, principalId, scaScriptName);
	}

	/** {@inheritDoc} */
	@Override
	public void unregisterVcoFromCm()
	{
		CmConfigurator cfg = new CmConfigurator();
		cfg.unregisterVcoFromCm();
	}

	/** {@inheritDoc} */
	@Override
	public URI getCmUri()
	{
		// Returns null when no CM URI has been stored under CmConfigurator.CM_URI_KEY.
		String uri = CmConfigurator.readCmUri();
		if (uri != null)
		{
			return URI.create(uri);
		}
		return null;
	}

	@Override
	public void setCmUri(final URI cmHost)
	{
		// Overwrites any previously stored value; a null cmHost fails at toString before anything
		// is written.
		CmConfigurator.persistCmUri(cmHost.toString());
	}

	/** {@inheritDoc} */
	@Override
	public String getVcoServiceId(final String host, final String username, final String password)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			util.login(username, password);
			// Throws IllegalArgumentException unless exactly one service of type vco.service is
			// registered, and returns null when the search yields null.
			return util.getServiceId(CisUtil.CIS_PRODUCTID, "vco.service");
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public URI getLicensingServiceUrl(final String host)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			// Uses the certificate-based login from SSOKeystoreCache instead of a user password.
			util.login();
			return util.getLicensingServiceUri();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<String> getSsoDomains(final String host, final String username, final String password)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			util.login(username, password);
			return util.getDomains();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public Map<String, List<String>> searchSsoRoles(final String host, final String username,
			final String password, final String criteria, final String domain)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			util.login(username, password);
			return util.searchRoles(criteria, domain);
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public URI getLicensingServiceUrl(final String host, final String username, final String password)
	{
		CisUtil util = new CisUtil(URI.create(host));
		try
		{
			util.login(username, password);
			return util.getLicensingServiceUri();
		}
		finally
		{
			if (null != util)
			{
				util.shutdown();
			}
		}
	}
}
