/*
 * Base for privilege checks on a document or on the VC root. Subclasses supply the
 * collection-based checks and the auth-info lookup, and the single-privilege and varargs overloads
 * reduce to those.
 */
package com.vmware.cis.authorization.server.filter;

import com.vmware.vim.query.core.AuthFilterInfo;
import com.vmware.vim.query.core.exception.AuthorizationException;
import com.vmware.cis.core.util.CollectionsUtil;

import java.util.Collection;
import java.util.Collections;

public abstract class AuthFunction {

   boolean isAllowedOnVcRoot(String priv) throws AuthorizationException {
      return isAllowedOnVcRoot(Collections.singleton(priv));
   }

   /**
    * Extra privileges in privArr are joined with privs through CollectionsUtil.concat and checked
    * in one call, so ({"A"}, "StorageViews.View") checks both. A null or empty privArr checks
    * privs unchanged.
    */
   boolean isAllowedOnVcRoot(Collection<String> privs, String... privArr)
         throws AuthorizationException {
      return privArr == null || privArr.length == 0 ? isAllowedOnVcRoot(privs)
            :
            isAllowedOnVcRoot(CollectionsUtil.concat(privs, privArr));
   }
   public abstract boolean isAllowedOnVcRoot(Collection<String> privs) throws AuthorizationException;

   public boolean isAllowed(String doc, String priv) throws AuthorizationException {
      return isAllowed(doc, Collections.singleton(priv));
   }

   public boolean isAllowed(String doc, Collection<String> privs, String... privs2)
         throws AuthorizationException {
      return privs2 == null || privs2.length == 0 ? isAllowed(doc, privs)
                  :
                  isAllowed(doc, CollectionsUtil.concat(privs, privs2));
   }

   public abstract boolean isAllowed(String doc, Collection<String> privs)
         throws AuthorizationException;
   public abstract AuthFilterInfo getAuthInfo(String docId);
}
