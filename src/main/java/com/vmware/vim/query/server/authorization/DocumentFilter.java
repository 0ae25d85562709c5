package com.vmware.vim.query.server.authorization;

import com.xhive.dom.interfaces.XhiveDocumentIf;

import java.util.Collection;

/**
 * Document Filter
 */
public interface DocumentFilter {

   /**
    * Document information
    */
   public static class DocumentInfo {

      /**
       * Document name
       */
      public String documentName;

      /**
       * Document
       */
      public XhiveDocumentIf document;
   }

   /**
    * Filter a document
    *
    * @param docInfo document information
    * @return document should be included
    */
   boolean filter(final DocumentInfo docInfo);

   /**
    * Filter a document in scope mode
    *
    * @param docInfo document information
    * @param userGroups logged in users groups
    * @return should be included
    */
   boolean filter(final DocumentInfo docInfo,
                  final Collection<String> userGroups);

   /**
    * Close this filter
    */
   void close();
}
