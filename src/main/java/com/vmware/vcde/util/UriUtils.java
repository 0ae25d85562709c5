package com.vmware.vcde.util;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.utils.URIBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class to handle URIs
 *
 */
public class UriUtils {

   protected static final Logger logger = LoggerFactory.getLogger(UriUtils.class);

   // Indicates that no specific port is set for a URI
   public static final int HTTP_PORT_UNDEFINED = -1;

   /**
    * Resolve a sibling path of the given URI.
    *
    * @param uri
    * @param fileName
    * @return the resolved URI
    */
   public static URI resolveSiblingUriPath(URI uri, String fileName) {
      // Encode the file name into proper URI format before resolving it: as the path of a relative
      // URI it is percent-encoded. For example, "my file.txt" becomes "my%20file.txt".
      URI fileNameEncodedUri;
      try {
         fileNameEncodedUri = new URI(null, null, fileName, null);
      } catch (URISyntaxException e) {
         logger.error("Error encoding file name {}.", fileName);
         throw new RuntimeException("Cannot encode file path: " + fileName);
      }

      URI result = uri.resolve(fileNameEncodedUri);
      return result;
   }

   /**
    * Decode the URI for the file path
    *
    * @param pathSegment
    *           : encoded file URI segment from a URI
    * @return normalized file path
    */
   public static String decodePathSegment(String pathSegment) {
      try {
         URI pathSegmentUri = new URI(pathSegment);
         // getPath returns the decoded form, so "a%20b" gives "a b".
         return pathSegmentUri.getPath();
      } catch (URISyntaxException | NullPointerException e) {
         logger.error("Unable to decode path {}", pathSegment);
         // Null or unparsable input yields an empty string instead of an exception.
         return "";
      }
   }

   /**
    * Strip a URI into scheme, host and port in order to form the
    * endpoint.
    *
    * @param uri
    * @return
    */
   public static URI extractDomain(URI uri) {

      URI vcenterEndpointUri = null;
      try {
         // Path, query and fragment are dropped. A port of -1 (HTTP_PORT_UNDEFINED) leaves the
         // port out of the result.
         vcenterEndpointUri = new URIBuilder()
               .setScheme(uri.getScheme())
               .setHost(uri.getHost())
               .setPort(uri.getPort())
               .build();
      } catch (URISyntaxException e) {
         logger.error("Invalid URI format", e);
      }
      // Null when the parts cannot form a URI.
      return vcenterEndpointUri;
   }
}
