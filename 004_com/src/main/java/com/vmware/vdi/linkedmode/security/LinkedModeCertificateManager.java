/*
 * Configures the shared certificate manager base class for Linked Mode. The constructor passes the
 * thumbprint algorithm, key store name, key size, validity period, and friendly names for the
 * active and pending certificates to CommonCertificateManager.
 */
package com.vmware.vdi.linkedmode.security;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ssl.CommonCertificateManager;

import org.apache.log4j.Logger;

public class LinkedModeCertificateManager extends CommonCertificateManager {
    private static final Logger LOGGER = Logger.getLogger(LinkedModeCertificateManager.class);

    // Defaults.
    public static final int DEFAULT_CERT_VALIDITY_PERIOD = 7;
    public static final Thumbprint.Algorithm DEFAULT_THUMBPRINT_ALGORITHM = Thumbprint.Algorithm.SHA_1;
    public static final int DEFAULT_KEY_SIZE = 2048;
    public static final String DEFAULT_KEY_STORE_NAME = "VMware Horizon View Certificates";
    public static final String DEFAULT_CERTIFICATE_FRIENDLY_NAME = "PodEndpoint";
    public static final String DEFAULT_PENDING_CERTIFICATE_FRIENDLY_NAME = "PendingPodEndpoint";

    /**
     * Created at class load. The constructor is public, so other instances can be made, but
     * getInstance always returns this one.
     */
    private static LinkedModeCertificateManager INSTANCE = new LinkedModeCertificateManager();

    /**
     * Construct manager with default parameters.
     */
    public LinkedModeCertificateManager() {
        super(DEFAULT_THUMBPRINT_ALGORITHM, DEFAULT_KEY_STORE_NAME, DEFAULT_KEY_SIZE, DEFAULT_CERT_VALIDITY_PERIOD, DEFAULT_CERTIFICATE_FRIENDLY_NAME,
                DEFAULT_PENDING_CERTIFICATE_FRIENDLY_NAME);
    }
    
    public static LinkedModeCertificateManager getInstance() {
        return INSTANCE;
    }
}
