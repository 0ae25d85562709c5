/*
 * Reads and writes the shared cluster credentials held on one directory entry. readCredentials
 * fetches the GUID, the binary credential blob and a multi-valued name/value parameter attribute,
 * and packs them into a SharedCredData. writeCredentials replaces the blob and the parameter list
 * from a SharedCredData. Each call borrows a context from the shared pool and closes it in a
 * finally block, so the context is released even when the directory call throws.
 */
package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.LdapContext;

public class LdapHandler {
   private static final Logger         logger = Logger
                                                     .getLogger(LdapHandler.class);
   private static final LdapContextManager contextManager = LdapContextManager
                                                     .getInstance();

   /**
    * When the entry returns no attributes, the result has a null GUID and null credentials, and
    * its certificate identity and rekey flag fall back to the defaults applied by SharedCredData
    * and CertificateId.
    */
   static SharedCredData readCredentials() throws NamingException {
      if (logger.isTraceEnabled()) {
         logger.trace("Getting cluster credentials from LDAP");
      }
      // Initialise the input and output data
      String[] requiredAttrs =
         new String[] {
            LdapConstants.GUID,
            LdapConstants.CLUSTER_CREDENTIALS,
            LdapConstants.CLUSTER_CRED_PARAMS
         };
      String clusterGuid = null;
      byte[] credentials = null;
      // Starts as an empty map so the parameter lookups after the try still work when no
      // attributes come back.
      Map<String, String> parameters = new HashMap<String, String>();
      LdapContext dirContext = contextManager.getLdapContext();
      try {
         Attributes results = dirContext
            .getAttributes(LdapConstants.CLUSTER_CREDS_DN, requiredAttrs);
         if (results != null) {
            clusterGuid = Util.processStringAttr(results, null,
                                                 LdapConstants.GUID, true);
            credentials =
               Util.processBinaryAttr(results, LdapConstants.CLUSTER_CREDENTIALS);
            parameters =
               Util.processNameValuePairsAttr(
                                              results,
                                              null,
                                              LdapConstants.CLUSTER_CRED_PARAMS,
                                              false);
         }
      } finally {
         Util.closeContext(dirContext, true);
      }

      // A parameter absent from the entry comes through as null. Boolean.parseBoolean(null) is
      // false, so a missing rekey entry means no rekey.
      return new SharedCredData(clusterGuid, credentials,
                                parameters.get(LdapConstants.CERTSTORE_PARAM_ISSUER),
                                parameters.get(LdapConstants.CERTSTORE_PARAM_SERIAL),
                                parameters.get(LdapConstants.CERTSTORE_PARAM_REKEY));
   }

   /**
    * Writes nothing when there is no blob; the method logs an error and returns. Only the issuer
    * and serial are written as parameters, and both attributes are replaced wholesale. A rekey
    * entry already on the entry is therefore gone after a successful write.
    */
   static void writeCredentials(SharedCredData credData) throws NamingException {
      byte[] credentials = credData.getCredentials();
      if (credentials == null) {
         logger.error("No cluster credentials to share");
         return;
      }
      if (logger.isDebugEnabled()) {
         logger.debug("Sharing cluster credentials");
      }
      // Set up and write the LDAP attributes
      LdapContext dirContext = contextManager.getLdapContext();
      try {
         // Both replacements go into a single modifyAttributes call, so the blob and the
         // parameters describing its certificate are sent to the directory together.
         ModificationItem[] mods = new ModificationItem[2];
         Attribute binCredentialsAttr =
            new BasicAttribute(LdapConstants.CLUSTER_CREDENTIALS, credentials);
         mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                  binCredentialsAttr);
         
         Map<String, String> parameters = new HashMap<String, String>(2);
         parameters.put(LdapConstants.CERTSTORE_PARAM_ISSUER,
                        credData.getCertificateId().issuerAsString());
         parameters.put(LdapConstants.CERTSTORE_PARAM_SERIAL,
                        credData.getCertificateId().serialAsString());
         Attribute paramsAttr = new BasicAttribute(
                                                  LdapConstants.CLUSTER_CRED_PARAMS);
         // Each name/value pair becomes a separate string value of the multi-valued parameter
         // attribute, the same attribute that readCredentials parses back into a map.
         for (String param : (List<String>) (List) Util.nameValuePairAttrAsStringList(parameters)) {
            paramsAttr.add(param);
         }
         mods[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, paramsAttr);

         dirContext.modifyAttributes(LdapConstants.CLUSTER_CREDS_DN, mods);
      } finally {
         Util.closeContext(dirContext, true);
      }
   }

   /**
    * Attribute names, parameter keys and the entry DN shared by the read and write paths. The keys
    * must match on both sides for a written identity to be read back.
    */
   private interface LdapConstants {
      static final String CLUSTER_CREDS_DN         =
                               "cn=common,ou=global,ou=properties";
      static final String GUID                     = "pae-GUID";
      static final String CLUSTER_CREDENTIALS      =
                               "pae-ClusterCredentials";
      static final String CLUSTER_CRED_PARAMS      =
                               "pae-ClusterCredParams";

      static final String CERTSTORE_PARAM_ISSUER   = "certIssuer";
      static final String CERTSTORE_PARAM_SERIAL   = "certId";
      static final String CERTSTORE_PARAM_REKEY    = "rekey";
   }
}
