package com.vmware.vdi.common.saml;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.log4j.Logger;

public class SamlHttpUtil {

   private static final Logger log = Logger.getLogger(SamlHttpUtil.class);

   public static final int HTTP_STATUS_OK = 200;

   /**
    * this method will reject any HTTP that is not 200 OK. In addition, if
    * gzip/deflate is used, it will decompress automatically.
    *
    * @param client HTTP client used for the request
    * @param url HTTP url to fetch
    * @return InputStream representing the contents of the HTTP url.
    * @throws IOException If the HTTP request does not finish with status code 200
    *            (OK)
    */
   public static InputStream getInputStreamForUrl(HttpClient client, String url) throws IOException {
      // Any status other than 200, including other 2xx codes, raises IOException. On success, the
      // body stream is returned for the caller to read.
      GetMethod get = createGetMethod(url);

      if (log.isDebugEnabled()) {
         log.debug("Attempting to fetch data from: " + url);
      }
      client.executeMethod(get);
      if (get.getStatusCode() != HTTP_STATUS_OK) {
         final String errMsg = "HTTP Error " + get.getStatusCode() + " fetching data from " + url;
         log.debug(errMsg);
         get.releaseConnection();
         throw new IOException(errMsg);
      }

      return getDecodedStream(get);

   }

   static GetMethod createGetMethod(String url) {
      // Create a method instance.
      GetMethod method = new GetMethod(url);
      // Since both encodings are advertised, getDecodedStream has to handle both.
      method.setRequestHeader("Accept-Encoding", "gzip,deflate");
      return method;
   }

   /**
    * Checks for Content-Encoding header and deals with deflate and
    * gzip-compressed encodings
    *
    * @param get ongoing get method to get streams from
    * @return potentially decoded stream
    * @throws IOException if the response body cannot be read
    */
   static InputStream getDecodedStream(GetMethod get) throws IOException {
      InputStream resultStream = get.getResponseBodyAsStream();

      // Only a header value of exactly "deflate" or "gzip" is unwrapped, in any letter case. Other
      // values, such as a list like "gzip, deflate", return the raw body.
      Header transferEncodingHeader = get.getResponseHeader("Content-Encoding");
      if (transferEncodingHeader != null) {
         String value = transferEncodingHeader.getValue();
         if ("deflate".equalsIgnoreCase(value)) {
            if (log.isDebugEnabled()) {
               log.debug("Data from " + get.getURI().toString() + " was deflate compressed, decompressing it");
            }
            // InflaterInputStream expects the zlib-wrapped form, so a raw deflate body fails when
            // it is read.
            resultStream = new InflaterInputStream(resultStream);
         } else if ("gzip".equalsIgnoreCase(value)) {
            if (log.isDebugEnabled()) {
               log.debug("Data from " + get.getURI().toString() + " was GZip compressed, decompressing it");
            }
            // GZIPInputStream reads the gzip header here, so a malformed body throws IOException
            // at this point.
            resultStream = new GZIPInputStream(resultStream);
         }
      }
      return resultStream;
   }

}
