/*
 * Writes certificate SSO settings into the LDAP directory through the shared LdapContextManager.
 * update turns a connector's template settings into two attribute replacements on that connector's
 * entry, and it logs any failure instead of throwing it. setPairingData stores cluster
 * credentials, with the issuer and serial of their certificate, on the common global entry, and
 * directory errors reach its caller. Each call takes its own context from the manager and passes
 * it to Util.closeContext in a finally block, so no context is held between calls.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

public class LdapWriter {
   private static final Logger logger = Logger.getLogger(LdapWriter.class);
   private static final LdapContextManager contextManager = LdapContextManager
         .getInstance();

   public static void update (ConnectorData connectorData, TemplateInfo ti) {
      DirContext ctx = null;
      try {
         // If getting a context fails, the failure is logged and the call ends. ctx is still null
         // then, so the finally block has nothing to close.
         try {
            ctx = contextManager.getLdapContext();
         } catch (Exception e) {
            logger.error("CertSso: Failed to obtain LDAP context, domainFqdn: " +
                  connectorData.getDomainFqdn() + ", Error: " + e.getMessage());
            return;
         }
         String dn = buildDn(connectorData.getCn());
         // An empty hash algorithm is passed on as null, so the hash attribute gets a null value
         // instead of an empty string.
         ModificationItem[] ldapEntry = buildModificationItems(
               StringUtils.isEmpty(ti.hashAlg) ? null : ti.hashAlg, ti.minKeyLen);
         try {
            ctx.modifyAttributes(dn, ldapEntry);
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: Updated LDAP entry: " + dn + ", domainFqdn: " +
                     connectorData.getDomainFqdn() + ", " + ti);
            }
         } catch (NamingException e) {
            // A directory error on the write is logged with the template and not rethrown, so
            // callers of update cannot tell success from failure.
            logger.error("CertSso: Exception while updating LDAP entry: " + dn +
                  ", domainFqdn: " + connectorData.getDomainFqdn() + ", Error: " +
                  e.getMessage() + ", " + ti);
         }
      } finally {
         if (ctx != null) {
            Util.closeContext(ctx, true);
         }
      }
   }

   /**
    * Example: cn "conn1" gives "cn=conn1,ou=certssoconnector,ou=properties"; the cn is inserted as
    * given.
    */
   private static String buildDn (String cn) {
      return "cn=" + cn + ",ou=certssoconnector,ou=properties";
   }

   /**
    * Builds the two REPLACE items in a fixed order: the minimum key length first, as decimal text
    * (2048 becomes "2048"), then the hash algorithm.
    */
   private static ModificationItem[] buildModificationItems (String hashAlg,
         int minKeyLen) {
      ModificationItem[] modificationItem = new ModificationItem[2];

      modificationItem[0] = createModificationItem("pae-CertSsoMinKeyLength",
            Integer.toString(minKeyLen));
      modificationItem[1] = createModificationItem("pae-CertSsoHashAlgorithm",
            hashAlg);
      return modificationItem;
   }

   private static ModificationItem createModificationItem (String name, String value) {
      Attribute attr = createAttribute(name, value);
      return new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr);
   }

   private static Attribute createAttribute (String name, String value) {
      Attribute attr = new BasicAttribute(name);
      attr.add(value);
      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: Setting attribute " + name + " to " + value);
      }
      return attr;
   }

    /**
     * Throws NamingException from getting the context or from the write. Null credentials are
     * logged, and the call returns without touching the directory.
     */
    public static void setPairingData(PairingData pd)
            throws NamingException
    {
        byte[] credentials = pd.getCredentials();

        if (credentials == null)
        {
            logger.error("CertSso: No cluster credentials to share");
            return;
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("CertSso: Sharing cluster credentials");
        }

        // The context is obtained before the try, so if this call throws there is no context to
        // close.
        LdapContext context
                = contextManager.getLdapContext();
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

            // The issuer and serial of the pair's certificate are turned into the values of the
            // params attribute by Util.nameValuePairAttrAsStringList. HashMap order decides the
            // order in which they are added.
            Map<String, String> paramsMap
                = new HashMap<String, String>(2);
            paramsMap.put("certIssuer",
                          pd.getCertificateId().issuerAsString());
            paramsMap.put("certId",
                          pd.getCertificateId().serialAsString());
            Attribute paramsAttr
                = new BasicAttribute("pae-ClusterCredParams");
            for (String s: Util.nameValuePairAttrAsStringList(paramsMap))
            {
                paramsAttr.add(s);
            }
            items[1] = new ModificationItem(
                    DirContext.REPLACE_ATTRIBUTE,
                    paramsAttr);

            context.modifyAttributes("cn=common,ou=global,ou=properties", items);
        }
        finally
        {
            Util.closeContext(context, true);
        }
    }
}
