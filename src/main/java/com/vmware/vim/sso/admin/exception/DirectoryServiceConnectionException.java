package com.vmware.vim.sso.admin.exception;

import java.net.URI;

/**
 * The directory service at the URI could not be reached.
 */
public class DirectoryServiceConnectionException extends ServiceException {
   private static final long serialVersionUID = 1L;
   private final URI _uri;

   public DirectoryServiceConnectionException(String message, URI uri) {
      super(message);
      _uri = uri;
   }

   public URI getUri() {
      return _uri;
   }
}
