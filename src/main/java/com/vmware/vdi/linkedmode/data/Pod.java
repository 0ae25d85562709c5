package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * One pod of the federation as its global properties entry describes it: its id (the entry's cn),
 * the site it belongs to, its display name, member servers, endpoints, SSL trust anchors, cluster
 * GUID and the public keys its data is encrypted for.
 */
public class Pod {

   private final String id;
   private final String siteDN;

   private String friendlyName;
   private List<String> members = Collections.emptyList();
   private boolean breadcrumbsEnabled;
   private Thumbprint[] sslTrustAnchor;
   private String clusterGUID;
   private List<PodEndpoint> endpoints = new ArrayList<PodEndpoint>();
   private String currentEncPubKey;
   private Set<String> encPublicKeys = Collections.emptySet();

   public Pod(String id, String siteDN) {
      this.id = id;
      this.siteDN = siteDN;
   }

   public String getId() {
      return id;
   }

   public String getSiteDN() {
      return siteDN;
   }

   /**
    * The site's id: the cn of the site DN (CN=&lt;site&gt;,...), or null where the pod has no site.
    */
   public String getSiteId() {
      return siteDN == null ? null : Util.nameFromDn(siteDN);
   }

   public String getFriendlyName() {
      return friendlyName;
   }

   public void setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
   }

   /**
    * The display name where one is set, else the id.
    */
   public String getFriendlyNameOrId() {
      return (friendlyName == null || friendlyName.isEmpty()) ? id : friendlyName;
   }

   public void setMembers(List<String> members) {
      this.members = members == null ? Collections.<String>emptyList() : members;
   }

   public boolean isBreadcrumbsEnabled() {
      return breadcrumbsEnabled;
   }

   public void setBreadcrumbsEnabled(boolean breadcrumbsEnabled) {
      this.breadcrumbsEnabled = breadcrumbsEnabled;
   }

   public Thumbprint[] getSslTrustAnchor() {
      return sslTrustAnchor;
   }

   public void setSslTrustAnchor(Thumbprint[] sslTrustAnchor) {
      this.sslTrustAnchor = sslTrustAnchor;
   }

   public String getClusterGUID() {
      return clusterGUID;
   }

   public void setClusterGUID(String clusterGUID) {
      this.clusterGUID = clusterGUID;
   }

   public List<PodEndpoint> getEndpoints() {
      return endpoints;
   }

   public void setEndpoints(List<PodEndpoint> endpoints) {
      this.endpoints = endpoints == null ? new ArrayList<PodEndpoint>() : endpoints;
   }

   /**
    * The endpoint of this pod with the given id, or null.
    */
   /** True where every endpoint of the pod is disabled (so none can broker a launch). */
   public boolean isDisabled() {
      for (PodEndpoint endpoint : endpoints) {
         if (!endpoint.isDisabled()) {
            return false;
         }
      }
      return true;
   }

   public PodEndpoint getEndpointWithId(String endpointId) {
      for (PodEndpoint endpoint : endpoints) {
         if (endpoint.getId().equalsIgnoreCase(endpointId)) {
            return endpoint;
         }
      }
      return null;
   }

   public String getCurrentEncPubKey() {
      return currentEncPubKey;
   }

   public void setCurrentEncPubKey(String currentEncPubKey) {
      this.currentEncPubKey = currentEncPubKey;
   }

   public Set<String> getEncPublicKeys() {
      return encPublicKeys;
   }

   public void setEncPublicKeys(Set<String> encPublicKeys) {
      this.encPublicKeys = encPublicKeys == null ? Collections.<String>emptySet() : encPublicKeys;
   }

   @Override
   public String toString() {
      return "Pod[" + id + ", site=" + siteDN + "]";
   }
}
