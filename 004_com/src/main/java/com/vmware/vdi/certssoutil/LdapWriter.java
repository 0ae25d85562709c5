/*
 * Writes CertSSO settings into LDAP through contexts borrowed from the shared LdapContextManager.
 * update replaces a connector entry's minimum key length and hash algorithm with values taken from
 * a TemplateInfo. setPairingData replaces the cluster credentials and the certificate
 * issuer/serial parameters on the common properties entry. Each call borrows a context, applies
 * REPLACE_ATTRIBUTE modifications and hands the context to Util.closeContext in a finally block.
 * update logs failures and swallows them, while setPairingData lets NamingException reach its
 * caller, where PairingManager wraps it in PairingException.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LdapWriter
{
    private static final Logger logger
            = Logger.getLogger(LdapWriter.class);

    /**
     * Obtained once at class load; every write in this class borrows its context from this one
     * manager.
     */
    private static final LdapContextManager ldapContextManager
            = LdapContextManager.getInstance();

    /**
     * Updates the CertSSO connector LDAP entry of the specified connector
     * with the minimum key length and hash algorithm of the template.
     */
    public static void update(
            ConnectorData info,
            TemplateInfo ti)
    {
        // Stays null until a context is obtained, so the finally block closes only a context that
        // was actually borrowed.
        DirContext context = null;

        try
        {
            try
            {
                context = ldapContextManager.getLdapContext();
            }
            catch (Exception ex)
            {
                logger.error("CertSso: Failed to obtain LDAP context" +
                              ", domainFqdn: " + info.getDomainFqdn() +
                              ", Error: " + ex.getMessage());
                // The finally block still runs on this return, but context is null, so nothing is
                // closed.
                return;
            }

            String dn = buildDn(info.getCn());
            // An empty or null template algorithm is passed on as null. For example, a hashAlg of
            // "" produces a pae-CertSsoHashAlgorithm replace whose single value is null.
            String hashAlg = StringUtils.isEmpty(ti.hashAlg) ? null : ti.hashAlg;
            ModificationItem[] items
                    = buildModificationItems(hashAlg, ti.minKeyLen);

            try
            {
                // Both items use REPLACE_ATTRIBUTE, so the entry ends up holding exactly these
                // values whatever it held before.
                context.modifyAttributes(dn, items);

                if (logger.isTraceEnabled())
                {
                    logger.trace("CertSso: Updated LDAP entry: " + dn +
                                 ", domainFqdn: " + info.getDomainFqdn() +
                                 ", " + ti);
                }
            }
            catch (NamingException ex)
            {
                // The failure is logged and not rethrown, so a caller cannot tell whether the
                // entry was updated.
                logger.error("CertSso: Exception while updating LDAP entry: " + dn +
                              ", domainFqdn: " + info.getDomainFqdn() +
                              ", Error: " + ex.getMessage() +
                              ", " + ti);
            }
        }
        finally
        {
            if (context != null)
            {
                Util.closeContext(context, true);
            }
        }
    }

    public static void setPairingData(PairingData pd)
            throws NamingException
    {
        byte[] credentials = pd.getCredentials();

        // Null credentials stop the method before any context is borrowed, so LDAP keeps its
        // current values.
        if (credentials == null)
        {
            logger.error("CertSso: No cluster credentials to share");
            return;
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Sharing cluster credentials");
        }

        // Obtained outside the try, so if this call throws there is no context to close and the
        // exception reaches the caller.
        LdapContext context
                = ldapContextManager.getLdapContext();
        try
        {
            ModificationItem[] items = new ModificationItem[2];

            BasicAttribute credentialsAttr
                = new BasicAttribute(
                        "pae-ClusterCredentials",
                        credentials);
            items[0] = new ModificationItem(
                    DirContext.REPLACE_ATTRIBUTE,
                    credentialsAttr);

            // Issuer and serial come from the pairing data's CertificateId, which
            // exportCredentials sets just before it calls here.
            Map<String, String> paramsMap
                = new HashMap<String, String>(2);
            paramsMap.put("certIssuer",
                          pd.getCertificateId().issuerAsString());
            paramsMap.put("certId",
                          pd.getCertificateId().serialAsString());
            Attribute paramsAttr
                = new BasicAttribute("pae-ClusterCredParams");
            // Each map entry becomes one string value, so pae-ClusterCredParams is written as a
            // multi-valued attribute with two values.
            for (String s: Util.nameValuePairAttrAsStringList(paramsMap))
            {
                paramsAttr.add(s);
            }
            items[1] = new ModificationItem(
                    DirContext.REPLACE_ATTRIBUTE,
                    paramsAttr);

            // Both attributes are replaced in a single modifyAttributes call.
            context.modifyAttributes("cn=common,ou=global,ou=properties", items);
        }
        finally
        {
            Util.closeContext(context, true);
        }
    }

    private static String buildDn(String cn)
    {
        return "cn=" + cn +
                       "," + "ou=certssoconnector,ou=properties";
    }

    /**
     * Always returns two items, key length first and then hash algorithm; a keyLen of 2048 is
     * written as the string "2048".
     */
    private static ModificationItem[] buildModificationItems(
            String hashAlg,
            int keyLen)
    {
        ModificationItem[] items = new ModificationItem[2];

        items[0] = buildModificationItem(
              "pae-CertSsoMinKeyLength",
              Integer.toString(keyLen));
        items[1] = buildModificationItem(
                "pae-CertSsoHashAlgorithm",
                hashAlg);

        return items;
    }

    private static ModificationItem buildModificationItem(
            String name,
            String value)
    {
        Attribute attr = buildAttribute(name, value);

        return new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr);
    }

    private static Attribute buildAttribute(
            String name,
            String value)
    {
        // Single-valued attribute holding value, which is null when the template has no hash
        // algorithm.
        Attribute attr = new BasicAttribute(name);

        attr.add(value);

        if (logger.isTraceEnabled())
        {
            logger.trace("CertSso: Setting attribute " + name + " to " + value);
        }

        return attr;
    }
}
