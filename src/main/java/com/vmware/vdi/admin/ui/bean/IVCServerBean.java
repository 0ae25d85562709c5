/*
 * Declares the server-side operations for vCenter servers: listing, reading and removing entries,
 * testing, adding and updating connections, checking feature compatibility, listing host caches
 * and composer domains, managing admin accounts, and validating or accepting certificates. Callers
 * pass connection settings either as separate parameters or in a HashMap of settings. Several
 * operations come in older and newer overloads, and some of these are marked deprecated.
 */
package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.ui.common.CertValidationInfoWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;

import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public interface IVCServerBean {

	/**
	 * Lookups and removal declare ADAMServerException; removeServer returns a List rather than
	 * void.
	 */
	public List getServers() throws ADAMServerException;

	public VC getServerById(String id) throws ADAMServerException;

	public List removeServer(String id) throws ADAMServerException;

/**
 * Returns nothing; it takes the URL apart from the settings map, plus a flag for verifying the
 * certificate.
 */
public void testVC(String url, HashMap httpossettings, boolean verifycert);

/**
 * Where the deprecated addVC takes a boolean server type, this form takes an int port;
 * updateVCenter pairs with updateVC in the same way.
 */
public List addVCenter(HashMap httpossettings, int port);

	@Deprecated
	public List addVC(HashMap httpossettings, boolean serverType);

	@Deprecated
	public void updateVC(String id, HashMap httpossettings, boolean serverType);

public void updateVCenter(String id, HashMap httpossettings, int port);

	public boolean hasSVIPool(String id);

/**
 * The first two checks take a vCenter user name and password and return a boolean. The overloads
 * below also take a port, an SSO flag and a domain name, and the CBRC form returns a
 * ValidationResult instead.
 */
public boolean isCBRCCompatible(String mvpurl,boolean verifycert, String vcusername, String vcpassword);
	public boolean isSeSparseCompatible(String mvpurl,boolean verifycert, String vcusername, String vcpassword);
	public ValidationResult isCBRCCompatible(String mvpurl, int port, boolean verifycert, String url, String svintUsername,
		boolean svintEnableSso, String svintDomainName, String svintPassword);

	public boolean isSeSparseCompatible(String mvpurl, int port, boolean verifycert, String url, String svintUsername,
		boolean svintEnableSso, String svintDomainName, String svintPassword);

public boolean checkSVIavailable(String url, String vcusername, int port, String vcpassword,boolean verifycert);//Check if SVI service is up or down
	public List getHostCaches(String esxurl, String vcurl, int vcport, boolean verifycert, String vcusername, String vcpassword, boolean sessionId, String key,String datastoresid) throws ADAMServerException;//Get the list of Host cache datastores
	/**
	 * Unlike the overload above, this one takes no separate vCenter URL, session flag or key, but
	 * it adds an SSO flag and domain name; both declare ADAMServerException.
	 */
	public List getHostCaches(String esxurl, int port, boolean verifycert, String vcusername, String vcpwd, boolean enableSSO, String domainName, String datastoreMORId) throws ADAMServerException;
	@Deprecated
	public Collection getSviUsers(String mvpurl, String vcusername, int port, String vcpassword);

// Get list of composer domains from SVI

	public  Collection getComposerDomains(String mvpurl, String esxurl, String vcusername, int port, String vcpassword, boolean verifycert, boolean svicredsType, String key, String svipwd, int svictype) throws ADAMServerException;
	
	/**
	 * Each admin operation has two forms. The first takes an extra URL argument (add and edit also
	 * take svisoapurl) and declares ADAMServerException and MalformedURLException; the second
	 * declares no checked exceptions.
	 */
	public void addAdmin(String ip, String vcusername, String vcpassword, String Url, String svisoapurl, int port, String svikey, String svipwd) throws ADAMServerException, MalformedURLException;
	public void addAdmin(String ip, String vcusername, String vcpassword, String url, int port, String svikey, String svipwd);
	public void editAdmin(String ip, String vcusername, String vcpassword, String Url, String svisoapurl, int port, String svikey, String svipwd) throws ADAMServerException, MalformedURLException;
	public void editAdmin(String ip, String vcusername, String vcpassword, String url, int port, String svikey, String svipwd);
	public void removeAdmin(String ip, String vcusername, String vcpassword, String Url, int port, String key) throws ADAMServerException, MalformedURLException;
	public void removeAdmin(String ip, String vcusername, String vcpassword, int port, String key);

	/**
	 * One form takes only the service URL; the other also takes host, port and credentials. Both
	 * return a CertValidationInfoWrapper.
	 */
	public CertValidationInfoWrapper validateCertificate(String serviceUrl);

	public CertValidationInfoWrapper validateCertificate(String serviceUrl, String host, int port, String username, String password);

	/**
	 * Three forms; the longer ones add a count, certificate type strings, and further URLs or a
	 * port and a verify flag.
	 */
	public CertValidationInfoWrapper validateViewComposerCertificate(String serviceUrl);

	public CertValidationInfoWrapper validateViewComposerCertificate(String serviceUrl, int count, String certType, String serviceUrl2, String svisoapurl);
	
	public CertValidationInfoWrapper validateViewComposerCertificate(String serviceUrl, int count, boolean verifycert, String url, int port, String certType, String certTypeForsvi);

	/**
	 * Both acceptance methods take the same three strings and return nothing.
	 */
	public void acceptVCCertificate(String serviceUrl, String certType, String serviceUrl2);

	public void acceptSviCertificate(String serviceUrl, String certType, String serviceUrl2);

/**
 * Turns provisioning on or off for the vCenter named by the URL, as given by the boolean.
 */
public void updateVcProvisiong(String mvpurl, boolean provisioningenabled);
	
public CertValidationInfoWrapper validateVcWithSvi(String url);
public CertValidationInfoWrapper validateViewComposerCertificateOnly(String url);
	//get the list of CBRCEnabled InstantClone Pools
	public List getCBRCEnabledInstantPools(String mvpurl) throws ADAMServerException;
}
