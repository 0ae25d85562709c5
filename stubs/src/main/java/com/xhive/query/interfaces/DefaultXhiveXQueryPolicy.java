/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.query.interfaces;

public class DefaultXhiveXQueryPolicy implements XhiveXQueryPolicyIf {
   private final boolean _updateAllowed;

   public DefaultXhiveXQueryPolicy(boolean updateAllowed) {
      _updateAllowed = updateAllowed;
   }

   @Override
   public boolean isUpdateAllowed() {
      return _updateAllowed;
   }
}
