package com.vmware.vdi.common.winauth.sasl;

import java.security.Provider;
import java.util.Map;

import javax.security.auth.callback.CallbackHandler;
import javax.security.sasl.SaslClient;
import javax.security.sasl.SaslClientFactory;
import javax.security.sasl.SaslException;

import com.vmware.vdi.common.winauth.SASLAuthContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;

/**
 * The security provider that serves the GSS-SPNEGO SASL mechanism through the Windows
 * authentication service, so that JNDI binds to the directory as this machine's account. The
 * target SPN comes from the environment item {@code com.vmware.vdi.common.winauth.sasl.spn}.
 */
public class WinAuthProvider extends Provider {
   private static final long serialVersionUID = 1L;

   public static final String MECHANISM = "GSS-SPNEGO";
   public static final String SPN_PROPERTY = "com.vmware.vdi.common.winauth.sasl.spn";

   public WinAuthProvider() {
      super("WinAuthSasl", "1.0", "SASL " + MECHANISM + " through the Windows authentication service");
      put("SaslClientFactory." + MECHANISM, Factory.class.getName());
   }

   /** Makes the SASL clients. */
   public static class Factory implements SaslClientFactory {

      @Override
      public SaslClient createSaslClient(String[] mechanisms, String authorizationId, String protocol,
            String serverName, Map<String, ?> props, CallbackHandler cbh) throws SaslException {
         for (String m : mechanisms) {
            if (MECHANISM.equals(m)) {
               Object spn = props == null ? null : props.get(SPN_PROPERTY);
               return new Client(spn != null ? spn.toString() : protocol + "/" + serverName);
            }
         }
         return null;
      }

      @Override
      public String[] getMechanismNames(Map<String, ?> props) {
         return new String[] { MECHANISM };
      }
   }

   /** One exchange: each server token goes to the service, which answers with the next. */
   static class Client implements SaslClient {
      private final String spn;
      private SASLAuthContext context;

      Client(String spn) {
         this.spn = spn;
      }

      @Override
      public String getMechanismName() {
         return MECHANISM;
      }

      @Override
      public boolean hasInitialResponse() {
         return true;
      }

      @Override
      public byte[] evaluateChallenge(byte[] challenge) throws SaslException {
         try {
            if (context == null) {
               context = WinAuthUtils.initSASLContext(spn,
                     SASLAuthContext.MUTUAL_AUTH | SASLAuthContext.INTEGRITY | SASLAuthContext.CONFIDENTIALITY, null);
               return context.getInitialTokenArray();
            }
            return context.consumeToken(challenge, 0, challenge.length);
         } catch (WinAuthException | LinkageError e) {
            throw new SaslException("Windows authentication failed: " + e.getMessage(), e);
         }
      }

      @Override
      public boolean isComplete() {
         return context != null && context.isComplete();
      }

      @Override
      public byte[] unwrap(byte[] incoming, int offset, int len) throws SaslException {
         try {
            return context.unwrap(incoming, offset, len);
         } catch (WinAuthException e) {
            throw new SaslException(e.getMessage(), e);
         }
      }

      @Override
      public byte[] wrap(byte[] outgoing, int offset, int len) throws SaslException {
         try {
            return context.wrap(outgoing, offset, len);
         } catch (WinAuthException e) {
            throw new SaslException(e.getMessage(), e);
         }
      }

      @Override
      public Object getNegotiatedProperty(String propName) {
         if (javax.security.sasl.Sasl.QOP.equals(propName)) {
            int a = context == null ? 0 : context.getNegotiatedAttributes();
            return (a & SASLAuthContext.CONFIDENTIALITY) != 0 ? "auth-conf"
                  : (a & SASLAuthContext.INTEGRITY) != 0 ? "auth-int" : "auth";
         }
         return null;
      }

      @Override
      public void dispose() {
         if (context != null) {
            context.release();
            context = null;
         }
      }
   }

}
