package com.vmware.vdi.common.saml;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.opensaml.core.xml.XMLObject;

/**
 * Immutable settings for one SAML authenticator, built only through createSamlAuthenticator from
 * the LDAP attributes of its config entry.
 */
public class SamlAuthenticator
{
    /**
     * Logger
     */
    private static final Logger LOGGER = Logger.getLogger(SamlAuthenticator.class);

    /** cn field */
    private final String cn;
    /** description field */
    private final String description;
    /** label field */
    private final String label;
    /** entityID of the SAML Authenticator */
    private final String metadataUrl;
    /** Administration URL of the SAML Authenticator */
    private final String adminUrl;
    /** SSL certificate thumbprint of this SAML Authenticator */
    private final String certificateThumbprint;
    /** SSL certificate thumbprint algorithm */
    private final String certificateThumbprintAlgorithm;
    /** SAML assertion lifetime. 0 means indefinite. */
    private final int timeout;
    /** Artifact resolution required for getting SAML response */
    private final boolean artifactResolutionRequired;
    /** Cert SSO trigger mode */
    private final int certSsoTriggerMode;
    /** Cert SSO password mode */
    private final int certSsoPasswordMode;
    /** stores the static metadata */
    private final String staticMetadata;
    /** LDAP URLs for each Name ID format */
    private final Map<String, String> ldapUrls;

    /**
     * The ldapUrls map is stored as passed, not copied, and getLdapUrls hands out that same map.
     */
    SamlAuthenticator(String cn, String description, String label, String metadataUrl, String adminUrl, String certificateThumbprint,
            String certificateThumbprintAlgorithm, int timeout, boolean artifactResolutionRequired, int certSsoTriggerMode,
            int certSsoPasswordMode, String staticMetadata, Map<String, String> ldapUrls)
    {
        this.cn = cn;
        this.description = description;
        this.label = label;
        this.metadataUrl = metadataUrl;
        this.adminUrl = adminUrl;
        this.certificateThumbprint = certificateThumbprint;
        this.certificateThumbprintAlgorithm = certificateThumbprintAlgorithm;
        this.timeout = timeout;
        this.artifactResolutionRequired = artifactResolutionRequired;
        this.certSsoTriggerMode = certSsoTriggerMode;
        this.certSsoPasswordMode = certSsoPasswordMode;
        this.staticMetadata = staticMetadata;
        this.ldapUrls = ldapUrls;
    }

    /**
     * The certificate thumbprint, static metadata, cert SSO modes and LDAP URL map are not
     * included in this text.
     */
    @Override
    public String toString()
    {
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("[cn: " + cn);
        toStringBuilder.append(", description: " + description);
        toStringBuilder.append(", label: " + label);
        toStringBuilder.append(", metadataUrl: " + metadataUrl);
        toStringBuilder.append(", adminUrl: " + adminUrl);
        toStringBuilder.append(", certificateThumbprintAlgorithm: " + certificateThumbprintAlgorithm);
        toStringBuilder.append(", timeout: " + timeout);
        toStringBuilder.append(", artifactResolutionRequired: " + artifactResolutionRequired);
        toStringBuilder.append(']');
        return toStringBuilder.toString();
    }

    /**
     * Two sources for the metadata URL. If static metadata XML is present, the metadata URL is its
     * entity ID, adminUrl stays null, artifact resolution stays false and timeout stays 0.
     * Otherwise pae-SAMLMetadataUrl and pae-SAMLTimeout are mandatory. Either way, cn and
     * pae-SAMLLabel are mandatory.
     */
    public static SamlAuthenticator createSamlAuthenticator(Attributes samlAuthenticatorAttrs) throws NamingException, SamlException
    {
        String staticMetadata = getStringValue(samlAuthenticatorAttrs, "pae-SAMLMetadataXml", false);
        String metadataUrl = null;
        int timeout = 0;
        String description = null;
        String cn = null;
        String label = null;
        String certificateThumbprint = null;
        String certificateThumbprintAlgorithm = null;
        String adminUrl = null;
        Integer certSsoTriggerMode;
        Integer certSsoPasswordMode;
        Map<String, String> ldapUrls;
        List<String> ldapUrlList;
        boolean artifactResolutionRequired = false;

        if (LOGGER.isTraceEnabled())
        {
            LOGGER.trace("static metadata attribute " + "pae-SAMLMetadataXml" + " isNull? "
                    + (staticMetadata == null));
        }

        //Use the static metadata if present, otherwise get it dynamically
        if (StringUtils.isNotEmpty(staticMetadata))
        {
            try
            {
                XMLObject xmlObject = SamlUtil.unmarshallFromString(staticMetadata);

                metadataUrl = SamlUtil.getEntityDescriptor(xmlObject).getEntityID();
                // The parsed metadata is cached under its entity ID before the remaining
                // attributes are checked. The entry therefore stays cached even if a mandatory
                // attribute below is missing and this method throws.
                SamlUtil.staticMetadataCache.put(metadataUrl, xmlObject);
            }
            catch (UnsupportedEncodingException e)
            {
                String errorMessage = "Encoding Exception while retrieving metadataUrl: ";
                LOGGER.error(errorMessage + e.toString());
                LOGGER.debug(errorMessage, e);
                throw new SamlException(errorMessage);
            }
        }
        else
        {
            metadataUrl = getStringValue(samlAuthenticatorAttrs,
                    "pae-SAMLMetadataUrl", true);
            //Admin Page URL
            adminUrl = getStringValue(samlAuthenticatorAttrs,
                    "pae-SAMLAdminUrl", false);
           //Request SAML response be resolved from artifact
            artifactResolutionRequired = Util.parseBooleanAttr(samlAuthenticatorAttrs,
                    "pae-SAMLRequireArtifactResolution", true);
           //Token Lifetime
            timeout = getMandatoryIntegerValue(samlAuthenticatorAttrs,
                    "pae-SAMLTimeout");
        }
        // Only the dynamic path can reach this with a non-zero value. For example, pae-SAMLTimeout
        // "-5" is rejected here, while "0" is accepted and means indefinite.
        if (timeout < 0)
        {
            String errorMessage = "Negative value (" + timeout + ") for timeout for authenticator with label " +
                    getStringValue(samlAuthenticatorAttrs, "pae-SAMLLabel", false) + " and CN=" +
                    getStringValue(samlAuthenticatorAttrs, "cn", false) + ". Use 0 for indefinite timeout.";
            LOGGER.error(errorMessage);
            throw new SamlException(errorMessage);
        }

        description = getStringValue(samlAuthenticatorAttrs,
                "description", false);
        cn = getStringValue(samlAuthenticatorAttrs,
                "cn", true);
        label = getStringValue(samlAuthenticatorAttrs,
                "pae-SAMLLabel", true);
        certificateThumbprint = getStringValue(samlAuthenticatorAttrs,
                "pae-SAMLSslCertThumbprint", false);
        certificateThumbprintAlgorithm = getStringValue(samlAuthenticatorAttrs,
                "pae-SAMLSslCertThumbprintAlgorithm", false);
        // A missing attribute yields null, which is turned into 0 just below.
        certSsoTriggerMode = Util.processIntegerAttr(samlAuthenticatorAttrs, "pae-CertSsoTriggerMode");
        certSsoPasswordMode = Util.processIntegerAttr(samlAuthenticatorAttrs, "pae-CertSsoPasswordMode");
        //Assign default values if not set
        certSsoTriggerMode = (certSsoTriggerMode == null) ? 0 : certSsoTriggerMode;
        certSsoPasswordMode = (certSsoPasswordMode == null) ? 0 : certSsoPasswordMode;
        //Use the default LDAP URLs if none are set
        ldapUrlList = Util.processMultiStringAttr(samlAuthenticatorAttrs, null,
                "pae-LDAPURLList", false);
        // Used only when pae-LDAPURLList is absent. Each entry is "NameID format=LDAP URLs". These
        // defaults map the SAML 1.1 and 2.0 unspecified formats to a user search and a group
        // search on sAMAccountName, with $NAMEID as the placeholder.
        if (ldapUrlList == null)
        {
            ldapUrlList = Arrays.asList(new String[]{
                    "urn:oasis:names:tc:SAML:1.1:nameid-format:unspecified=ldap:///???(&(objectCategory=user)(objectclass=user)(sAMAccountName=$NAMEID)) ldap:///???(&(objectCategory=group)(objectclass=group)(sAMAccountName=$NAMEID))",
                    "urn:oasis:names:tc:SAML:2.0:nameid-format:unspecified=ldap:///???(&(objectCategory=user)(objectclass=user)(sAMAccountName=$NAMEID)) ldap:///???(&(objectCategory=group)(objectclass=group)(sAMAccountName=$NAMEID))"});
        }
        // Produces the lookup from NameID format to its LDAP URLs.
        ldapUrls = Util.getMapFromNVPs(ldapUrlList);

        return new SamlAuthenticator(cn, description, label, metadataUrl, adminUrl, certificateThumbprint,
                certificateThumbprintAlgorithm, timeout, artifactResolutionRequired, certSsoTriggerMode,
                certSsoPasswordMode, staticMetadata, ldapUrls);
    }

    /**
     * Retrieves the string value of an attribute The value provided is trimmed of leading and trailing whitespace
     * @param attrs attribute set
     * @param attrName name of the attribute
     * @param isMandatory true to throw an exception if the attribute is not set
     * @return value (or null)
     * @throws NamingException
     */
    protected static String getStringValue(Attributes attrs, String attrName, boolean isMandatory) throws NamingException,
                                                                                                                   SamlException
    {
        String value = null;
        Attribute attr = attrs.get(attrName);
        // Only the first value of the attribute is read. An attribute whose first value is null is
        // treated as not set.
        if (null != attr && null != attr.get())
        {
            // The value is trimmed, so a whitespace-only value comes back as "" rather than null
            // and passes the mandatory check.
            value = attr.get().toString().trim();
            if (LOGGER.isTraceEnabled())
            {
                LOGGER.trace(attrName + " is: " + value);
            }
        }
        else if (isMandatory)
        {
            // attribute is mandatory so throw an exception
            String errorMessage = "Mandatory value " + attrName + " not set in attributes for SAMLAuthenticator";
            LOGGER.error(errorMessage);
            throw new SamlException(errorMessage);
        }
        else if (LOGGER.isTraceEnabled())
        {
            LOGGER.trace(attrName + " is not set");
        }
        return value;
    }

    /**
     * If a mandatory, error if not included or not an integer. Zero is a valid value.
     * @param attrs
     * @param attrName
     * @return
     * @throws NamingException
     * @throws SamlException
     */
    protected static int getMandatoryIntegerValue(Attributes attrs, String attrName) throws NamingException, SamlException
    {
        String s = getStringValue(attrs, attrName, true);
        // getStringValue has already thrown if the attribute is missing. This catches a value that
        // was present but blank.
        if (StringUtils.isBlank(s))
        {
            throw new SamlException("Mandatory integer " + attrName + " was not set.");
        }
        try
        {
            // For example, "300" gives 300 and "-5" gives -5, which the caller rejects. "1.5" and
            // "3000000000", which is beyond int range, both become a SamlException.
            return Integer.parseInt(s);
        }
        catch (NumberFormatException e)
        {
            throw new SamlException("Mandatory integer " + attrName + " was not a valid integer. Value was " + s);
        }
    }

    /**
     * Construct a state XML <SamlAuthenticator> element, consisting of these elements: CN, cn of this SAML Authenticator (VDC config entry)
     * @return
     */
    public Element getStateXml()
    {
        // The static metadata XML and the LDAP URL map are not written into the state XML.
        Element stateXml = DocumentHelper.createElement("SamlAuthenticator");
        addElement(stateXml, "cn", cn);
        addElement(stateXml, "description", description);
        addElement(stateXml, "label", label);
        addElement(stateXml, "metadataUrl", metadataUrl);
        addElement(stateXml, "adminUrl", adminUrl);
        addElement(stateXml, "certificateThumbprint", certificateThumbprint);
        addElement(stateXml, "certificateThumbprintAlgorithm", certificateThumbprintAlgorithm);
        addElement(stateXml, "timeout", Integer.toString(timeout));
        addElement(stateXml, "artifactResolutionRequired", Boolean.toString(artifactResolutionRequired));
        addElement(stateXml, "certSsoTriggerMode", Integer.toString(certSsoTriggerMode));
        addElement(stateXml, "certSsoPasswordMode", Integer.toString(certSsoPasswordMode));

        return stateXml;
    }

    private void addElement(Element parentElt, String name, String value)
    {
        Element childElt = DocumentHelper.createElement(name);
        childElt.setText(value);
        parentElt.add(childElt);
    }

    /**
     * Returns the RDN of the VDC config LDAP entry of this SAML Authenticator
     * @return RDN: for SAML Authenticator with CN: A, returns "CN=A,OU=Authenticator,OU=Properties" - all lower case
     */
    public String getRdn()
    {
        // This code assumes LDAP entity names are case insensitive
        return ("CN=" + getCn() + ",OU=Authenticator,OU=Properties").toLowerCase();
    }

    /**
     * @return the cn
     */
    public String getCn()
    {
        return cn;
    }

    /**
     * Getter
     * @return
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Return the label
     * @return
     */
    public String getLabel()
    {
        return label;
    }

    public String getMetadataUrl()
    {
        return metadataUrl;
    }

    /**
     * Return the Administration URL
     * @return
     */
    public String getAdminUrl()
    {
        return adminUrl;
    }

    /**
     * Return the SSL certificate thumbprint
     * @return
     */
    public String getCertificateThumbprint()
    {
        return certificateThumbprint;
    }

    /**
     * Return the SSL certificate thumbprint algorithm
     * @return
     */
    public String getCertificateThumbprintAlgorithm()
    {
        return certificateThumbprintAlgorithm;
    }

    /**
     * Return the SAML assertion lifetime
     * @return
     */
    public int getTimeout()
    {
        return timeout;
    }

    /**
     * Return true if artifact resolution is required to get SAML assertion
     */
    public boolean isArtifactResolutionRequired()
    {
        return artifactResolutionRequired;
    }

    /**
     * Return cert SSO trigger mode
     */
    public int getCertSsoTriggerMode()
    {
        return certSsoTriggerMode;
    }

    /**
     * Return cert SSO password mode
     */
    public int getCertSsoPasswordMode()
    {
        return certSsoPasswordMode;
    }

    /**
     * Return the static metadata
     * @return
     */
    public String getStaticMetadata()
    {
        return staticMetadata;
    }

    /**
     * Return the LDAP URLs
     */
    public Map<String, String> getLdapUrls()
    {
        return ldapUrls;
    }
}
