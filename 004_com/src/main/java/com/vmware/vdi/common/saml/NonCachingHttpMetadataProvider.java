package com.vmware.vdi.common.saml;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.opensaml.saml2.metadata.provider.AbstractObservableMetadataProvider;
import org.opensaml.saml2.metadata.provider.MetadataProviderException;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.io.UnmarshallingException;

/**
 *  Thin wrapper around SamlHttpUtil to fetch and parse SAML metadata. The parsed
 *  metadata is kept in memory only until reset() is called and is not persisted
 *  to a file.
 */
public class NonCachingHttpMetadataProvider extends AbstractObservableMetadataProvider {

   private final HttpClient httpClient;
   private final String metadataUrl;
   private XMLObject cachedMetadata = null;
   private final Object lock = new Object();

   public NonCachingHttpMetadataProvider(HttpClient httpClient, String metadataUrl) {
      this.httpClient = httpClient;
      this.metadataUrl = metadataUrl;
   }

   @Override
   protected XMLObject doGetMetadata() throws MetadataProviderException {
      try {
         // Fetch and parse happen under the lock, so concurrent first callers trigger a single
         // download. If the fetch or the parse throws, nothing is stored and the next call tries
         // again. The held object is returned until reset() clears it.
         synchronized (lock) {
            if (null == cachedMetadata) {
               cachedMetadata = unmarshallMetadata(SamlHttpUtil.getInputStreamForUrl(httpClient, metadataUrl));
            }
         }
         return cachedMetadata;
      } catch (IOException e) {
         throw new MetadataProviderException("Error fetching metadata from " + metadataUrl, e);
      } catch (UnmarshallingException e) {
         throw new MetadataProviderException("Error unmarshalling metadata from " + metadataUrl, e);
      }
   }

   /**
    * Clears all cached metadata.
    */
   public void reset() {
      synchronized (lock) {
         cachedMetadata = null;
      }
   }
}
