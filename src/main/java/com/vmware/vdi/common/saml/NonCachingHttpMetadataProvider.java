package com.vmware.vdi.common.saml;

import com.vmware.vdi.logger.Logger;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.saml.metadata.resolver.impl.AbstractBatchMetadataResolver;

/**
 * Metadata resolver that fetches an identity provider's metadata document over HTTP on each
 * fetch, keeping no copy between fetches beyond the last document read.
 */
public class NonCachingHttpMetadataProvider extends AbstractBatchMetadataResolver {
   private static final Logger LOG = Logger.getLogger(NonCachingHttpMetadataProvider.class);

   private final HttpClient client;
   private final String metadataUrl;
   private XMLObject metadata;

   public NonCachingHttpMetadataProvider(HttpClient client, String metadataUrl) {
      this.client = client;
      this.metadataUrl = metadataUrl;
   }

   /** Fetches the document, filters it and installs it as the backing store. */
   public void initAndFetchMetaData() throws SamlException {
      HttpGet get = new HttpGet(metadataUrl);
      try {
         HttpResponse response = client.execute(get);
         int status = response.getStatusLine().getStatusCode();
         if (status != 200) {
            EntityUtils.consumeQuietly(response.getEntity());
            throw new SamlException("Metadata fetch from " + metadataUrl + " returned HTTP " + status);
         }
         try (InputStream in = response.getEntity().getContent()) {
            metadata = unmarshallMetadata(in);
         }
         setBackingStore(preProcessNewMetadata(metadata));
         LOG.debug("Fetched metadata from " + metadataUrl);
      } catch (SamlException e) {
         throw e;
      } catch (Exception e) {
         throw new SamlException("Cannot fetch metadata from " + metadataUrl + ": " + e.getMessage(), e);
      } finally {
         get.releaseConnection();
      }
   }

   /** The document of the last fetch. */
   public XMLObject getMetadataXML() {
      return metadata;
   }
}
