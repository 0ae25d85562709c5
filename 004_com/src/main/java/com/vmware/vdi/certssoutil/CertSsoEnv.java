package com.vmware.vdi.certssoutil;

import com.vmware.vdi.common.winauth.WinAuthUtils;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Entry point of the CertSso environment.
 * 
 * The application starts the environment by invoking init() and ends it
 * by invoking stop().
 */
public class CertSsoEnv {

    private final static Logger logger = Logger.getLogger(CertSsoEnv.class); 

    /**
     * Initialize the CertSso configuration and the <code>ESConnectionManager</code>.
     */
    public static void init(final String esUserName, final String esPassword) 
    {
        logger.info(CertSsoDefs.TAG + "Initializing CertSso environment");
        
        // Configuration is set up before the connection manager, and stop() finishes them in
        // reverse order. Keep both sequences mirrored when adding steps.
        CertSsoConfig.init();
        ESConnectionManager.init(esUserName, esPassword);
    }
    
    /**
     * Un-initialize the CertSso environment.
     * Finishes the <code>ESConnectionManager</code> and the CertSso configuration.
     */
    public static void stop() 
    {
        logger.info(CertSsoDefs.TAG + "Exiting CertSso environment");
        
        ESConnectionManager.finish();
        CertSsoConfig.finish();
    }
    
    /**
     * @return the value of the view override switch
     */
    public static boolean getViewSwitchValue() {
        return CertSsoConfig.instance().getViewOverrideSwitch();
    }

    /**
     * Fetch the status of all known Enrollment Servers.
     * @return Map of EnrollServer fqdn and state as pair. 
     */
    public static Map<String, String> getESConnectivityStatus() {
        return ESConnectionManager.instance().getConnectivityStatus();
    }
    
    /**
     * Resolve a netbios domain name into a fqdn.
     * @param netbiosDomainName netbios name, e.g. "certmgmt" 
     * @return fqdn, e.g. "certmgmt.local", or null if unknown
     */
    public static String getDomainFqdn(String netbiosDomainName) {
        // look up domain -> domainFqdn
        Map netbiosToDnsDomainNameMap = WinAuthUtils.getNetbiosToDnsDomainNameMap();
        // Linear scan with a case-insensitive match, so "CERTMGMT" finds a "certmgmt" key. The
        // first matching key wins. A null name matches only a null key.
        for (String key : (Set<String>) netbiosToDnsDomainNameMap.keySet()) {
            if (StringUtils.equalsIgnoreCase(key, netbiosDomainName)) {
                return (String) netbiosToDnsDomainNameMap.get(key);                    
            }
        }
        // The whole known-domain map is logged so a failed lookup can be diagnosed. Callers
        // receive null.
        logger.error(CertSsoDefs.TAG + "Failed to lookup domain -> domainFqdn, "
                + "domain: " + netbiosDomainName + ", known domains: " + netbiosToDnsDomainNameMap);
        return null;
    }
    
    /**
     * Request a certificate from the Enrollment Server.
     * @param requester user account
     * @param domain netbios domain name
     * @param template template name
     * @param timeoutMs timeout milliseconds
     * @param pkcs10 certificate signing request
     * @param keyLength key length
     * @return the certificate returned by the Enrollment Server
     * @throws CertificateGenerationError 
     * @throws ConnectorDataException 
     */
    public static String sendCertgenReq(String requester, String domain, String template, long timeoutMs, 
            String pkcs10, int keyLength) throws CertificateGenerationError, ConnectorDataException {
        // look up domain -> domainFqdn
        String domainFqdn = getDomainFqdn(domain);
        // Rejects both a null and an empty FQDN before any request is sent. The netbios name and
        // the FQDN are both passed on.
        if (StringUtils.isEmpty(domainFqdn)) {
            throw new CertificateGenerationError("Failed to find domainFqdn for domainName: " + domain);
        }
        return ESConnectionManager.instance().sendCertgenReq(requester, domain, domainFqdn,
                                                template, timeoutMs,
                                                pkcs10, keyLength);    
    }

    /**
     * Check the input value against keyLength's minimum criteria
     * @param keylength key length to check
     * @return A boolean value of whether the input key length is valid
     */
    public static boolean isKeylengthValid(int keylength)
    {
        // Both conditions must hold. For example, 2048 passes, 1016 fails the minimum, and 1030
        // fails because 1030 % 8 = 6.
        return keylength >= CertSsoDefs.MIN_KEYLENGTH_VALUE && keylength % 8 == 0;
    }
}
