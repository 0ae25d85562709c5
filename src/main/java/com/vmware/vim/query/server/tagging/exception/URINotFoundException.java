/*
 * Checked exception that keeps the document URI that was not found and names it in its message.
 */
package com.vmware.vim.query.server.tagging.exception;

import java.net.URI;

public class URINotFoundException extends Exception {
   private URI _uri;

   public URINotFoundException(URI uri) {
      super(String.format("Document not found: %1$s", uri));
      _uri = uri;
   }

   public URI getURI() {
      return _uri;
   }
}
