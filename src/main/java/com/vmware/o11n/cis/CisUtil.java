/*
 * Wraps a component-manager client and an SSO client built from one component-manager URI, and
 * uses them to find service endpoints, certificates and SSO domains and roles. The constructor
 * creates both clients, with the SSO client pointed at the SSO service the component manager
 * reports. A login method must run before authenticated calls, because it passes the SSO token and
 * private key on to the component-manager client. Lookups return service descriptions whose
 * endpoints are filtered by protocol or type id, and most failures are rethrown as CisException.
 * shutdown only closes the component-manager client.
 */
package com.vmware.o11n.cis;

import com.vmware.cis.cm.client.CisEndPointType;
import com.vmware.cis.cm.client.CisServiceType;
import com.vmware.cis.cm.client.ComponentManagerClient;
import com.vmware.cis.sso.client.SsoClient;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.o11n.security.sso.admin.SSORolesHelper;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceSpec;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.vmomi.client.http.impl.AllowAllThumbprintVerifier;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class to do some basic cis stuff
 */
public class CisUtil
{
	private Logger log = LoggerFactory.getLogger(CisUtil.class);

	/**
	 * Product and type ids passed to search to pick registered services; the SSO ids come from the
	 * client library's own enum.
	 */
	public static final String CIS_PRODUCTID = "com.vmware.cis";
	public static final String VC_TYPEID = "vcenterserver";
	public static final String SSO_PRODUCTID = CisServiceType.SSO.getProduct();
	public static final String SSO_TYPEID = CisServiceType.SSO.getType();
	public static final String RPROXY_TYPEID = "rhttpproxy";

	public static final String VC_SDK_ENPOINT_TYPEID = "com.vmware.vim";

	public static final String NOT_REGISTERED_SVC = "NOT_REGISTERED_SVC";
	public static final String LS_ENDPOINT_ID = "com.vmware.cis.cs.license.sdk";

	/**
	 * Both clients are created once in the constructor and shared by every method of this
	 * instance.
	 */
	private final ComponentManagerClient cm;
	private final SsoClient sso;

	public CisUtil(final URI cmUri)
	{
		try
		{
			// A failure to initialise the type context is only logged, so construction continues
			// and later calls may fail instead.
			EvdatixContext.initContext(new String[0], true);
		}
		catch (Exception e)
		{
			log.error(e.getLocalizedMessage());
		}

		try
		{

			// Server certificates are checked against the JSSE CA keystore cache, and the
			// thumbprint verifier passed here is the library's AllowAllThumbprintVerifier.
			cm =
					new ComponentManagerClient(cmUri, JSSECACertsCache.getInstance().getKeyStore(),
							new AllowAllThumbprintVerifier());
			// Any failure while creating the client or looking up SSO is wrapped in CisException,
			// so an instance never exists without both clients.
			sso = new SsoClient(cm.lookupSso(false));
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	/**
	 * Certificate login: the SSO login produces the token and private key that cm.login then reads
	 * through lastToken and lastPrivateKey, so the two calls must stay in this order.
	 */
	public void login()
	{
		SSOKeystoreCache ssoKeystoreCache = SSOKeystoreCache.getInstance();
		try
		{
			sso.loginUsingCertificate(ssoKeystoreCache.getSSOCertificate(), ssoKeystoreCache.getSSOKey());
			cm.login(sso.lastToken(), sso.lastPrivateKey());
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	public void login(final String username, final String password)
	{
		try
		{
			sso.loginUsingPassword(username, password);
			cm.login(sso.lastToken(), sso.lastPrivateKey());
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	/**
	 * Only the component-manager client is shut down; the SSO client is left as is.
	 */
	public void shutdown()
	{
		cm.shutdown();
	}

	public ServiceInfo[] search(final String productId, final String typeId)
	{
		try
		{
			ServiceInfo[] ret = cm.lookup(this.createSearchCriteria(productId, typeId));

			// A null or empty result is only logged and returned unchanged, so callers must handle
			// both cases.
			if (null == ret || ret.length == 0)
			{
				log.warn("Search for (" + productId + ", " + typeId + ") found nothing");
			}

			return ret;
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	/**
	 * Collects the vmomi-protocol SSL trust entries of the component manager, SSO, the license
	 * service and every vcenterserver service into one HashSet, so a certificate shared by several
	 * services appears once.
	 */
	public Set<String> getCISCertificates()
	{
		Set<String> ret = new HashSet<String>();

		try
		{
			ret.addAll(this.getEndpointCertificate(cm.lookupComponentManager(false),
					ServiceEndPointType.EndPointProtocol.vmomi.toString()));
			ret.addAll(this.getEndpointCertificate(cm.lookupSso(false),
					ServiceEndPointType.EndPointProtocol.vmomi.toString()));
			ret.addAll(this.getEndpointCertificate(cm.lookupLicenseService(false),
					ServiceEndPointType.EndPointProtocol.vmomi.toString()));
			ret.addAll(this.getEndpointCertificate(
					this.search(CIS_PRODUCTID, VC_TYPEID),
					ServiceEndPointType.EndPointProtocol.vmomi.toString()));
			return ret;
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	public String getRProxyCert()
	{
		// Uses rest-protocol endpoints of the reverse proxy service and returns null when none
		// carry a certificate.
		Set<String> certificate =
				getEndpointCertificate(search(CIS_PRODUCTID, RPROXY_TYPEID), ServiceEndPointType.EndPointProtocol.rest.toString());
		if (certificate.isEmpty())
		{
			return null;
		}
		// With several certificates, which one is returned depends on HashSet iteration order and
		// is not fixed.
		return certificate.iterator().next();
	}

	private Set<String> getEndpointCertificate(final ServiceInfo info, final String protocol)
	{
		ServiceEndPoint[] endPoints = info.getServiceEndPoints();
		Set<String> certs = new HashSet<String>();

		for (ServiceEndPoint e : endPoints)
		{
			// The protocol is matched as an exact string, for example "vmomi" or "rest" from the
			// EndPointProtocol enum.
			if (e.getEndPointType().getEndPointProtocol().equals(protocol))
			{
				for (String c : e.getSslTrust())
				{
					certs.add(c);
				}
			}
		}

		return certs;
	}

	private URI getEndpointUri(final ServiceInfo info, final String type)
	{
		ServiceEndPoint[] endPoints = info.getServiceEndPoints();

		for (ServiceEndPoint e : endPoints)
		{
			// Returns the URL of the first endpoint whose type id matches; later matches are
			// ignored.
			if (e.getEndPointType().getTypeId().equals(type))
			{
				return e.getUrl();
			}
		}

		return null;
	}

	private Set<String> getEndpointCertificate(final ServiceInfo[] infos, final String protocol)
	{
		Set<String> certs = new HashSet<String>();

		// search can return null; an empty array instead yields an empty set through the loop
		// below.
		if (null == infos)
		{
			log.error("null ServiceInfo array - some service failed to register?");
			return Collections.emptySet();
		}

		for (ServiceInfo info : infos)
		{
			certs.addAll(this.getEndpointCertificate(info, protocol));
		}

		return certs;
	}

	private SearchCriteria createSearchCriteria(final String productId, final String typeId)
	{
		SearchCriteria criteria = new SearchCriteriaImpl();
		criteria.setServiceType(new ServiceTypeImpl(productId, typeId));
		return criteria;
	}

	public List<URI> getVcSdkUris()
	{
		ServiceInfo[] infos = this.search(CisUtil.CIS_PRODUCTID, CisUtil.VC_TYPEID);

		// Only a null result reaches this branch; an empty array falls through and produces an
		// empty list.
		if (null == infos)
		{
			log.warn("service (" + CisUtil.CIS_PRODUCTID + ", " + CisUtil.VC_TYPEID + ") not found in component manager");
			return Collections.emptyList();
		}

		List<URI> ret = new ArrayList<URI>();

		for (ServiceInfo i : infos)
		{
			URI endpointUri = this.getEndpointUri(i, CisUtil.VC_SDK_ENPOINT_TYPEID);
			if (endpointUri == null)
			{
				// A vCenter without an SDK endpoint is skipped, so the list can be shorter than
				// the number of vCenter services found.
				log.warn(i + " does not have endpoint of type " + CisUtil.VC_SDK_ENPOINT_TYPEID);
			}
			else
			{
				ret.add(endpointUri);
			}
		}

		return ret;
	}

	public URI getSsoStsUri()
	{
		try
		{
			ServiceInfo info = cm.lookupSso(false);

			if (null == info)
			{
				log.warn("service (" + CisServiceType.SSO.getProduct() + ", " + CisServiceType.SSO.getType() + ") not found in component manager");
				return null;
			}

			// Returns null as well when SSO is registered but has no STS endpoint.
			return this.getEndpointUri(info, CisEndPointType.SSOSTS.getTypeId());
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	public URI getSsoAdminUri()
	{
		try
		{
			ServiceInfo info = cm.lookupSso(false);

			if (null == info)
			{
				log.warn("service (" + CisServiceType.SSO.getProduct() + ", " + CisServiceType.SSO.getType() + ") not found in component manager");
				return null;
			}

			return this.getEndpointUri(info, CisEndPointType.SSOADMIN.getTypeId());
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	public String getServiceId(final String productId, final String typeId)
	{
		ServiceInfo[] infos = this.search(productId, typeId);

		if (null == infos)
		{
			log.warn("service (" + productId + ", " + typeId + ") not found in component manager");
			return null;
		}

		// Both zero and several matches throw IllegalArgumentException; for example two matching
		// services fail here instead of returning the first.
		Validate.isTrue(infos.length == 1, "Expected exactly one vc sdk service url");

		return infos[0].getServiceId();
	}

	/**
	 * Unlike the other methods, failures here are passed through unwrapped.
	 */
	public void registerService(final ServiceSpec serviceSpec) throws ExecutionException,
			InterruptedException
	{
		cm.registerService(serviceSpec);
	}

	public URI getLicensingServiceUri()
	{
		try
		{
			ServiceInfo info = cm.lookupLicenseService(false);
			// Yields null when the license service has no endpoint with type id LS_ENDPOINT_ID.
			return this.getEndpointUri(info, LS_ENDPOINT_ID);
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	public List<String> getDomains()
	{
		try
		{
			// A new admin client is created from the shared SSO client on each call.
			AdminClient adminClient = sso.createAdminClient();
			return SSORolesHelper.getDomains(adminClient);
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	public Map<String, List<String>> searchRoles(final String criteria, final String domain)
	{
		try
		{
			AdminClient adminClient = sso.createAdminClient();
			return SSORolesHelper.searchRolesInDomain(adminClient, domain, criteria);
		}
		catch (Exception e)
		{
			throw new CisException(e);
		}
	}

	public SsoClient getSsoClient()
	{
		return sso;
	}
}
