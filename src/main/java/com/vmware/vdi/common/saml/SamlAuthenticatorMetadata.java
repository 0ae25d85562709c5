/*
 * Holds what was read from one identity provider's metadata. Only the metadata URL is fixed when
 * the object is built; the entity ID, artifact resolution endpoints, signing and encryption public
 * keys, expiry date and raw XML are filled in later through setters. hasExpired reads validUntil,
 * and the credential getters wrap whichever keys are set at call time. Equality and hashing depend
 * only on the entity ID, so changing it after an instance is placed in a hash-based collection
 * would break lookups.
 */
package com.vmware.vdi.common.saml;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.opensaml.saml.saml2.metadata.ArtifactResolutionService;
import org.opensaml.security.credential.BasicCredential;
import org.opensaml.security.credential.Credential;

/**
 * Stores necessary information extracted from the metadata XML. Stores signing and encryption credentials. Stores ArtifactResolutionService.
 * Includes entity_id. And raw xml data.
 */
public class SamlAuthenticatorMetadata
{
    private final String metadataUrl;
    private String entityId = null;
    /**
     * Starts as an empty mutable list, so addArtifactResolutionEndpoint works even if the setter
     * is never called.
     */
    private List<ArtifactResolutionService> artifactResolutionEndpoints = new ArrayList<ArtifactResolutionService>();
    private PublicKey signingKey = null;
    private PublicKey encryptionKey = null;
    private Date validUntil = null;
    private String rawXml = null;

    public SamlAuthenticatorMetadata(String metadataUrl)
    {
        this.metadataUrl = metadataUrl;
    }

    public boolean hasExpired()
    {
        // A null validUntil means the metadata never expires; otherwise it counts as expired only
        // once the current time is strictly after that instant.
        return null != validUntil && new Date().after(validUntil);
    }

    public String getEntityId()
    {
        return entityId;
    }

    public void setEntityId(String entityId)
    {
        this.entityId = entityId;
    }

    public List<ArtifactResolutionService> getArtifactResolutionEndpoints()
    {
        return artifactResolutionEndpoints;
    }

    public void setArtifactResolutionEndpoints(List<ArtifactResolutionService> artifactResolutionEndpoints)
    {
        // Replaces the list reference, so later calls to addArtifactResolutionEndpoint append to
        // the list passed in here.
        this.artifactResolutionEndpoints = artifactResolutionEndpoints;
    }

    public ArtifactResolutionService getArtifactResolutionEndpoint(int index)
    {
        // Matches on each endpoint's own index attribute, not its position in the list. With
        // endpoints indexed 1 and 3, index 3 returns the second element and index 0 throws.
        // Endpoints without an index are skipped, and if indexes repeat, the first match wins.
        for (ArtifactResolutionService arService : artifactResolutionEndpoints)
        {
            if (null != arService.getIndex() && index == arService.getIndex().intValue())
            {
                return arService;
            }
        }
        throw new IndexOutOfBoundsException("ArtifactResolutionService endpoint with index " + index + " does not exist");
    }

    public void addArtifactResolutionEndpoint(ArtifactResolutionService endpoint)
    {
        artifactResolutionEndpoints.add(endpoint);
    }

    public Credential getSigningCredential()
    {
        // Builds a new credential around the current key on each call, so a later setSigningKey
        // takes effect.
        return new BasicCredential(getSigningKey());
    }

    public Credential getEncryptionCredential()
    {
        return new BasicCredential(getEncryptionKey());
    }

    public PublicKey getSigningKey()
    {
        return signingKey;
    }

    public void setSigningKey(PublicKey key)
    {
        signingKey = key;
    }

    public PublicKey getEncryptionKey()
    {
        return encryptionKey;
    }

    public void setEncryptionKey(PublicKey key)
    {
        encryptionKey = key;
    }

    public String getRawXml()
    {
        return rawXml;
    }

    public void setRawXml(String rawXml)
    {
        this.rawXml = rawXml;
    }

    public Date getValidUntil()
    {
        return validUntil;
    }

    public void setValidUntil(Date validUntil)
    {
        this.validUntil = validUntil;
    }

    public String getMetadataURL()
    {
        return metadataUrl;
    }

    /**
     * Hash code based on the entity ID
     */
    @Override public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Null and empty entity IDs both give 31 (31 * 1 + 0), which stays consistent with equals.
        result = prime * result + (StringUtils.isEmpty(entityId) ? 0 : entityId.hashCode());
        return result;
    }

    /**
     * Equal only if both have the same non-null entity ID
     */
    @Override public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SamlAuthenticatorMetadata other = (SamlAuthenticatorMetadata)obj;
        // An instance with no entity ID is equal only to itself, so two instances whose entity ID
        // was never set never match.
        if (entityId == null)
        {
            return false;
        }
        else if (!entityId.equals(other.entityId))
            return false;
        return true;
    }
}
