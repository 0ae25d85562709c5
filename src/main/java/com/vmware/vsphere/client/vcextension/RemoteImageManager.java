package com.vmware.vsphere.client.vcextension;

import com.vmware.vise.util.Pair;
import com.vmware.vise.util.io.StreamUtil;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Fetches images from a remote location and encodes them through base64 as
 * String. Provides means for resizing the original images to particular
 * dimensions.
 */

public class RemoteImageManager {
   private static final int CONNECTION_TIMEOUT = 5 * 60 * 1000;  // 5mins

   // The cache entries are considered stale after this
    // timeout
   private static final int CACHE_EXPIRE_TIMEOUT = 60 * 60 * 1000;  // 60 mins

   private static final Log _logger = LogFactory.getLog(RemoteImageManager.class);
   private static RemoteImageManager _instance = new RemoteImageManager();

   private Map<String, Pair<Long, BufferedImage>> _imageCache = Collections.synchronizedMap(new HashMap<String, Pair<Long, BufferedImage>>());

   // Bypass host name verification
   private HostnameVerifier _hostnameVerifier = new HostnameVerifier() {
      @Override
      public boolean verify(String urlHostName, SSLSession session) {
         return true;
      }
   };

   // Create a trust manager that does not validate certificate chains
   private TrustManager[] _trustAllCerts = new TrustManager[] {new X509TrustManager() {
      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return null;
      }
      @Override
      public void checkClientTrusted(
             X509Certificate[] certs, String authType) {
      }
      @Override
      public void checkServerTrusted(
             X509Certificate[] certs, String authType) {
      }
   }
   };

   private RemoteImageManager() {
   }

   public static RemoteImageManager getInstance() {
      return _instance;
   }

   /**
    * Gets the image data from the url and encodes it as base64 string
    * @param url the location of the image
    * @return RemoteImageSpec object that contains the image data
    */
   public RemoteImageSpec get(String url) {
      return getResized(url, -1, -1);
   }

   /**
    * Gets the image data from the url, resizes (if width or height are set)
    * it and encodes it as base64 string
    * @param url the location of the image
    * @param width the required image width
    * @param height the required image height
    * @return RemoteImageSpec object that contains the image data
    */
   public RemoteImageSpec getResized(String url, int width, int height) {

      BufferedImage img = getImage(url);
      if (img == null) {
         return null;
      }
      int w = width < 0 ? img.getWidth() : width;
      int h = height < 0 ? img.getHeight() : height;
      if (width >= 0 || height >= 0) {
         img = resizeImage(img, w, h );
      }
      String imageData = encodeImage(img);
      if (imageData != null && !imageData.isEmpty()) {
         RemoteImageSpec ris = new RemoteImageSpec();
         ris.id = url + "|" + w + "|" + h;
         ris.imageData = imageData;
         return ris;
      }
      return null;
   }
   /**
    * Fetches the image from the supplied location. Uses a caching mechanism
    * @param urlString the url of the image to fetch
    * @return BufferedImage object containing the image
    */

   private BufferedImage getImage(String urlString) {
      Pair<Long, BufferedImage> data = _imageCache.get(urlString);
      if (data != null && data.first != null && data.second != null) {
         long now = System.currentTimeMillis();
         long delta = now - data.first;
         //check if cache entry is still valid
         if (delta < CACHE_EXPIRE_TIMEOUT) {
            return data.second;
         }
      }
      BufferedImage image = null;
      URL url;
      URLConnection connection = null;
      InputStream stream = null;
      try {
         url = new URL(urlString);
         connection = url.openConnection();
         // timeout is set to 5 minutes
         connection.setConnectTimeout(CONNECTION_TIMEOUT);
         stream = openConnectionCheckRedirects(connection);
         image = ImageIO.read(stream);
      } catch (IOException e) {
          _logger.error("Unable to get InputStream from connection: " + e.getMessage());
      } catch (NoSuchAlgorithmException e) {
         _logger.error("Unable to select SSL algorithm for SSLContext: " + e.getMessage());
      } catch (KeyManagementException e) {
          _logger.error("Unable to initialize the SSL context with new thrust manager" + e.getMessage());
      } finally {
         StreamUtil.close(stream);
      }
      if (image != null) {
         // Cache the image
         final long timestamp = System.currentTimeMillis();
         _imageCache.put(urlString,new Pair<Long,BufferedImage>(timestamp, image));
      }
      return image;
   }
   /**
    * Method opens http connection with the specified URLConnection parameter.
    * The method tries to open the connection multiple times (if connection returns HTTP
    * status codes for redirection) until the HTTP status code is different from HTTP redirect
    * codes (300, 301, 302, 303, 305, and 307).
    * @param connection is the URLConnection that will be opened.
    * @return InputStream that will be used for reading data from the specified URLConnection.
    */
   private InputStream openConnectionCheckRedirects(URLConnection connection)
           throws IOException, NoSuchAlgorithmException, KeyManagementException, SecurityException {
      boolean isRedirect;
      int redirects = 0;
      InputStream inputStream = null;
      do {
         isRedirect = false;

         if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection)connection).setInstanceFollowRedirects( false );
         }

         if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConnection = (HttpsURLConnection)connection;

            httpsConnection.setHostnameVerifier(_hostnameVerifier);

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, _trustAllCerts, new SecureRandom());
            httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());
         }

         inputStream = connection.getInputStream();
         if ( connection instanceof HttpURLConnection ) {
            HttpURLConnection http = (HttpURLConnection)connection;
            int httpStatusCode = http.getResponseCode();
            if (isRedirection(httpStatusCode)) {
               URL base = http.getURL();
               String loc = http.getHeaderField("Location");
               URL target = null;
               if (loc != null) {
                  target = new URL(base, loc);
               }
               http.disconnect();

               // Redirection should be allowed only for HTTP and HTTPS
               if (target == null || !(target.getProtocol().equals("http")
                       || target.getProtocol().equals("https")) || redirects >= 5) {
                  throw new SecurityException("illegal URL redirect");
               }
               isRedirect = true;
               connection = target.openConnection();
               redirects++;
            }
         }
      } while ( isRedirect );
      return inputStream;
   }

   private static boolean isRedirection(int httpStatusCode) {
      boolean isRedirection = httpStatusCode == HttpURLConnection.HTTP_MULT_CHOICE
             || httpStatusCode == HttpURLConnection.HTTP_MOVED_PERM
             || httpStatusCode == HttpURLConnection.HTTP_MOVED_TEMP
             || httpStatusCode == HttpURLConnection.HTTP_SEE_OTHER
             || httpStatusCode == HttpURLConnection.HTTP_USE_PROXY
             || httpStatusCode == 307; // Request redirect, orig method maintained
      return isRedirection;
   }
   /**
    * Method encodes specified image as Base64 string.
    * @param img is the BufferedImage that will be encoded.
    * @return String that contains the Base64 encoding of the input BufferedImage.
    */
   private String encodeImage(BufferedImage img) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream(1000);
      String encodedImage = null;
      try {
         ImageIO.write(img, "png", baos);
         baos.flush();
         encodedImage = new String(new Base64().encode(baos.toByteArray()));
         baos.close();
      } catch (IOException e) {
          _logger.info("Problem doing IO: " + e.getMessage());
      }
      return encodedImage;
   }
   /**
    * Method resizes specified image to particular width and height.
    * @param img is the BufferedImage that will be resized.
    * @param width - the new width to which the BufferedImage will be resized.
    * @param height - the new height to which the BufferedImage will be resized.
    * @return BufferedImage with dimensions (width, height) built from the content of the input BufferedImage.
    */
   private BufferedImage resizeImage(BufferedImage img, int width, int height) {
      int type =
              (img.getTransparency() == Transparency.OPAQUE) ?
                      BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
      BufferedImage ret = img;
      int w = img.getWidth();
      int h = img.getHeight();

      do {
         if (w > width) {
            w /= 2;
            if (w < width) {
               w = width;
            }
         } else if (w < width) {
            w = width;
         }

         if (h > height) {
            h /= 2;
            if (h < height) {
               h = height;
            }
         } else if (h < height) {
            h = height;
         }

         BufferedImage tmp = new BufferedImage(w, h, type);
         Graphics2D g2 = tmp.createGraphics();
         g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                 RenderingHints.VALUE_INTERPOLATION_BILINEAR);
         g2.drawImage(ret, 0, 0, w, h, null);
         g2.dispose();
         ret = tmp;
      } while (w != width || h != height);

      return ret;
   }
}
