/*
 * Turns a VLSI request activation into AuthData: the access level the called method requires, the
 * method name, and, for owner-level or higher methods, a SAML token found with the STS
 * certificates. The certificates come from the SsoServerAdapter and are cached in this object
 * under a lock. A signature failure with the cached set triggers one refresh and one retry. A
 * method whose privilege id is not one of the three known names is refused with
 * LsSecurityException.
 */
package com.vmware.vim.lookup.vlsi;

import com.vmware.vim.lookup.SecurityChecker.AccessLevel;
import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.exception.LsSecurityException;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.util.ValidateUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.exception.InvalidSignatureException;
import com.vmware.vim.vmomi.server.exception.SignatureValidationException;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VlsiAuthorizationDataParser {

   /**
    * Immutable parse result. The token may be null, which happens when the method needs less than
    * owner access; the access level and operation name must be non-null.
    */
   public static class AuthData {
      private final SamlToken _token;
      private final AccessLevel _requiredAccessLevel;
      private final String _operation;

      public AuthData(SamlToken token, AccessLevel requiredAccessLevel, String operation) {
         ValidateUtil.validateNotNull(requiredAccessLevel, "Required access level");
         ValidateUtil.validateNotNull(operation, "Requested operation");

         _token = token;
         _requiredAccessLevel = requiredAccessLevel;
         _operation = operation;
      }
      public SamlToken getToken() {
         return _token;
      }
      public AccessLevel getRequiredAccessLevel() {
         return _requiredAccessLevel;
      }
      public String getOperation() {
         return _operation;
      }
   }

   private static final String SSO_ADMIN_UNREACHABLE = "Sso Admin Server is unreachable";
   private static final String REQUEST_SIGNATURE_PROBLEM = "A problem with request signature occured.";
   private static final String OWNER_PRIVILEGE = "LookupService.Owner";
   private static final String ADMIN_PRIVILEGE = "LookupService.Administrator";

   private static final Log _log = LogFactory.getLog(VlsiAuthorizationDataParser.class);

   private final SsoServerAdapter _ssoServerAdapter;

   /**
    * Guards the cache below so a refresh and a read never interleave; the cache starts null and is
    * filled on first use.
    */
   private final Object _stsCertChainLock = new Object();
   private List<X509Certificate> _cachedStsCertificateChain;

   public VlsiAuthorizationDataParser(SsoServerAdapter ssoServerAdapter) {
      // This check runs only when assertions are enabled; otherwise a null adapter fails later, on
      // the first certificate fetch.
      assert ssoServerAdapter != null;

      _ssoServerAdapter = ssoServerAdapter;
      _log.info("VlsiAuthorizationDataParser initialized successfully");
   }

   /**
    * This method parses authorization data from an activation. For operations requiring
    * owner or higher access, the SAML token of the request is extracted and validated
    * against the STS certificates.
    */
   public AuthData parseAuthData(Activation activation) throws LsSecurityException {
      assert activation != null;

      SamlToken token = null;

      AccessLevel requiredAccessLevel = getRequiredAccessLevel(activation);
      if (requiredAccessLevel.isHigherOrEqualTo(AccessLevel.Owner)) {
         LsSecurityException requestSignatureProblem = null;

         boolean refreshStsCerts = false;

         // The loop makes at most two passes. Pass one uses the cached certificates; on success
         // refreshStsCerts becomes true and the loop breaks. On a signature error the cache is
         // refreshed and pass two runs, where a second signature error is thrown and success
         // breaks. An unreachable SSO server aborts at once on either pass.
         while (true) {
            try {
               token = activation
                     .findSamlToken(getStsCertificates(refreshStsCerts));
               requestSignatureProblem = null;
            } catch (InvalidSignatureException e) {
               requestSignatureProblem = new LsSecurityException(REQUEST_SIGNATURE_PROBLEM, e);
            } catch (SignatureValidationException e) {
               requestSignatureProblem = new LsSecurityException(REQUEST_SIGNATURE_PROBLEM, e);
            } catch (com.vmware.vim.lookup.exception.ServiceException e) {
               // We will throw a SSO administration exception, since it is the
               // direct cause of the problem
               throw new LsSecurityException(SSO_ADMIN_UNREACHABLE, e);
            }

            // Try to find a valid token with the STS certificates cached;
            // in case it fails, refresh the cache and try a second time
            if (!refreshStsCerts) {
               refreshStsCerts = true;
               if (requestSignatureProblem != null) {
                  continue;
               }
            }
            if (requestSignatureProblem != null) {
               throw requestSignatureProblem;
            }
            break;
         }
      }

      // For an anonymous method no token lookup happens, so the AuthData carries a null token.
      return new AuthData(token, requiredAccessLevel, activation.getMethod().getName());
   }

   private List<X509Certificate> getStsCertificates(boolean refreshCertificates)
         throws ServiceException {
      synchronized (_stsCertChainLock) {
         // The adapter's collection is copied into a new list. That same list object is returned
         // to every caller until a refresh replaces it.
         if (refreshCertificates || _cachedStsCertificateChain == null) {
            _cachedStsCertificateChain =
                  new ArrayList<X509Certificate>(_ssoServerAdapter.getStsTrustedCertificates());
         }

         return _cachedStsCertificateChain;
      }
   }

   private AccessLevel getRequiredAccessLevel(Activation activation)
         throws LsSecurityException {
      String privilegeName = activation.getMethod().getPrivilegeId();
      assert privilegeName != null;

      // Privilege ids are matched exactly and case-sensitively, so any other spelling falls to the
      // unknown-privilege branch.
      if (privilegeName.equals("System.Anonymous")) {
         return AccessLevel.Anonymous;
      } else if (privilegeName.equals(OWNER_PRIVILEGE)) {
         return AccessLevel.Owner;
      } else if (privilegeName.equals(ADMIN_PRIVILEGE)) {
         return AccessLevel.Administrator;
      } else {
         String unknownPrivilegeMsg =
               String.format("Method '%s' requires unknown privilege '%s'", activation
                     .getMethod().toString(), privilegeName);
         _log.error(unknownPrivilegeMsg);
         throw new LsSecurityException(unknownPrivilegeMsg);
      }
   }
}
