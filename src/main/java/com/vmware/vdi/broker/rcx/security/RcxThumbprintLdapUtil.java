package com.vmware.vdi.broker.rcx.security;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.ldap.ThumbprintLdapUtilBase;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Utilities for interacting with LDAP: the pae-RCXServerCertificateThumbprints property on server entries
 * and the pae-SSLTrustAnchor property on pae-RCXClient entries.
 */
public class RcxThumbprintLdapUtil extends ThumbprintLdapUtilBase {

   private static Logger logger = Logger.getLogger(RcxThumbprintLdapUtil.class.getName());

   /**
    * Get the current RCX server certificate thumbprints for this LDAP DN from LDAP.
    * @return the thumbprints stored in LDAP
    */
   public static List<Thumbprint> getRcxServerThumbprints(String serverAdDn) {
      // Reads the pae-RCXServerCertificateThumbprints attribute of the given server entry.
      return getServerThumbprints(serverAdDn, "pae-RCXServerCertificateThumbprints");
   }

   /**
    * Update the current RCX server certificate thumbprints for this LDAP DN in LDAP.
    */
   public static void updateRcxServerThumbprints(String serverAdDn, List<Thumbprint> thumbprints) throws NamingException {

      // Any failure is logged at debug level and rethrown unchanged; the caller logs the error.
      try {
         if (logger.isDebugEnabled()) {
            logger.debug("Adding RCX thumbprints to ldap for " + serverAdDn + ":" + Arrays.toString(thumbprints.toArray()));
         }

         // Set the new thumbprints
         updateServerThumbprints(serverAdDn, thumbprints, "pae-RCXServerCertificateThumbprints");
      } catch (Throwable t) {
         logger.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
         // Rethrowing the caught Throwable still fits the NamingException throws clause, because
         // the try block can only throw that or unchecked exceptions.
         throw t;
      }
   }

   /**
    * Retrieve all RCX client certificate thumbprints.
    * @return the thumbprints keyed by client identifier
    */
   public static Map<String, List<Thumbprint>> getAllRcxClientThumbprints() {
      // Searches ou=RCXClient,ou=properties for pae-RCXClient entries and reads
      // pae-SSLTrustAnchor. The keys must match the ids RcxClientThumbprintVerifier derives: the
      // lower-cased subject without "cn=".
      return getAllThumbprints("ou=RCXClient,ou=properties",
            "objectclass=pae-RCXClient",
            "pae-SSLTrustAnchor");
   }
}
