/*
 * Decides whether the caller may see a query-service document, using an AuthFunction to fetch the
 * document's product and root element and to check privileges. Both filter overloads reject
 * documents with no auth info or marked deleted. They then choose a privilege and a scope by
 * product: vpx read singletons and host profiles are checked on the VC root, and other vpx and SRM
 * documents need System.View on the document. VASA needs its privilege on the root, and anything
 * else needs System.Read on the document. Any Throwable raised inside the try blocks is logged and
 * turns into false.
 */
package com.vmware.cis.authorization.server.filter;

import com.vmware.vim.query.core.AuthFilterInfo;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class AuthFilterFunction implements DocumentFilter {
   protected static final Log _log   =
                                        LogFactory.getLog(AuthFilterFunction.class);
   private final AuthFunction             _function;

   public AuthFilterFunction(AuthFunction function) {
      _function = function;
   }

   @Override
   public void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean filter(DocumentInfo info) {
      try {
         // A null result means the function knows nothing of the document, and it is treated as
         // not visible.
         AuthFilterInfo authInfo = _function.getAuthInfo(info.documentName);
         if (authInfo == null || authInfo.isDeleted()) {
            return false;
         }

         String product = authInfo.getProduct();
         String rootElemNamespace = authInfo.getRootElemNamespace();
         String rootElemLocalName = authInfo.getRootElemLocalName();

         if (isDeleted(rootElemNamespace, rootElemLocalName)) {
            return false;
         }

         // Tagging documents pass for anyone with System.Read on the VC root, ahead of the
         // per-product rules; a null product skips this.
         if (product != null && product.equals("tagging")
               && _function.isAllowedOnVcRoot("System.Read")) {
            return true;
         }

         if (Util.isVcObject(product)) { // vpx object
            // The AuthorizationManager, CustomFieldsManager and ServiceInstance singletons pass
            // with either System.Read or System.View on the root.
            if (Util.isVcReadSingleton(rootElemNamespace, rootElemLocalName)) {
               return _function.isAllowedOnVcRoot("System.Read")
                     || _function.isAllowedOnVcRoot("System.View");
            } else if (Util.isVcHostProfile(rootElemNamespace, rootElemLocalName)) {
               return _function.isAllowedOnVcRoot(Util.HOSTPROFILE_PRIV);
            } else {
               return _function.isAllowed(info.documentName, "System.View");
            }
         } else if (Util.isVasaObject(product)) {
            return _function.isAllowedOnVcRoot(Util.VASA_PRIV);
         } else if (Util.isSrmObject(product)) {
            return _function.isAllowed(info.documentName, "System.View");
         }

         // Fallback for any product not matched above, including a null product.
         return _function.isAllowed(info.documentName, "System.Read");
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
      }
      return false;
   }

   /**
    * Unlike the one-argument overload, there is no tagging shortcut here, so tagging documents
    * reach the System.Read fallback. The given privileges are joined with the fixed one in each
    * check: privileges {"A"} on a host profile checks {"A", "Profile.View"} on the root.
    */
   @Override
   public boolean filter(DocumentInfo info, Collection<String> privileges) {
      AuthFilterInfo authInfo = _function.getAuthInfo(info.documentName);

      if (authInfo == null || authInfo.isDeleted()) {
         return false;
      }

      String product = authInfo.getProduct();
      String rootElemNamespace = authInfo.getRootElemNamespace();
      String rootElemLocalName = authInfo.getRootElemLocalName();

      if (isDeleted(rootElemNamespace, rootElemLocalName)) {
         return false;
      }

      try {
         if (Util.isVcObject(product)) { // vpx object
            if (Util.isVcReadSingleton(rootElemNamespace, rootElemLocalName)) {
               // For singletons, the given privileges alone must hold on the root, and System.Read
               // or System.View must hold separately.
               return _function.isAllowedOnVcRoot(privileges)
                     && (_function.isAllowedOnVcRoot("System.Read")
                           || _function.isAllowedOnVcRoot("System.View"));
            } else if (Util.isVcHostProfile(rootElemNamespace, rootElemLocalName)) {
               return _function.isAllowedOnVcRoot(privileges, Util.HOSTPROFILE_PRIV);
            } else {
               return _function.isAllowed(info.documentName, privileges, "System.View");
            }
         } else if (Util.isVasaObject(product)) {
            return _function.isAllowedOnVcRoot(privileges, Util.VASA_PRIV);
         } else if (Util.isSrmObject(product)) {
            return _function.isAllowed(info.documentName, privileges, "System.View");
         }

         return _function.isAllowed(info.documentName, privileges, "System.Read");
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
      }
      return false;
   }

   /**
    * A root element named __deleted in the query-service namespace marks a deleted document. Both
    * overloads check this after the isDeleted flag.
    */
   private static boolean isDeleted(String rootElemNamespace, String rootElemLocalName) {
      return "urn:vmware:queryservice".equals(rootElemNamespace)
            && "__deleted".equals(rootElemLocalName);
   }
}
