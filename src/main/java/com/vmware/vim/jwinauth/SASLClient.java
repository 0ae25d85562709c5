package com.vmware.vim.jwinauth;

import java.util.Map;

import javax.security.sasl.Sasl;
import javax.security.sasl.SaslClient;
import javax.security.sasl.SaslException;

/**
 * Implements javax.security.sasl.SaslClient to expose the capabilities of
 * Microsoft SPNEGO GSS-SPNEGO authentication mechanism. This method is
 * commonly referred to as 'Windows Integrated Authentication'.
 * 
 */
public class SASLClient implements SaslClient {

   /**
    * The name of this SaslClient mechanism, i.e. "GSS-SPNEGO"
    */
   public static final String MECHANISM_NAME = "GSS-SPNEGO";

   /**
    * Configures a service principal name other than the default, which is
    * 'ldap/[fully qualified dns name]'
    */
   public static final String SPN = "com.vmware.vim.jwinauth.SASLClient.spn";

   /**
    * Configures a max buffer size for communicating via wrap and unwrap calls
    */
   public static final String MAX_BUFFER =
      "com.vmware.vim.jwinauth.SASLClient.maxBuffer";

   // Default maxBuffer size
   private static final String DEFAULT_MAX_BUFFER = "2097152";

   /**
    * Constant false and read nowhere in this class.
    */
   private final boolean _debug = false;

   /**
    * Handle to native GSS context
    */
   private int _ctxHandle;

   /**
    * Cached copy of negotiated properties
    */
   private int _negotiatedProperties;

   /**
    * Indicates whether negotiation has completed
    */
   private boolean _complete;

   /**
    * Configuration properties used to configure this SASL mechanism
    */
   private Map<String, ?> _props;

   /**
    * Creates a SASL client to be used for authentication
    * 
    * @param props A map of properties that configures the client,
    *              e.g., maximum buffer size, principal name, etc.
    */
   public SASLClient(Map<String, ?> props) {
      // A -1 handle means no native context yet; evaluateChallenge creates one on its first call.
      _props = props;
      _ctxHandle = -1;
      // A -1 value means the attributes have not been fetched yet; getNegotiatedProperty fills it
      // on first use.
      _negotiatedProperties = -1;
      _complete = false;
   }

   @Override
   public void dispose() throws SaslException {
      SSPI.FreeHandle(_ctxHandle);
   }

   /**
    * The first call may pass a null or empty challenge and gets the opening token, which is why
    * hasInitialResponse returns true. Later calls feed each server token to the same context.
    */
   @Override
   public byte[] evaluateChallenge(byte[] challenge) throws SaslException {
      // Initialize this context on the first call
      if (-1 == _ctxHandle) {
         try {
            // Determine SPN, if any
            String spn = null;

            if (_props != null) {
               // A value stored under SPN must be a String, or this cast throws
               // ClassCastException.
               spn = (String) _props.get(SASLClient.SPN);
            }

            if (spn == null) {
               spn = getLocalLdapSPN();
            }

            // Request an integrity security layer
            int attrsWanted = 0x10000;

            // No package name is passed here, unlike SSPIContext.initialize. On failure the handle
            // stays -1, so the next call tries to create the context again.
            _ctxHandle = SSPI.CreateContext(true, attrsWanted, null, spn);
         } catch (WinAuthException e) {
            throw new SaslException(
               "Create context failed: " + e.getMessage(),
               e);
         }
      }

      // A null or empty challenge skips Initialize, so _complete keeps its previous value.
      if (challenge != null && challenge.length > 0) {
         try {
            _complete = SSPI.Initialize(_ctxHandle, challenge);
         } catch (WinAuthException e) {
            throw new SaslException(
               "Initialize failed: " + e.getMessage(),
               e);
         }
      }

      try {
         byte[] response = SSPI.GetChallengeToken(_ctxHandle);

         // SASL uses null for "nothing to send", so an empty token is returned as null.
         return null == response || 0 == response.length ? null : response;
      } catch (WinAuthException e) {
         throw new SaslException(
            "Get initial token: " + e.getMessage(),
            e);
      }
   }

   @Override
   public String getMechanismName() {
      return MECHANISM_NAME;
   }

   @Override
   public Object getNegotiatedProperty(String property) {
      // Negotiated properties can be read only after the exchange has completed.
      if (-1 == _ctxHandle || !_complete) {
         throw new IllegalStateException(
            "SASL negotiation is not yet complete");
      }

      try {
         // Attributes are read from the native context once and then reused from the cache.
         if (-1 == _negotiatedProperties) {
            _negotiatedProperties = SSPI.GetNegotiatedAttributes(_ctxHandle);
         }

         // Confidentiality is tested before integrity so the strongest layer wins. For example,
         // attributes 0x10010 give "auth-conf".
         if (Sasl.QOP.equals(property)) {
            // 16 is ISC_RET_CONFIDENTIALITY
            if ((0x10 & _negotiatedProperties) > 0) {
               return "auth-conf";
            }

            // 65536 is ISC_RET_INTEGRITY
            if ((0x10000 & _negotiatedProperties) > 0) {
               return "auth-int";
            }

            return "auth";
         } else if (Sasl.MAX_BUFFER.equals(property)) {
            if (null == _props) {
               return DEFAULT_MAX_BUFFER;
            }

            String maxBuffer = (String) _props.get(SASLClient.MAX_BUFFER);

            if (null == maxBuffer) {
               return DEFAULT_MAX_BUFFER;
            }

            return maxBuffer;
         }

         // Any other property name yields null.
         return null;
      } catch (WinAuthException e) {
         throw new IllegalStateException(
            "Failed to get context properties: " + e.getMessage(),
            e);
      }
   }

   @Override
   public boolean hasInitialResponse() {
      /*
       * We should always return true: we've always done one pass before the
       * server SASL can reply
       */
      return true;
   }

   @Override
   public boolean isComplete() {
      return _complete;
   }

   @Override
   public byte[] unwrap(byte[] wrappedBlob, int offset, int len)
      throws SaslException {
      if (-1 == _ctxHandle || !_complete) {
         throw new IllegalStateException(
            "SASL negotiation is not yet complete");
      }

      try {
         // Copy out the requested range if it is not the whole array
         byte[] blob = wrappedBlob;

         // The array is copied only for a sub-range. Offset 4 and len 10 copy bytes 4 to 13;
         // offset 0 with len equal to the length passes the array as is.
         if (offset > 0 || len < wrappedBlob.length) {
            blob = new byte[len];

            System.arraycopy(wrappedBlob, offset, blob, 0, len);
         }

         return SSPI.Unwrap(_ctxHandle, blob);
      } catch (WinAuthException e) {
         throw new SaslException("Unwrap: " + e.getMessage(), e);
      }
   }

   @Override
   public byte[] wrap(byte[] unwrappedBlob, int offset, int len)
      throws SaslException {
      if (-1 == _ctxHandle || !_complete) {
         throw new IllegalStateException(
            "SASL negotiation is not yet complete");
      }

      try {
         // Copy out the requested range if it is not the whole array
         byte[] blob = unwrappedBlob;

         // Same sub-range rule as unwrap. A range outside the array makes arraycopy throw
         // IndexOutOfBoundsException, not SaslException.
         if (offset > 0 || len < unwrappedBlob.length) {
            blob = new byte[len];

            System.arraycopy(unwrappedBlob, offset, blob, 0, len);
         }

         return SSPI.Wrap(_ctxHandle, blob);
      } catch (WinAuthException e) {
         throw new SaslException("Wrap: " + e.getMessage(), e);
      }
   }

   /**
    * Builds "ldap/" plus the host's fully qualified DNS name; a host H gives "ldap/H".
    */
   public static String getLocalLdapSPN() throws WinAuthException {
      // We need a value for dnsHostName
      String host = WinUtil.GetFullyQualifiedDnsName();

      // evaluateChallenge wraps this exception in a SaslException.
      if (null == host) {
         throw new WinAuthException(
            "Could not determine SPN: missing host information");
      }

      StringBuilder sb = new StringBuilder();

      sb.append("ldap/").append(host);

      return sb.toString();
   }
}
