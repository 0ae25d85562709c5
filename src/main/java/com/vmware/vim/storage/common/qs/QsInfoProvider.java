package com.vmware.vim.storage.common.qs;

import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.storage.common.fault.QsConnectionException;
import com.vmware.vim.storage.common.util.ComponentManagerService;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves Query Service connection info from Component Manager
 */
public class QsInfoProvider {

   private static final Log log = LogFactory.getLog(QsInfoProvider.class);

   /**
    * Queries Component Manager to resolve the IS uri
    *
    * @return inventory service info descriptor
    */
   public static QsInfo getQsInfo() {
      // Every failure is logged and rethrown as QsConnectionException, including a null endpoint
      // or a value that is not a valid URI.
      try {
         final ComponentManagerService cm = ComponentManagerService.getInstance();
         ServiceEndPointData isEndPointData = cm.lookupInventoryService(true);
         if (log.isDebugEnabled()) {
            log.debug("IS Endpoint Data received: " + isEndPointData.getValue());
         }
         // The endpoint value must parse as a URI; a URISyntaxException lands in the catch.
         return new QsInfo(new URI(isEndPointData.getValue()));
      } catch (Exception e) {
         final String errMsg = "Failed to retrieve Inventory Service data from Component Manager";
         log.error(errMsg, e);
         throw new QsConnectionException(errMsg, e);
      }
   }

   /**
    * Service info descriptor encapsulation class
    */
   public static class QsInfo {

      // raw communication information
      private URI qsUri;

      /**
       * Ctor
       *
       * @param uri
       *
       */
      public QsInfo(URI uri) {
         qsUri = uri;
      }

      /**
       * Getter for service URI
       *
       * @return
       */
      public URI getUri() {
         return qsUri;
      }
   }
}
