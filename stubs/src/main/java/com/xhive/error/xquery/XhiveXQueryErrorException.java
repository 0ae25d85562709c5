/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.error.xquery;

/** An error that an extension function raises while a query runs. */
public class XhiveXQueryErrorException extends XhiveXQueryException {
   public XhiveXQueryErrorException(String message) {
      super(message);
   }
}
