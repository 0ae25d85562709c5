package com.vmware.vim.jwinauth;

import java.util.Arrays;
import java.util.Map;

import javax.security.auth.callback.CallbackHandler;
import javax.security.sasl.SaslClient;
import javax.security.sasl.SaslClientFactory;

/**
 * Makes the GSS-SPNEGO {@link SASLClient}; {@link WinAuthProvider} registers it by name.
 */
public class SASLClientFactory implements SaslClientFactory {

   @Override
   public SaslClient createSaslClient(String[] mechanisms, String authorizationId, String protocol,
                                      String serverName, Map<String, ?> props,
                                      CallbackHandler cbh) {
      return Arrays.asList(mechanisms).contains(SASLClient.MECHANISM_NAME)
            ? new SASLClient(props) : null;
   }

   @Override
   public String[] getMechanismNames(Map<String, ?> props) {
      return new String[] { SASLClient.MECHANISM_NAME };
   }
}
