/*
 * Holds one pod endpoint's settings as read from global LDAP, computing its id and DN from cn and
 * podId when built, and offers static helpers that build and parse the id string. All fields are
 * final, so writeSSLTrustAnchor changes only the LDAP entry, not this object.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.logger.Logger;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * This class maps to a pod endpoint object in Global ADAM.
 */
public class PodEndpoint {
   private static final Logger logger = Logger.getLogger(PodEndpoint.class);

   /**
    * Endpoint ids are the prefix, podId and cn joined by the separator; for example podId pod1 and
    * cn ep1 give PodEndpoint/pod1/ep1, and parseEndpointId relies on this layout.
    */
   public static final String PODENDPOINT_ID_PREFIX = "PodEndpoint";
   public static final String PODENDPOINT_ID_SEP = "/";

   private final String podId;
   private final String cn;
   private final String endpointId;
   private final String endpointDn;

   private final String url;
   private final Thumbprint[] sslTrustAnchor;
   private final String[] samlTrustAnchor;
   private final boolean disabled;
   private final float weight;

   public PodEndpoint(String cn, String podId, String url, Thumbprint[] sslTrustAnchor, String[] samlTrustAnchor, boolean disabled, float weight) {
      this.cn = cn;
      this.podId = podId;
      this.url = url;
      this.sslTrustAnchor = sslTrustAnchor;
      this.samlTrustAnchor = samlTrustAnchor;
      this.disabled = disabled;
      this.weight = weight;
      this.endpointId = buildPodEndpointId(podId, cn);
      this.endpointDn = LdapUtil.constructPodEndPointPropertiesDN(cn, podId);
   }

   public String getCn() {
      return cn;
   }

   public String getDn() {
      return endpointDn;
   }

   public String getId() {
      return endpointId;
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
    * Replaces every value of pae-SSLTrustAnchor on the entry with the string forms of the given
    * thumbprints, through a new LdapUtil rather than a shared one. The sslTrustAnchor field is
    * left as is, so getSSLTrustAnchor still returns the old array and a fresh read is needed to
    * see the change. Returns false only when the update throws LdapAccessException.
    */
   public boolean writeSSLTrustAnchor(Thumbprint[] thumbprints) {

        String relativeDn = LdapUtil.constructPodEndPointPropertiesRDN(cn, podId);
        logger.debug("Updating thumbprints for pod endpoint {}", relativeDn);

        BasicAttribute thumbprintList = new BasicAttribute("pae-SSLTrustAnchor");
        for (Thumbprint thumbprint: thumbprints) {
            thumbprintList.add(thumbprint.toString());
        }

        ModificationItem[] itemList = new ModificationItem[1];
        itemList[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, thumbprintList);

        try {
            (new LdapUtil()).updateInGlobalLdap(relativeDn, itemList);
            return true;
        } catch (LdapAccessException ex) {
            logger.error("Failed to add SSL Thumbprint to PodEndpoint: {}", this.getId());
            logger.debug(ex, ex);
            return false;
        }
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
      return String.join(PODENDPOINT_ID_SEP, PODENDPOINT_ID_PREFIX, podId, cn);
   }

   private static String[] parseEndpointId(String endpointId) {
      if (endpointId == null) {
         return null;
      }

      // A limit of 3 keeps any further separators in the cn part: PodEndpoint/pod1/a/b splits to
      // PodEndpoint, pod1 and a/b, while PodEndpoint/pod1 yields only two parts and so returns
      // null.
      String[] parts = endpointId.split(PODENDPOINT_ID_SEP, 3);
      if (parts.length != 3) {
         return null;
      }

      // The prefix check ignores case, so podendpoint/pod1/ep1 also parses.
      if (!parts[0].equalsIgnoreCase(PODENDPOINT_ID_PREFIX)) {
         return null;
      }

      return parts;
   }

   public static String getIdFromEndpointId(String endpointId) {
      String[] parts = parseEndpointId(endpointId);
      if (parts != null) {
         return parts[2];
      }

      return null;
   }

   public static String getPodIdFromEndpointId(String endpointId) {
      String[] parts = parseEndpointId(endpointId);
      if (parts != null) {
         return parts[1];
      }

      return null;
   }

   @Override
   public String toString() {
      return getId();
   }
}
