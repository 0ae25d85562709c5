/*
 * Serves instance settings from a Properties object, with defaults for the LDAP port, host, SSL
 * flag, keystore type and keystore password. The constructor loads the keystore at once from the
 * given URL, taking its type and password from the same properties. A bad URL or a load failure
 * therefore stops construction. The LDAP password is stored encrypted and is decrypted on each
 * call.
 */
package com.vmware.vim.common.impl;

import com.vmware.vim.common.Decrypter;
import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.InstanceConfig;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.ssl.CertificateLoadException;
import com.vmware.vim.common.ssl.SSLUtil;

import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;
import java.util.Properties;

/**
 * Implementation class for InstanceConfig interface.
 * Provides a parsing method for instance configuration file
 * 
 */

public class InstanceConfigImpl implements InstanceConfig {

    private final static String   KEY_INSTANCE_GUID   = "instanceUuid";
    private final static String   KEY_LDAP_PORT       = "ldapPort";
    private final static String   KEY_LDAP_HOST       = "ldapHost";
    private final static String   KEY_LDAP_SSL        = "ldapSsl";
    private final static String   KEY_APP_BASE_DN     = "applicationDN";
    private final static String   KEY_LDAP_USER       = "userDN";
    private final static String   KEY_LDAP_PASSWORD   = "userPwd";
    private final static String   KEY_LDAP_INSTANCE_NAME = "ldapInstanceName";
    private final static String   KEY_KEYSTORE_TYPE   = "keystoreType";
    private final static String   KEY_KEYSTORE_PASSWORD = "keystorePassword";

    /**
     * Used only when the host property is absent; the value holds two hosts separated by a space.
     */
    private final static String   DEFAULT_LDAP_HOST   = "127.0.0.1 ::1"; 
    private final static int      DEFAULT_LDAP_PORT   = 389;

    private Properties _props;
    private KeyStore _keyStore;

    public InstanceConfigImpl(Properties props, String keystoreUrl) 
        throws CertificateLoadException, IOException {
        // Must be assigned before the keystore is created, because getKeyStoreType and
        // getKeyStorePassword read _props.
        _props = props;
        // new URL can throw MalformedURLException, an IOException, which is declared for that
        // reason.
        _keyStore = SSLUtil.createKeyStore(new URL(keystoreUrl),getKeyStoreType(),getKeyStorePassword());
    }

    public String getInstanceGuid() {
        return _props.getProperty(KEY_INSTANCE_GUID);
    }

    /**
     * A missing or non-numeric value falls back to 389: "636" gives 636, while "abc" or an absent
     * key gives 389.
     */
    public int getLdapPort() {
        String portStr = _props.getProperty(KEY_LDAP_PORT);
        if (null == portStr) {
            return DEFAULT_LDAP_PORT;
        }
        else {
            try {
            return Integer.parseInt(portStr);
            } catch (NumberFormatException nfe) {
            }
        }
        return DEFAULT_LDAP_PORT;
    }

    public String getLdapHost() {
        String ldapHost = _props.getProperty(KEY_LDAP_HOST);
        if (null == ldapHost) {
            return DEFAULT_LDAP_HOST;
        } else {
            return ldapHost;
        }
    }

    public boolean getLdapSsl() {
        String ldapSSLStr = _props.getProperty(KEY_LDAP_SSL);
        if (null == ldapSSLStr) {
            return false;
        }

        // Only the text "true", in any letter case, turns SSL on; "yes" or "1" gives false.
        return ldapSSLStr.equalsIgnoreCase("true");
    }

    public String getApplicationDN() {
        return _props.getProperty(KEY_APP_BASE_DN);
    }

    public String getLdapUser() {
        return _props.getProperty(KEY_LDAP_USER);
    }

    public String getLdapPassword() {
        String ldapPassword = _props.getProperty(KEY_LDAP_PASSWORD);
        if (ldapPassword != null) {
            try {
                // A new decrypter is created on each call. A DecryptionException returns null, the
                // same result as a missing property.
                Decrypter decrypter = InstanceSingleton.createDecrypter();
                byte[] decryptedPassword = decrypter.decrypt(ldapPassword);
                ldapPassword = new String(decryptedPassword);
            } catch (DecryptionException de) {
                return null;
            }
        }
        return ldapPassword;
    }

    public String getLDAPInstanceName() {
        return _props.getProperty(KEY_LDAP_INSTANCE_NAME);
    }

    public KeyStore getKeyStore(){
        return _keyStore;
    }

    public String getKeyStorePassword(){
        // Falls back to a fixed default string when the property is absent.
        String keystorePassword = _props.getProperty(KEY_KEYSTORE_PASSWORD,"<KEYSTORE_PASSWORD>");
        return keystorePassword;
    }
    
    private String getKeyStoreType(){
        // Defaults to pkcs12 when no keystore type is configured.
        String keystoreType = _props.getProperty(KEY_KEYSTORE_TYPE,"pkcs12");
        return keystoreType;
    }
    
}
