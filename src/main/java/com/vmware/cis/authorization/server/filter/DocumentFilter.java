package com.vmware.cis.authorization.server.filter;

import java.util.Collection;

/**
 * Filters out documents according to some implementation specific criteria.
 */
public interface DocumentFilter {

   /**
    * Carries only the document name, which is the key for auth lookups.
    */
   static class DocumentInfo {
      public String documentName;
   };

   /**
    * checks that the user identified by principal is allowed to access all data inside this
    * document.
    * @param info document info
    * @return true if the user is allowed access
    */
   public boolean filter(DocumentInfo info);

   /**
    * Like filter(info), but the login's privileges are also checked along with the document rules.
    */
   public boolean filter(DocumentInfo info, Collection<String> loginPrivileges);

   /**
    * Free the resources used by this filter. No other methods could be called after a call to
    * <code>close</code> has been made.
    */
   public void close();
}
