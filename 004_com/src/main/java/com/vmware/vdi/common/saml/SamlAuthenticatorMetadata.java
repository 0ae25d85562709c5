package com.vmware.vdi.common.saml;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.opensaml.saml2.metadata.ArtifactResolutionService;
import org.opensaml.xml.security.credential.BasicCredential;
import org.opensaml.xml.security.credential.Credential;

/**
 * Metadata parsed for one authenticator. Equality and hash depend only on entityId, which has a
 * setter, so changing it while the object is a set member or map key breaks lookups.
 */
public class SamlAuthenticatorMetadata {

   /**
    * @param metadataUrl
    *           the URL the metadata belongs to
    */
   public SamlAuthenticatorMetadata(String metadataUrl) {
      this.metadataUrl = metadataUrl;
   }

   final private String metadataUrl;

   private String entityId = null;

   private List<ArtifactResolutionService> artifactResolutionEndpoints = new ArrayList<ArtifactResolutionService>();

   private PublicKey signingKey = null;

   private PublicKey encryptionKey = null;

   private Date validUntil = null;

   private String rawXml = null;

   /**
    * @return true if the metadata has a defined expiration date and it has
    *         passed.
    */
   public boolean hasExpired() {
      // Metadata with no validUntil never expires.
      if (null == validUntil) {
         return false;
      }
      return new Date().after(validUntil);
   }

   /**
    * @return the entityId
    */
   public String getEntityId() {
      return entityId;
   }

   /**
    * @param entityId
    *           the entityId to set
    */
   public void setEntityId(String entityId) {
      this.entityId = entityId;
   }

   /**
    * @return the artifact resolution endpoints
    */
   public List<ArtifactResolutionService> getArtifactResolutionEndpoints() {
      // Returns the live list, and the setter stores the caller's list itself. Changes on either
      // side are shared.
      return artifactResolutionEndpoints;
   }

   /**
    * @param endpoints
    *           the artifact resolution endpoints to set
    */
   public void setArtifactResolutionEndpoints(List<ArtifactResolutionService> endpoints) {
      artifactResolutionEndpoints = endpoints;
   }

   /**
    * Gets an artifact resolution endpoint by index of the endpoint.
    * 
    * @param index the index of the endpoint (might not be the same as array index)
    * @return the endpoint info
    * @throws IndexOutOfBoundsException if an endpoint with that index doesn't exist in the config data
    */
   public ArtifactResolutionService getArtifactResolutionEndpoint(int index) {
      // Matches the endpoint's own index attribute, not its list position, and the first match
      // wins. For example, with endpoints indexed [3, 1], asking for index 1 returns the second
      // element.
      for(ArtifactResolutionService endpoint : artifactResolutionEndpoints) {
         // Skip endpoints without an index.
         if(null != endpoint.getIndex() && index == endpoint.getIndex()) {
            return endpoint;
         }
      }
      //If we reached here, we could not find an endpoint with the specified index.
      throw new IndexOutOfBoundsException("ArtifactResolutionService endpoint with index " + index + " does not exist");
   }

   /**
    * Adds an artifact resolution endpoint to the list.
    * 
    * @param endpoint the endpoint info to add
    */
   public void addArtifactResolutionEndpoint(ArtifactResolutionService endpoint) {
      artifactResolutionEndpoints.add(endpoint);
   }

   /**
    * The credential carries only the public key, which is null if none has been set.
    */
   public Credential getSigningCredential() {
      BasicCredential result = new BasicCredential();
      result.setPublicKey(getSigningKey());
      return result;
   }

   public Credential getEncryptionCredential() {
      BasicCredential result = new BasicCredential();
      result.setPublicKey(getEncryptionKey());
      return result;
   }

   /**
    * @return the signingKey
    */
   public PublicKey getSigningKey() {
      return signingKey;
   }

   /**
    * @param signingKey
    *           the signingKey to set
    */
   public void setSigningKey(PublicKey signingKey) {
      this.signingKey = signingKey;
   }

   /**
    * @return the encryptionKey
    */
   public PublicKey getEncryptionKey() {
      return encryptionKey;
   }

   /**
    * @param encryptionKey
    *           the encryptionKey to set
    */
   public void setEncryptionKey(PublicKey encryptionKey) {
      this.encryptionKey = encryptionKey;
   }

   /**
    * @return the rawXml
    */
   public String getRawXml() {
      return this.rawXml;
   }

   /**
    * @param rawXml
    *           the rawXml to set
    */
   public void setRawXml(String rawXml) {
      this.rawXml = rawXml;
   }

   /**
    * @return the validUntil
    */
   public Date getValidUntil() {
      return validUntil;
   }

   /**
    * @param validUntil
    *           the validUntil to set
    */
   public void setValidUntil(Date validUntil) {
      this.validUntil = validUntil;
   }

   /**
    * @return the metadataUrl
    */
   public String getMetadataURL() {
      return metadataUrl;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Null and empty entityId both hash to the same value as each other.
      result = prime * result + ((StringUtils.isEmpty(entityId)) ? 0 : entityId.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      SamlAuthenticatorMetadata other = (SamlAuthenticatorMetadata) obj;

      // With a null entityId, an object equals only itself. Two objects with an empty entityId
      // compare equal.
      if (entityId == null || !entityId.equals(other.entityId)) {
         return false;
      }
      return true;
   }

}
