/*
 * Holds the settings of a SAML authenticator: id, label, description, metadata and admin URLs, an
 * optional accepted SSL certificate thumbprint with its algorithm, a timeout, an
 * artifact-resolution flag, and a list of configuration DNs that only the constructor sets.
 * Identity rests on the metadata URL alone. equals compares it ignoring case and hashCode hashes
 * its lowercase form, so instances that differ only in other fields count as the same object in
 * sets and maps.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class SAMLAuthenticator implements Serializable {

   private static final long serialVersionUID = 6240333126717589796L;

   private String cn = null;
   private String label = null;
   private String description = null;
   private String metadataURL = null;
   private String adminURL = null;
   /**
    * Decides whether the constructor keeps the thumbprint; after construction, the setters change
    * the flag and the thumbprint independently of each other.
    */
   private boolean sslCertThumbprintAccepted = false;
   private String sslCertThumbprint = null;
   private String sslCertThumbprintAlgorithm = null;
   private int timeout = 0;
   private boolean artifactResolutionRequired;

   private List<String> configDNOfAttrs = null;

   public SAMLAuthenticator(String id, String label, String desc, String metadataURL, String adminURL,
         boolean sslCertThumbprintAccepted, String sslCertThumbprint, String sslCertThumbprintAlgorithm, List<String> configDNOfAttrs,
         int timeout, boolean artifactResolutionRequired) {
      this.cn = id;
      this.label = label;
      this.description = desc;
      this.metadataURL = metadataURL;
      this.adminURL = adminURL;
      this.sslCertThumbprintAccepted = sslCertThumbprintAccepted;
      // When the thumbprint is not accepted, the thumbprint and algorithm arguments are dropped
      // and both fields stay null, even if values were passed.
      if (sslCertThumbprintAccepted) {
         this.sslCertThumbprint = sslCertThumbprint;
         this.sslCertThumbprintAlgorithm = sslCertThumbprintAlgorithm;
      }
      this.configDNOfAttrs = configDNOfAttrs;
      this.timeout = timeout;
      this.artifactResolutionRequired = artifactResolutionRequired;
   }

   public String getId() {
      return this.cn;
   }

   public String getDescription() {
      return this.description;
   }

   public String getLabel() {
      return this.label;
   }

   public void setId(String id) {
      this.cn = id;
   }

   public void setDescription(String desc) {
      this.description = desc;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public List<String> getConfigDNOfAttrs() {
      return this.configDNOfAttrs;
   }

   public void setConfigDNOfAttrs(List<String> list) {
      /*
       * Intentionally does nothing; the value is
       * only set through the constructor.
       */
   }

   public void setMetadataURL(String metadataURL) {
      this.metadataURL = metadataURL;
   }

   public String getMetadataURL() {
      return this.metadataURL;
   }
   
   public String getAdminURL() {
       return adminURL;
   }

   public void setAdminURL(String adminURL) {
       this.adminURL = adminURL;
   }

   public String getSslCertThumbprint() {
      return sslCertThumbprint;
   }

   public void setSslCertThumbprint(String sslCertThumbprint) {
      this.sslCertThumbprint = sslCertThumbprint;
   }

   public String getSslCertThumbprintAlgorithm() {
      return sslCertThumbprintAlgorithm;
   }

   public void setSslCertThumbprintAlgorithm(String sslCertThumbprintAlgorithm) {
      this.sslCertThumbprintAlgorithm = sslCertThumbprintAlgorithm;
   }

   public boolean isSslCertThumbprintAccepted() {
      return sslCertThumbprintAccepted;
   }

   public void setSslCertThumbprintAccepted(boolean sslCertThumbprintAccepted) {
      this.sslCertThumbprintAccepted = sslCertThumbprintAccepted;
   }

   public int getTimeout() {
      return timeout;
   }

   public void setTimeout(int timeout) {
      this.timeout = timeout;
   }

   public boolean isArtifactResolutionRequired() {
      return artifactResolutionRequired;
   }

   public void setArtifactResolutionRequired(boolean artifactResolutionRequired) {
      this.artifactResolutionRequired = artifactResolutionRequired;
   }

   @Override
   public boolean equals(Object o) {
      // instanceof is false for null, so equals(null) returns false.
      if (!(o instanceof SAMLAuthenticator)) {
         return false;
      }
      SAMLAuthenticator other = (SAMLAuthenticator)o;
      // Two null URLs are equal, but a null on only one side is unequal, because
      // equalsIgnoreCase(null) returns false; "ABC" and "abc" compare equal.
      return this.getMetadataURL() == null ? other.getMetadataURL() == null
            : this.getMetadataURL().equalsIgnoreCase(other.getMetadataURL());
   }

   @Override
   public int hashCode() {
      // equals() ignores case, so the hash must too
      return this.getMetadataURL() == null ? 0
            : this.getMetadataURL().toLowerCase(Locale.ROOT).hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Prints only the label and the metadata URL; the thumbprint, the timeout and the other
      // fields are left out.
      sb.append("SAMLAuthenticator: label=" + this.getLabel() + "\n");
      sb.append("metadataURL=" + this.getMetadataURL() + "\n");
      return sb.toString();
   }
}
