package com.vmware.openstack.activedirectory;

import com.vmware.openstack.ssl.LDAPSSLSocketFactory;
import com.vmware.openstack.ssl.UntrustedCertificateException;
import com.vmware.openstack.validation.LDAPUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.StartTlsRequest;
import javax.naming.ldap.StartTlsResponse;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This represents a context for Active Directory access.
 * 
 */
public class ActiveDirectoryContext {

    // Logger.
    private static final Logger logger = LoggerFactory.getLogger(ActiveDirectoryContext.class);

    // Domain controller.
    private final DomainController domainController;

    // Indicates if LDAPs is forced.
    private boolean forceLDAPS = false;
    
    // Indicates if StartTLS is used.
    private boolean startTls = false;

    // LDAP context.
    private LdapContext ldapContext;

    // Certificate.
    private X509Certificate certificate;

    /**
     * Creates context for AD access.
     * 
     * @param domainController
     */
    public ActiveDirectoryContext(DomainController domainController) {
        this.domainController = domainController;
    }

    /**
     * Ensure the DC is available on the network.
     * 
     * @throws IOException
     *             if the connectivity can not be established
     */
    public void validateConnectivity() throws IOException {

        try (Socket socket = new Socket(this.domainController.getHostName(),
                this.domainController.getPort(this.forceLDAPS))) {

        }
    }

    /**
     * Tests if LDAP port is open on the remote host.
     * 
     * @param forceLDAPS
     *            the LDAPs flag
     * @return a flag indicating if the test was successful
     */
    public boolean testLDAPPort(boolean forceLDAPS) {

        InetSocketAddress address = domainController.getLDAPSocketAddress(forceLDAPS);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address.getHostString(), address.getPort()), 5000);
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * Connects to AD.
     * 
     * @param principalName
     *            the principal name
     * @param password
     *            the password
     * @param forceLDAPS
     *            a flag indicating if this is an LDAPS connection is to be forced
     * @throws NamingException
     *             if failed to bind to the AD
     */
    public void bind(String principalName, String password, boolean forceLDAPS) throws NamingException {
        // Use factory for binding.
        Hashtable<String, Object> props = new Hashtable<String, Object>();

        // Follow referrals.
        props.put(Context.REFERRAL, "follow");

        // Read tokenGroups and objectSid as binary values.
        props.put("java.naming.ldap.attributes.binary", "tokenGroups objectSid");

        // Default socket factory - LDAPS.
        props.put("java.naming.ldap.factory.socket", LDAPSSLSocketFactory.class.getName());

        try {

            // Force LDAPS.
            this.forceLDAPS = forceLDAPS;

            // Bind.
            this.ldapContext = bind(principalName, password, props);

        } catch (AuthenticationException e) {

            logger.warn("Failed to authenticate while binding to {}.", domainController, e);
            throw e;

        } catch (NamingException e) {

            logger.warn("Failed to bind to {}.", domainController, e);
            throw e;
        }
    }

    /**
     * Connects to AD. Augments environment with appropriate URLs.
     * 
     * @param userName
     *            the user name
     * @param password
     *            the password
     * @param props
     *            the environment map
     * @throws NamingException
     */
    private final LdapContext bind(String userName, String password, Hashtable<String, Object> props)
            throws NamingException {

        String oldName = Thread.currentThread().getName();
        String ldapUrl = getLDAPUrl();

        logger.debug("Connecting to {}...", ldapUrl);

        // First, try LDAP port and see if it's open.
        if (!testLDAPPort(forceLDAPS)) {

            throw new NamingException("Cannot connect to domain controller: " + ldapUrl + ".");
        }

        certificate = null;
        LdapContext context = null;

        try {

            props.put(Context.PROVIDER_URL, ldapUrl);

            // Use LDAP version 3.
            props.put("java.naming.ldap.version", "3");

            // Customize LDAP properties.
            LDAPUtils.customizeLdapProperties(props);

            // Connect.
            props.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
            context = new InitialLdapContext(props, null);

            // Use StartTLS if LDAPs not forced.
            if (!forceLDAPS) {

                try {

                    // Perform StartTLS.
                    StartTlsResponse rsp = (StartTlsResponse) context.extendedOperation(new StartTlsRequest());
                    rsp.negotiate((SSLSocketFactory) LDAPSSLSocketFactory.getDefault());
                    startTls = true;

                    logger.debug("Connection upgraded to TLS.");

                } catch (NamingException e) {

                    // Failed to negotiate SSL.
                    Throwable cause = ExceptionUtils.getRootCause(e);
                    if (cause != null && cause instanceof UntrustedCertificateException) {

                        // Get the certificate.
                        UntrustedCertificateException uce = (UntrustedCertificateException) cause;
                        certificate = (X509Certificate) uce.getServerCertificate();
                    }

                    // Proceed with plain text.
                    logger.debug("Failed to start TLS. Authentication will be done via plain-text LDAP.", e);
                    context.removeFromEnvironment("java.naming.ldap.factory.socket");

                } catch (IOException e) {

                    // Proceed with plain text.
                    logger.debug("Failed to start TLS. Authentication will be done via plain-text LDAP.", e);
                    context.removeFromEnvironment("java.naming.ldap.factory.socket");
                }
            }

            // Authenticate unless anonymous authentication was requested.
            if (userName != null && password != null && !password.equals("")) {

                // Assign login credentials.
                context.addToEnvironment(Context.SECURITY_PRINCIPAL, userName);
                context.addToEnvironment(Context.SECURITY_CREDENTIALS, password);

                logger.debug("Binding as {} to {}.", userName, ldapUrl);

            } else {

                // Anonymous login.
                context.addToEnvironment(Context.SECURITY_AUTHENTICATION, "none");

                logger.debug("Binding anonymously to {}.", ldapUrl);
            }

            // Reconnect with appropriate authentication configuration.
            context.reconnect(null);

            return context;

        } catch (NamingException ex) {

            // Failed to negotiate SSL.
            Throwable cause = ExceptionUtils.getRootCause(ex);
            if (cause != null && cause instanceof UntrustedCertificateException) {

                // Get the certificate.
                UntrustedCertificateException uce = (UntrustedCertificateException) cause;
                certificate = (X509Certificate) uce.getServerCertificate();
            }

            if (context != null) {
                try {
                    context.close();
                } catch (NamingException ignored) {
                }
            }

            throw ex;

        } finally {

            // Restore thread name.
            Thread.currentThread().setName(oldName);
        }
    }

    /**
     * @return the LdapContext
     */
    public LdapContext getLdapContext() {
        return this.ldapContext;
    }

    /**
     * Release resources associated with context instance.
     * 
     * @throws NamingException
     */
    public void release() throws NamingException {

        if (this.ldapContext != null) {

            this.ldapContext.close();
        }
    }

    /**
     * The LDAP URL for given controller name.
     * 
     * @return the LDAP URL
     */
    public String getLDAPUrl() {
        InetSocketAddress address = domainController.getLDAPSocketAddress(forceLDAPS);
        return (forceLDAPS ? "ldaps://" : "ldap://") + address.getHostString() + ":" + address.getPort();
    }

    /**
     * Creates a context using a domain specific controller.
     * @return context instance
     */
    public ActiveDirectoryContext getDomainSpecificContext() {
        return new ActiveDirectoryContext(new DomainController(domainController));
    }

    /**
     * Creates a context using a global catalog.
     * @return context instance
     */
    public ActiveDirectoryContext getGlobalCatalogContext() {
        DomainController dc = new DomainController(domainController);
        dc.setUseGlobalCatalog(true);
        return new ActiveDirectoryContext(dc);
    }

	/**
	 * @return the forceLDAPS
	 */
	public boolean isForceLDAPS() {
		return forceLDAPS;
	}

	/**
	 * @return the startTls
	 */
	public boolean isStartTls() {
		return startTls;
	}

	/**
	 * @return the certificate
	 */
	public X509Certificate getCertificate() {
		return certificate;
	}
}
