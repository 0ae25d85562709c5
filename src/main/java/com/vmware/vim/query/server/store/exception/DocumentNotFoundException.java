/*
 * Checked exception that keeps the missing document's URI and builds its message from it.
 */
package com.vmware.vim.query.server.store.exception;

import java.net.URI;

public class DocumentNotFoundException extends Exception {

   private URI _documentId;

   public DocumentNotFoundException(URI documentId) {
      // The %1$s placeholder prints the URI's toString, or the text null when documentId is null.
      super(String.format("Document not found: %1$s", documentId));
      _documentId = documentId;
   }

   public URI getDocumentId() {
      return _documentId;
   }
}
