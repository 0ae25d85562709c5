/*
 * Reads the TLS certificate chains served by the lookup service and SSO admin endpoints, then uses
 * the admin chain as a trust store to open an SSO admin client and ask it for the server's trusted
 * certificates. The constructor runs this whole sequence, so a successfully built instance holds
 * all three certificate arrays. Callers then either write chains out as PEM files with
 * downloadsCert or bundle them into a JKS keystore with storeLSKeyStore. The admin client, admin
 * user and admin password are kept in static fields shared by all instances and replaced on each
 * construction. acquireToken reads the user and password from those statics.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.logging.CoreLogger;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class Certificates {

    /**
     * Chain in the order the server sent it during the handshake, which for JSSE puts the peer's
     * own certificate at index 0.
     */
    private X509Certificate[] _lsSslCertificates; // Certificate of the ls spec
    /**
     * Chain served by the SSO admin endpoint; it also becomes the keystore handed to the admin
     * client and is what downloadsCert writes for ADMIN_SSL_CHAIN.
     */
    private X509Certificate[] _ssoSslCertificates;
    private X509Certificate[] _stsTrustedRootCertificates; // STS trusted
                                                           // certificate in
                                                           // trust store of the
                                                           // lsSpec
    private final
            static String KEYSTORE_TYPE = "JKS";
    /**
     * Requested lifetime, in seconds, of tokens built in acquireToken.
     */
    private static final long TOKEN_LIFETIME_SEC = 60;
    private final char[] KETSTORE_PASS = "VMware@123".toCharArray();
    private final String CERT_COMMAN_ALIAS_NAME = "LS-Service";
    /**
     * Static, so every instance shares it and each new construction replaces it; acquireToken
     * reads it together with _adminUser.
     */
    private static String _ssoAdminPassword = null;
	private static String _adminUser;
	/**
	 * Holds the client most recently built by crearteAdminClient, whichever instance or caller
	 * triggered it.
	 */
	public static AdminClient adminClient;
	private static CoreLogger _log = CoreLogger.getInstance();

    /**
     * Performs network I/O while constructing: two TLS handshakes and one admin service call, and
     * any failure there is thrown out of the constructor.
     */
    public Certificates(URL LSURL, URL SSOAdminURL, URL STSURL,
            String ssoAdminUser, String ssoAdminPassword) throws InstallException, Exception {
        getSSOCertificates(LSURL, SSOAdminURL, STSURL, ssoAdminUser, ssoAdminPassword);
        
    }
    
    public X509Certificate[] get_lsSslCertificates() {
        return _lsSslCertificates;
    }

    public X509Certificate[] get_stsTrustedRootCertificates() {
        return _stsTrustedRootCertificates;
    }

    public X509Certificate[] get_ssoSslCertificates() {
        return _ssoSslCertificates;
    }
    
    public String getCERT_COMMAN_ALIAS_NAME() {
        return CERT_COMMAN_ALIAS_NAME;
    }
    
    /**
     * Returns the field's own array, so a caller that changes its characters also changes the
     * password storeLSKeyStore uses.
     */
    public char[] getKETSTORE_PASS() {
        return KETSTORE_PASS;
    }
    
    /**
     * Null until a client has been created; after that it returns the latest one, not necessarily
     * the one built for a given instance.
     */
    public static AdminClient getAdminClient() {
        return adminClient;
    }
    
    //function to create adminClient for SSO Admin and fetch its trusted certificates
    private X509Certificate[] getTrustedRootCertificate(URL URL, KeyStore keystore, SamlToken samlToken) throws Exception {
    	X509Certificate[] trustedCertificatesResponse = null;
    	// Besides returning the client, this call overwrites the static adminClient field.
    	adminClient = crearteAdminClient(URL, keystore, samlToken);
        Set<X509Certificate> trustedCertificates = adminClient
                .getServerConfigurator().getTrustedCertificates();
        _log.debug("Trying to get trust certificate set..");
        // The zero-length argument only fixes the element type; the result is a new array sized to
        // the set, and its order is the set's iteration order, not a chain order.
        trustedCertificatesResponse = trustedCertificates
                .toArray(new X509Certificate[0]);
        _log.debug("Successfully got RootCertificate");
        return trustedCertificatesResponse;
    }
    
	// function initiates and set all the required parameters and creates adminClient and also fetches RootCertificate
    private void getSSOCertificates(URL LSURL, URL SSOAdminURL,
            URL STSURL, String ssoAdminUser, String ssoAdminPassword)
            throws InstallException, Exception {

    	// These statics have to be set before acquireToken can be used, since it takes the
    	// credentials from them.
    	_adminUser = ssoAdminUser;
    	_ssoAdminPassword = ssoAdminPassword;
        KeyStore keystore = null;
        
    	SamlToken samlToken = null;

    	// The admin chain has to be fetched before createKeyStore runs, because that keystore is
    	// built from it.
    	_lsSslCertificates = this.getSslCertificates(LSURL); // get ls certificates
        _ssoSslCertificates = this.getSslCertificates(SSOAdminURL); // get sso certificates
        // Each admin certificate is stored under its subject DN, and the result is passed to the
        // admin client's SSL configuration.
        keystore = createKeyStore(_ssoSslCertificates);
        _log.debug("Creating client for SSO Admin on address: " + SSOAdminURL.toString() );
        _log.debug("Getting root certificate...");
        // samlToken is still null at this point, so crearteAdminClient takes its branch that
        // builds the client without token authentication.
        _stsTrustedRootCertificates = getTrustedRootCertificate(SSOAdminURL, keystore, samlToken); //get root certificate
        _log.info("Root certificate has been fetched successfully");
    }

    //function to get token for STS
    static SamlToken acquireToken(X509Certificate[] requestSigningCertificates, X509Certificate[] sslTrustAnchors, 
    		URL stsUrl) 
			throws com.vmware.vim.sso.client.exception.InternalError, ServerCommunicationException, ServerSecurityException, 
			RequestExpiredException, TimeSynchronizationException, InvalidTokenException, TokenRequestRejectedException, 
			CertificateValidationException, com.vmware.vim.sso.client.exception.SsoException {
    	_log.debug("Getting token of Single Sign Service");
    	// sslTrustAnchors are the certificates this STS connection is configured with for its TLS
    	// checks.
    	SecurityTokenServiceConfig.ConnectionConfig connectionConfig = new SecurityTokenServiceConfig.ConnectionConfig(stsUrl,
				sslTrustAnchors, null);
		_log.debug("Successfully created STS connection configuration");
		SecurityTokenService sts = null;
		sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
				new SecurityTokenServiceConfig(connectionConfig,requestSigningCertificates, Executors.newSingleThreadExecutor()));
		TokenSpec tokenSpec = new TokenSpec.Builder(TOKEN_LIFETIME_SEC).createTokenSpec();
		
		// The credentials come from the statics set by getSSOCertificates; before any instance has
		// been constructed both are null.
		return sts.acquireToken(_adminUser, _ssoAdminPassword, tokenSpec); 
    }

    // function will get SSL certificates from the given URL
    public final X509Certificate[] getSslCertificates(URL baseUrl)
            throws InstallException {
        _log.info("Getting SSL certificates for " + baseUrl.toString());
        SSLSocket socket = null;
        try {
            // The trust manager performs no checks, so the handshake completes whatever chain the
            // server presents and that chain can be read back.
            TrustManager trustingManager = new NullTrustManager();
            SSLContext ctx = SSLContext.getInstance("SSL");
            ctx.init(null, new TrustManager[] { trustingManager }, null);
            // Host and port come straight from the URL; the socket is only used for the handshake
            // and is closed in the finally block.
            socket = (SSLSocket) ctx.getSocketFactory().createSocket(
                    baseUrl.getHost(), baseUrl.getPort());
            // The handshake is started explicitly so the session, and with it the peer chain,
            // exists before getPeerCertificates is called.
            socket.startHandshake();

            Certificate[] certs = socket.getSession().getPeerCertificates();
            X509Certificate[] x509Certificates = new X509Certificate[certs.length];

            for (int i = 0; i < certs.length; i++) {
                _log.debug(certs[i]);
                x509Certificates[i] = (X509Certificate) certs[i];
            }
            return x509Certificates;
        } catch (NoSuchAlgorithmException e) {
        	String msg = "Internal error: Cannot load SSL context ";
            _log.error(msg + e.toString());
            // Failures in setting up the SSL context itself become unchecked
            // IllegalStateException, unlike connection failures below.
            throw new IllegalStateException(msg, e);
        } catch (KeyManagementException e) {
        	String msg = "Cannot initialize SSL context ";
        	_log.error(msg + e.toString());
            throw new IllegalStateException(msg, e);
        } catch (IOException e) {
            // Any IOException from connecting or handshaking is turned into an InstallException,
            // and the original exception is only logged, not attached as a cause.
            _log.error("Unable to connect to server " + e.toString());
            throw new InstallException("Unable to connect to server "); 
        } finally {
            // Runs on success and failure alike; a failure while closing is logged at trace level
            // and swallowed, so it cannot replace the result or the earlier exception.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    _log.trace(e.getMessage(), e);
                }
            }
        }
    }

    // create adminClient
    public static AdminClient crearteAdminClient(URL url, KeyStore keystore, SamlToken samlToken) throws URISyntaxException, com.vmware.vim.sso.admin.exception.CertificateValidationException, ServiceException {
    	_log.debug("Inside getTrustedRootCertificate");
    	// The builder takes a URI, so a URL that cannot be converted raises URISyntaxException
    	// from this method.
    	VmomiClientConfiguration.Builder adminClientConfigBuilder = 
    		new VmomiClientConfiguration.Builder(url.toURI());
		_log.debug("After creating adminClientConfigBuilder");
		// The thumbprint verifier answers MISMATCH for every thumbprint, and it is paired with the
		// keystore passed in; the third SslConfiguration argument is left null.
		VmomiClientConfiguration adminClientConfig =
			adminClientConfigBuilder
				.setSslConfiguration(
					new VmomiClientConfiguration.SslConfiguration(
						new NullThumbprintVerifier(),
						keystore,
						null))
				.createConfig();
	    
		_log.debug("After creating adminClientConfig");
		AdminClientFactory adminClientFactory = VmomiClientFactory.createAdminClientFactory(adminClientConfig);
		_log.debug("After creating adminClientFactory");
		
		// With a token the client is created with token-based authentication data; without one the
		// factory's no-argument method is used.
		if (samlToken != null) {
			ClientConfiguration.AuthenticationData authData = new ClientConfiguration.AuthenticationData(samlToken);
	        ClientConfiguration clientConfiguration = new ClientConfiguration(authData);
	        adminClient = adminClientFactory.createAdminClient(clientConfiguration);
		} else {
			adminClient = adminClientFactory.createAdminClient();
		}
		// Both branches have already stored the client in the static field, so the return value
		// and getAdminClient agree until the next call.
		return adminClient;
    }

    /**
     * The alias is the certificate's subject DN, so two certificates with the same subject land on
     * one alias and the later one replaces the earlier.
     */
    static final KeyStore createKeyStore(X509Certificate[] certificates)
            throws NoSuchAlgorithmException, CertificateException,
            IOException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
        // load(null) initializes an empty in-memory keystore; entries cannot be added before a
        // keystore has been loaded.
        keyStore.load(null);

        for (X509Certificate certificate : certificates) {
            keyStore.setCertificateEntry(certificate.getSubjectDN()
                    .getName(), certificate);
            
        }
        
        return keyStore;
    }

    /**
     * Combines the LS, admin and STS trusted arrays into a new in-memory JKS keystore; it relies
     * on the constructor having filled all three arrays.
     */
    private final KeyStore createLSKeyStore() 
            throws NoSuchAlgorithmException, CertificateException, IOException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);

        keyStore.load(null);
        
        for (X509Certificate cer : _lsSslCertificates) {
            keyStore.setCertificateEntry(CERT_COMMAN_ALIAS_NAME, cer);
        }
        
        for (X509Certificate cer : _ssoSslCertificates) {
            keyStore.setCertificateEntry(CERT_COMMAN_ALIAS_NAME, cer);
        }
        
        for (X509Certificate cer : _stsTrustedRootCertificates) {
            keyStore.setCertificateEntry(CERT_COMMAN_ALIAS_NAME, cer);
        }
        
        
        return keyStore;
    }
    
    public void storeLSKeyStore(File file)
            throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException {     

        FileOutputStream fileOutputStream = new FileOutputStream(file);
   
        // The keystore is written to the stream protected by KETSTORE_PASS, which getKETSTORE_PASS
        // exposes for reading it back.
        createLSKeyStore().store(fileOutputStream, KETSTORE_PASS);
    }

    
    public void downloadsCert(String strDestPath) throws java.io.FileNotFoundException {
        
        // Sized to the number of enum constants, since all five types get an entry.
        Map<CertificateType, X509Certificate[]> certTypeToCertificate = new HashMap<CertificateType, X509Certificate[]>(
                CertificateType.values().length);
        certTypeToCertificate.put(CertificateType.ADMIN_SSL_CHAIN, _ssoSslCertificates);

        certTypeToCertificate.put(CertificateType.LS_SSL_CHAIN, _lsSslCertificates);

        certTypeToCertificate.put(CertificateType.STS_ROOT_CERTIFICATES, _stsTrustedRootCertificates);
      
        certTypeToCertificate.put(CertificateType.STS_SSL_CHAIN, _lsSslCertificates);
      
        certTypeToCertificate.put(CertificateType.GC_SSL_CHAIN,_lsSslCertificates);

        // Only the types put in this map are written, so this method writes the LS and admin
        // chains only, both to the same destination.
        Map<CertificateType, String> certTypeToFile = new HashMap<CertificateType, String>();
        
        certTypeToFile.put(CertificateType.LS_SSL_CHAIN, strDestPath);
        certTypeToFile.put(CertificateType.ADMIN_SSL_CHAIN, strDestPath);

        certTypeToFile = Collections.unmodifiableMap(certTypeToFile);

        // HashMap iteration order is unspecified, so which of the two types is written first is
        // not fixed.
        Iterator<CertificateType> certTypesIter = certTypeToFile.keySet().iterator();

        while (certTypesIter.hasNext()) {
            CertificateType currType = certTypesIter.next();
            X509Certificate[] currCerts = certTypeToCertificate.get(currType);
            String destination = certTypeToFile.get(currType);
            File destPath = new File(destination);

            // Directory target: each certificate gets its own file, named with a prefix and the
            // type name.
            if (destPath.isDirectory()) {
                _log.trace("Provided location is a folder: " + destPath.getAbsolutePath());

                final String fileNamePattern = destPath.getAbsolutePath()
                        + File.separator + "%s_" + currType.name() + ".crt";

                
                // The last array element is labelled ROOT and the others are numbered from there;
                // for a chain of 3 the names are ROOT_LS_SSL_CHAIN.crt (i=2), 1_LS_SSL_CHAIN.crt
                // (i=1) and 2_LS_SSL_CHAIN.crt (i=0).
                for (int i = currCerts.length - 1; i > -1; i--) {
                    String prefix;
                    if (i == currCerts.length - 1) {
                        prefix = "ROOT";
                    } else {
                        prefix = String.valueOf(currCerts.length - i - 1);
                    }                    
                    
                    
                    FileCertUtil.storeCertificate(
                            String.format(fileNamePattern, prefix),
                            currCerts[i], true);
                }
                continue;
            } 

            // The target is not an existing directory and there is more than one certificate.
            if(currCerts.length > 1) {
                _log.warn("Provided location is a file but multiple certificates should be stored. Using the parent folder instead");
                
                // A path with no parent component stops the whole export with
                // FileNotFoundException.
                if(destPath.getParentFile() == null) {
                    _log.error("Cannot get the parent folder of the provided file. Exiting");
                    throw new java.io.FileNotFoundException("Failed to get the parent folder");
                }
                
                // If nothing exists at destPath, it is created as a directory and the files below
                // are written inside it.
                if(destPath.exists() == false) {
                    _log.trace("The folder doesn't exist. Create...");
                    destPath.mkdirs();
                }
                
                // Files are numbered in array order, for example LS_SSL_CHAIN0.cert and
                // LS_SSL_CHAIN1.cert for a two-certificate chain.
                String fileNamePattern = destPath.getAbsolutePath() + File.separator + currType.name() + "%s.cert" ;
                
                for(int i = 0; i < currCerts.length; i++) {
                    FileCertUtil.storeCertificate(String.format(fileNamePattern, i), currCerts[i], true);
                }
                continue;
            }
            
            // Single certificate and a file path: the certificate is written straight to that
            // path; an empty array would fail here on index 0.
            FileCertUtil.storeCertificate(certTypeToFile.get(currType), certTypeToCertificate.get(currType)[0], true);
        }
        
        _log.info("Certificates saved successfully");
    }
    
    // Thumbprint verifier that never reports a thumbprint match
    static final class NullThumbprintVerifier implements ThumbprintVerifier
    {
        @Override
        public Result verify(String thumbprint)
        {
            // Every thumbprint is reported as a mismatch, whatever its value.
            return Result.MISMATCH;
        }

        /**
         * Intentionally empty, so a successful verification has no side effect.
         */
        @Override
        public void onSuccess(
                X509Certificate[] serverCerts, String serverThumbprint,
                Result result, boolean isSystemTrusted,
                boolean isTrustedPrevalidatedThumbprint) throws SSLException
        {
        }
    }
    
    // Trust manager that accepts any certificate, used only to read the server's certificate chain
    private static final class NullTrustManager implements X509TrustManager {
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns null instead of a list of issuers; the two check methods below are empty, so
            // no chain is ever rejected.
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs,
                String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs,
                String authType) {
        }
    }
}
