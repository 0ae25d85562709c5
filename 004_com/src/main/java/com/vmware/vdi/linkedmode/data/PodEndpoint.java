/*
 * Holds one pod endpoint read from Global LDAP: its cn, owning pod, URL, SSL and SAML trust
 * anchors, disabled flag and weight, all fixed at construction. Its id is derived from the pod id
 * and cn in the PodEndpoint/<podId>/<cn> form, and the static helpers split such an id back into
 * its pod id and cn parts. writeSSLTrustAnchor is the only method that writes; it replaces the
 * trust anchor attribute on the endpoint's LDAP entry.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.log4j.Logger;

public class PodEndpoint {
   final private static Logger logger = Logger.getLogger(PodEndpoint.class);

   public static final String PODENDPOINT_ID_PREFIX = "PodEndpoint";
   public static final String PODENDPOINT_ID_SEP = "/";

   private final String podId;
   private final String cn;
   private final String id;
   private final String url;
   private final Thumbprint[] sslTrustAnchor;
   private final String[] samlTrustAnchor;
   private final boolean disabled;
   private final float weight;

   /** Constructor */
   public PodEndpoint(
      String cn,
      String podId,
      String url,
      Thumbprint[] sslTrustAnchor,
      String[] samlTrustAnchor,
      boolean disabled,
      float weight
   ) {
      this.cn = cn;
      this.podId = podId;
      this.url = url;
      this.sslTrustAnchor = sslTrustAnchor;
      this.samlTrustAnchor = samlTrustAnchor;
      this.disabled = disabled;
      this.weight = weight;
      // Derived once from podId and cn, so getId and toString return the same string for the
      // object's whole lifetime.
      this.id = buildPodEndpointId(podId, cn);
   }

   public String getCn() {
      return cn;
   }

   /**
    * Appends the fixed global base to the same RDN that writeSSLTrustAnchor updates, so both
    * address one entry.
    */
   public String getDn() {
      String rdn = LdapUtil.constructPodEndPointPropertiesRDN(cn, podId);
      return rdn + "," + "DC=vdiglobal,DC=vmware,DC=int";
   }

   public String getId() {
      return id;
   }

   public String getPodId() {
      return podId;
   }

   public String getURL() {
      return url;
   }

   public Thumbprint[] getSSLTrustAnchor() {
      return sslTrustAnchor;
   }

   /**
    * Returns false rather than throwing when the LDAP update fails. The sslTrustAnchor field is
    * never changed, so getSSLTrustAnchor keeps returning the value given to the constructor even
    * after a successful write.
    */
   public boolean writeSSLTrustAnchor(Thumbprint[] thumbPrints) {
      String rdn = LdapUtil.constructPodEndPointPropertiesRDN(cn, podId);

      if (logger.isDebugEnabled()) {
         logger.debug("Updating thumbprints for pod endpoint " + rdn);
      }

      BasicAttribute attr = new BasicAttribute("pae-SSLTrustAnchor");
      for (Thumbprint thumbprint : thumbPrints) {
         attr.add(thumbprint.toString());
      }

      ModificationItem[] config = new ModificationItem[1];
      // REPLACE_ATTRIBUTE overwrites all stored values with the given ones. An empty array gives
      // an attribute with no values, which LDAP treats as removing the attribute.
      config[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr);

      try {
         new LdapUtil().updateInGlobalLdap(rdn, config);
      } catch (LdapAccessException exc) {
         logger.error("failed to add SSL Thumbprint to PodEndpoint:" + this.getId());
         if (logger.isDebugEnabled()) {
            logger.debug(exc, exc);
         }
         return false;
      }
      return true;
   }

   public String[] getSAMLTrustAnchor() {
      return samlTrustAnchor;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public float getWeight() {
      return weight;
   }

   public static String buildPodEndpointId(String podId, String cn) {
      return PODENDPOINT_ID_PREFIX + PODENDPOINT_ID_SEP + podId + PODENDPOINT_ID_SEP + cn;
   }

   private static String[] splitEndpointId(String endpointId) {
      if (endpointId == null) {
         return null;
      }
      // The limit of 3 keeps any further separators in the last part, e.g. PodEndpoint/pod1/a/b
      // splits into PodEndpoint, pod1 and a/b.
      String[] parts = endpointId.split(PODENDPOINT_ID_SEP, 3);
      if (parts.length != 3) {
         return null;
      }
      // The prefix is matched ignoring case, so podendpoint/pod1/cs1 is also accepted; any other
      // prefix or part count makes both getters return null.
      if (!parts[0].equalsIgnoreCase(PODENDPOINT_ID_PREFIX)) {
         return null;
      }
      return parts;
   }

   public static String getIdFromEndpointId(String endpointId) {
      String[] parts = splitEndpointId(endpointId);
      return parts != null ? parts[2] : null;
   }

   public static String getPodIdFromEndpointId(String endpointId) {
      String[] parts = splitEndpointId(endpointId);
      return parts != null ? parts[1] : null;
   }

   @Override
   public String toString() {
      return getId();
   }
}
