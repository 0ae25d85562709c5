package com.vmware.cis.data.legacysvc.resourcebundle;

import com.vmware.vapi.cis.bundles.ResourceBundleLocator;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;

/**
 * Implementation for {@link ResourceBundleLocator} which uses
 * Spring Framework's {@link Resource} to hold and provide access
 * to the bundle locator's properties.
 */
public class SpringResourceBundleLocator implements ResourceBundleLocator {

   // Logger.
   private static final Log _log = LogFactory.getLog(ResourceBundleLocator.class);

   private final Resource _resourceBundle;
   private String _contentType;

   /**
    * @param resourceBundle A Spring {@link Resource} representing the locator's contents
    * @param contentType The MIME type of the resource
    */
   public SpringResourceBundleLocator(Resource resourceBundle, String contentType) {
      _resourceBundle = resourceBundle;
      _contentType = contentType;
   }

   @Override
   public String getName() {
      // Spring returns null here for resources that have no file name.
      return _resourceBundle.getFilename();
   }

   @Override
   public long getLength() {
      try {
         // getLength declares no checked exception, so the IOException is logged and rethrown as
         // an unchecked RuntimeException.
         return _resourceBundle.contentLength();
      } catch (IOException e) {
         String errorMsg = "Could not get resource bundle's content length.";
         _log.error(errorMsg, e);
         throw new RuntimeException(errorMsg, e);
      }
   }

   @Override
   public String getContentType() {
      return _contentType;
   }

   @Override
   public InputStream getInputStream() throws IOException {
      // Each call opens a new stream, and the caller must close it.
      return _resourceBundle.getInputStream();
   }

}
