package ch.dunes.vso.configuration.web.commons.authentication;

import ch.dunes.util.VSOPathConstants;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the orchestrator host's authentication settings: the mode ("sso", "ldap" ...) is
 * the property {@code com.vmware.o11n.authentication.mode} of the host's settings file, null when
 * unset.
 */
public final class BaseConfig_Authentication {
   public static final String MODE_KEY = "com.vmware.o11n.authentication.mode";

   private BaseConfig_Authentication() {
   }

   public static String getDefaultAuthenticationMode() {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(VSOPathConstants.getConfigFile())) {
         p.load(in);
      } catch (IOException e) {
         return null;
      }
      return p.getProperty(MODE_KEY);
   }
}
