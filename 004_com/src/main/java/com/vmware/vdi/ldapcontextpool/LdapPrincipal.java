/*
 * Holds the bind identity for LDAP connections: a principal DN, credentials, the plain password
 * and an authentication type that defaults to simple. Instances come either from a naming-context
 * lookup or from a properties file; both paths decrypt the stored password with the crypto Manager
 * and take the credential bytes from the decrypted text. equals compares principal, credentials by
 * content and authentication, while hashCode uses only the principal, which keeps the two
 * consistent.
 */
package com.vmware.vdi.ldapcontextpool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.Principal;
import java.util.Objects;
import java.util.Properties;

import javax.naming.InitialContext;

import net.calvero.pae.security.crypto.Manager;

import org.apache.log4j.Logger;

public class LdapPrincipal implements Serializable, Principal {

	
    /**
     * Path and file name are joined directly, so the path must keep its trailing slash.
     */
    public static final String LDAP_PRINCIPAL_PROPERTY_PATH = "/opt/Calvero/properPortal/conf/";
    public static final String LDAP_PRINCIPAL_PROPERTY_FILE = "pae_ldap_principal.properties";

    protected String principal = null;
    /**
     * Both factories set this to the decrypted password's bytes, or leave it null when no password
     * is given.
     */
    protected Object credentials = null;
    protected String password = null;
    /**
     * The properties factory replaces this default only when ldap_authentication is present; the
     * naming-context factory always keeps it.
     */
    protected String authentication = "simple";


	private static final Logger log = Logger.getLogger(LdapPrincipal.class);


	
    public LdapPrincipal()
    {
    }


    public LdapPrincipal(String principal, Object credentials, String password) {
    	this();
    	this.principal = principal;
    	this.credentials = credentials;
    	this.password = password;
    }
    
    
    
    /**
     * Looks up the encrypted password and the principal DN under java:comp/env and decrypts the
     * password; a failed lookup, a value that is not a String or a decrypt failure propagates as
     * an exception.
     */
    public static LdapPrincipal fromInitialContext(InitialContext ctx) throws Exception {

        String password = (String) ctx.lookup("java:comp/env/DM-password");
        String principal = (String) ctx.lookup("java:comp/env/DM-dn");

        Manager crypt = new Manager();
        password = crypt.decrypt(password);
        // The credential bytes use the platform default charset.
        byte[] credentials = password.getBytes();

        LdapPrincipal ldap = new LdapPrincipal(principal, 
				credentials, password);

        return ldap;
    }
    
    
    
    public static LdapPrincipal fromProperties() throws Exception {
    	Properties env = loadProperties();
    	
    	return fromProperties(env);
    }
    
    /**
     * Reads the file at the fixed path first and falls back to the classpath resource when that
     * file is missing or access is denied; if neither exists, an empty Properties is returned
     * rather than an error.
     */
    public static Properties loadProperties() throws IOException {
    	Properties env = new Properties();
    	
    	InputStream in;

    	try {
            in = new FileInputStream(new File(LDAP_PRINCIPAL_PROPERTY_PATH + LDAP_PRINCIPAL_PROPERTY_FILE));
            if (log.isTraceEnabled()) log.trace("Read LDAP properties from " + LDAP_PRINCIPAL_PROPERTY_PATH + LDAP_PRINCIPAL_PROPERTY_FILE);
        } catch (FileNotFoundException e) {
            if (log.isTraceEnabled()) log.trace("File not found: " + LDAP_PRINCIPAL_PROPERTY_PATH + LDAP_PRINCIPAL_PROPERTY_FILE + 
				". Attempting to find " + LDAP_PRINCIPAL_PROPERTY_FILE + " on classpath.");
            in = LdapPrincipal.class.getClassLoader().getResourceAsStream(LDAP_PRINCIPAL_PROPERTY_FILE);
        } catch (SecurityException e) {
            log.warn("Access denied: " + LDAP_PRINCIPAL_PROPERTY_PATH + LDAP_PRINCIPAL_PROPERTY_FILE +
				". Attempting to find " + LDAP_PRINCIPAL_PROPERTY_FILE + " on classpath.");
            in = LdapPrincipal.class.getClassLoader().getResourceAsStream(LDAP_PRINCIPAL_PROPERTY_FILE);
        }


        // The classpath lookup gives null when the resource is absent, which leaves env empty.
        if (in != null) {
            try {
                env.load(in);
            } finally {
                // Closed in finally so a load failure still closes the stream before the
                // IOException propagates.
                in.close();
            }
        }

    	if (log.isDebugEnabled()) {
    		// Mask the password before logging the properties.
    		Properties logged = new Properties();
    		logged.putAll(env);
    		if (logged.containsKey("ldap_password")) {
    			logged.setProperty("ldap_password", "********");
    		}
    		log.debug("Read LDAP properties: " + logged);
    	}
    	return env;
    }

    /**
     * Reads ldap_password, ldap_principal and ldap_authentication. A missing password leaves both
     * password and credentials null and a missing principal stays null, so the result can be
     * partly empty.
     */
    public static LdapPrincipal fromProperties(Properties env) throws Exception {

        String password = env.getProperty("ldap_password");
        String principal = env.getProperty("ldap_principal");
        String authentication = env.getProperty("ldap_authentication");

        byte[] credentials = null;
        Manager crypt = new Manager();
        if (password != null) {
			password = crypt.decrypt(password);
			credentials = password.getBytes();
        }

        LdapPrincipal ldap = new LdapPrincipal(principal, 
				credentials, password);
        if (authentication != null) {
			ldap.setAuthentication(authentication);
        }

        return ldap;
    }


    public String getPrincipal() {
		return this.principal;
    }


    public void setPrincipal(String principal) {
		this.principal = principal;
    }


    public Object getCredentials() {
		return this.credentials;
    }


    public void setCredentials(Object credentials) {
		this.credentials = credentials;
    }


    public String getAuthentication() {
		return this.authentication;
    }


    public void setAuthentication(String authentication) {
		this.authentication = authentication;
    }

    /**
     * Equal when principal and authentication match as strings, null matching only null, and
     * credentials are deeply equal, so two byte arrays with the same contents count as equal; the
     * password field is not compared.
     */
    public boolean equals(Object o) {
		if ( (o==null) || (!(o instanceof LdapPrincipal)) ) return false;

		LdapPrincipal p = (LdapPrincipal)o;

		if ( ( (this.principal==null) && (p.getPrincipal()!=null) ) ||
			 ( (this.principal!=null) && (!this.principal.equals(p.getPrincipal())) ) )
			return false;

		if (!Objects.deepEquals(this.credentials, p.getCredentials()))
			return false;

		if ( ( (this.authentication==null) && (p.getAuthentication()!=null) ) ||
			 ( (this.authentication!=null) && (!this.authentication.equals(p.getAuthentication())) ) )
			return false;

		return true;
    }


    /**
     * The principal DN doubles as the Principal name.
     */
    public String getName() {
		return this.principal;
    }


    /**
     * Uses the principal alone, so principals that are equal under equals always hash alike.
     */
    public int hashCode() {
		return (principal==null? 0 : this.principal.hashCode());
    }


    public String toString() {
        return "[ principal=" + this.principal + ", credentials=" + this.credentials +
			", authentication=" + this.authentication + " ]";
    }


    public String getPassword() {
		return this.password;
    }


    public void setPassword(String in) {
		this.password = in;
    }
}
