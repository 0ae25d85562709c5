/*
 * Registers the single sign-on server's token, administration and group check services in
 * LDAP-backed lookup storage, as a command-line tool. main parses the options into an
 * InstallerArgs, checks them, and loads the certificate to be used as the trust anchor. It falls
 * back to a local IPv4 address when no host name is given, seeds bootstrap data, and derives the
 * tenant from the LDAP base DN. It then builds an instance holding the certificate, host, port and
 * tenant, and each create method turns a URI template into an endpoint for storage. The process
 * exits with 0 only when every step succeeds.
 */
package com.vmware.vim.lookup.tools;

import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.impl.LdapStorage;
import com.vmware.vim.lookup.impl.ServerConfiguration;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Lookup Service initialization tool: registers the SSO STS, admin and group check services.
 */
public final class InitializeLookupService {

   private static final String SSO_SERVER_VERSION = "1.5";
   private static final String SSO_PRODUCT_ID = "product:sso";
   private static final String SSL_CERT_TYPE = "X.509";

   private static final String SSO_ADMIN_DESCR          = "The administrative interface of the SSO server";
   private static final String SSO_ADMIN_SERVICE_NAME   = "The administrative interface of the SSO server";
   private static final URI    SSO_ADMIN_SERVICE_TYPE = URI.create("urn:sso:admin");
   /**
    * The <HostIP> and <TENANT> markers in these templates are replaced by createURI with the host,
    * an optional port and the tenant domain.
    */
   private static final String SSO_ADMIN_SERVICE_URI  = "https://<HostIP>/sso-adminserver/sdk/<TENANT>";

   private static final String STS_DESCR                = "The security token service interface of the SSO server";
   private static final String STS_SERVICE_NAME         = "The security token service interface of the SSO server";
   private static final URI    SSO_STS_SERVICE_TYPE   = URI.create("urn:sso:sts");
   private static final String SSO_STS_SERVICE_URI    = "https://<HostIP>/sts/STSService/<TENANT>";

   private static final String GC_DESC                  = "The group check interface of the SSO server";
   private static final String GC_SERVICE_NAME          = "The group check interface of the SSO server";
   private static final URI    GC_SERVICE_TYPE        = URI.create("urn:sso:groupcheck");
   private static final String GC_SERVICE_URI         = "https://<HostIP>/sso-adminserver/sdk/<TENANT>";

   private static final String CONFIG_ADMIN_GROUP = "Administrators";
   private static final int DEFAULT_HTTPS_PORT = 443;
   private static final int DEFAULT_HTTP_PORT = 80;

   /**
    * Parser states: OPEN expects a flag, and each other state expects the value for the flag just
    * read.
    */
   private static enum ParseMode{PARSE_MODE_OPEN, PARSE_MODE_CERT_PATH, PARSE_MODE_HTTP_PORT, PARSE_MODE_HOST_NAME}

   public static void main(String[] args) {

      // The exit code stays at failure unless all three registrations below are stored without an
      // exception.
      int exitCode = 1;
      InstallerArgs progArgs = parseCommandLine(args);

      try {
         validateArgs(progArgs);

         //Load the X509 certificate. This will be registered as the trust anchor.
         final X509Certificate sslCert = loadCertificate(progArgs._certPath, SSL_CERT_TYPE);

         // When --host-name is absent, the first IPv4 address of a non-loopback interface becomes
         // the host used in every endpoint URI.
         if (progArgs._hostName == null) {
            progArgs._hostName = getHostIP4Address();
            if (progArgs._hostName == null) {
               throw new IllegalStateException("Unresolved SSL host IP address");
            }
         }

         final ServerConfiguration settings = ServerConfiguration.getInstance();
         final LdapStorage ldap = new LdapStorage(settings);
         // Bootstrap data is initialised before the tenant is read and before any service
         // registration is stored.
         ldap.initBootstrapData(CONFIG_ADMIN_GROUP);
         // The tenant is the DC components of the base DN joined as a domain, for example
         // "vsphere.local".
         final String tenant = getDomainFromDN(settings.getLdapBaseDN());

         final InitializeLookupService ls =
            new InitializeLookupService(sslCert,
                                        progArgs._hostName,
                                        progArgs._httpPort,
                                        tenant);

         ldap.store(ls.createStsService());
         ldap.store(ls.createSsoAdminService());
         ldap.store(ls.createGcService());

         exitCode = 0;
      } catch (Exception ex) {
         // Any failure after parsing is printed to standard error, and the process exits with code
         // 1.
         System.err.println(ex);
      }
      System.exit(exitCode);
   }

   /**
    * Keeps only the components that start with DC= and joins their values with dots. For example,
    * "cn=Users,dc=vsphere,dc=local" is uppercased and split into CN=USERS, DC=VSPHERE and
    * DC=LOCAL, giving "VSPHERE.LOCAL" and then "vsphere.local". A null or empty DN returns "". A
    * component with a space after the comma does not match the prefix and is skipped.
    */
   private static String getDomainFromDN(String dn) {
      final String dcPrefix = "DC=";
      final StringBuilder sb = new StringBuilder();

      if (dn != null && dn.length() > 0) {
         final String[] parts = dn.toUpperCase().split(",");
         int iPart = 0;
         for (String part : parts) {
            if (part.startsWith(dcPrefix)) {
               // The counter counts only DC components, so a dot goes before each one except the
               // first.
               if (iPart++ > 0) {
                  sb.append(".");
               }
               sb.append(part.substring(dcPrefix.length()));
            }
         }
      }

      return sb.toString().toLowerCase();
   }

   private static String getParam(String paramName, String[] args) {
      String paramValue = null;
      paramName += '=';
      for (String s : args) {
         final int i = s.indexOf(paramName);
         if (i != -1) {
            paramValue = s.substring(i + paramName.length());
            break;
         }
      }
      return paramValue;
   }

   /**
    * storeType names the certificate type for CertificateFactory, and generateCertificate reads
    * one certificate from the file's stream.
    */
   private static X509Certificate loadCertificate(String file, String storeType) {
      FileInputStream fis = null;
      CertificateFactory cf = null;
      try {
         fis = new FileInputStream(file);

         cf = CertificateFactory.getInstance(storeType);
         return (X509Certificate) cf.generateCertificate(fis);

      } catch (CertificateException e) {
         throw new IllegalStateException("Error while retrieving the certificate", e); 
      } catch (FileNotFoundException e) {
         throw new IllegalArgumentException(String.format("Certificate file '%s' was not found", file));
      } finally {

         if (cf == null) {
            throw new IllegalArgumentException("Entry certificate file " + file + " not found");
         }
         try {
            fis.close();
         } catch (IOException x) {
            //NOP
         }
      }
   }

   private ServiceRegistrationForm createStsService() throws Exception {

      // The token service endpoint uses the WS-Trust protocol, while the admin and group check
      // endpoints use vmomi; all three share the same trust anchor.
      final ServiceEndpoint endpoint = new ServiceEndpoint(createURI(SSO_STS_SERVICE_URI),
                                                           _sslTrustAnchor,
                                                           EndpointProtocol.wsTrust);

      final ServiceRegistrationForm.Builder formBuilder = new ServiceRegistrationForm.Builder(SSO_SERVER_VERSION,
                                                                                              SSO_STS_SERVICE_TYPE,
                                                                                              Collections.singletonList(endpoint));
      formBuilder.setDescription(STS_DESCR);
      // No owner id is set for this registration; the same holds for the other two forms.
      formBuilder.setOwnerId(null);
      formBuilder.setProductId(SSO_PRODUCT_ID);
      formBuilder.setServiceName(STS_SERVICE_NAME);

      return formBuilder.createForm();
   }

   private ServiceRegistrationForm createSsoAdminService() throws Exception {

      final ServiceEndpoint endpoint = new ServiceEndpoint(createURI(SSO_ADMIN_SERVICE_URI), 
                                                           _sslTrustAnchor,
                                                           EndpointProtocol.vmomi);

      final ServiceRegistrationForm.Builder formBuilder = new ServiceRegistrationForm.Builder(SSO_SERVER_VERSION,
                                                                                              SSO_ADMIN_SERVICE_TYPE,
                                                                                              Collections.singletonList(endpoint));
      formBuilder.setDescription(SSO_ADMIN_DESCR);
      formBuilder.setOwnerId(null);
      formBuilder.setProductId(SSO_PRODUCT_ID);
      formBuilder.setServiceName(SSO_ADMIN_SERVICE_NAME);

      return formBuilder.createForm();
   }

   private ServiceRegistrationForm createGcService() throws Exception {

      final ServiceEndpoint endpoint = new ServiceEndpoint(createURI(GC_SERVICE_URI),
                                                           _sslTrustAnchor,
                                                           EndpointProtocol.vmomi);

      final ServiceRegistrationForm.Builder formBuilder = new ServiceRegistrationForm.Builder(SSO_SERVER_VERSION,
                                                                                              GC_SERVICE_TYPE,
                                                                                              Collections.singletonList(endpoint));
      formBuilder.setDescription(GC_DESC);
      formBuilder.setOwnerId(null);
      formBuilder.setProductId(SSO_PRODUCT_ID);
      formBuilder.setServiceName(GC_SERVICE_NAME);

      return formBuilder.createForm();
   }

   private URI createURI(String serviceUri) throws URISyntaxException {
      String pattern = "<HostIP>";
      int i = serviceUri.indexOf(pattern);
      if (i != -1) {
         serviceUri = serviceUri.substring(0, i) +
                      _hostName +
                      (_httpPort == DEFAULT_HTTPS_PORT || _httpPort == DEFAULT_HTTP_PORT
                         ? ""
                         : String.format(":%d", _httpPort)) +
                      serviceUri.substring(i + pattern.length());
      }

      pattern = "<TENANT>";
      i = serviceUri.indexOf(pattern);
      if (i != -1) {
         serviceUri = serviceUri.substring(0, i) + _tenant + serviceUri.substring(i + pattern.length());
      }
      // URI.create throws IllegalArgumentException if the substituted host or tenant makes the
      // string an invalid URI.
      return URI.create(serviceUri);
   }
   
   /**
    * Walks interfaces in the order the platform enumerates them and returns the first Inet4Address
    * of the first non-loopback interface that has one. IPv6 addresses are skipped because the
    * class is compared exactly. It returns null when no such address exists, and main treats that
    * as fatal.
    */
   private static final String getHostIP4Address() throws SocketException {

      final Enumeration<NetworkInterface> it = NetworkInterface.getNetworkInterfaces();

      while (it.hasMoreElements()) {

         final NetworkInterface iface = it.nextElement();
         if (!iface.isLoopback()) {
            for (Enumeration<InetAddress> it2 = iface.getInetAddresses(); it2.hasMoreElements(); ) {

               final InetAddress addr = it2.nextElement();
               if (addr.getClass() == Inet4Address.class) {
                  return addr.getHostAddress();
               }
            }
         }
      }
      return null;
   }

   private InitializeLookupService(X509Certificate sslTrustAnchor,
                            String hostName,
                            int httpPort,
                            String tenant) {
      // These checks run only when assertions are enabled, so callers must pass a certificate,
      // host and tenant that are not null and a non-negative port.
      assert sslTrustAnchor != null;
      assert hostName != null;
      assert httpPort >= 0;
      assert tenant != null;
      _sslTrustAnchor = sslTrustAnchor;
      _hostName = hostName;
      _httpPort = httpPort;
      _tenant = tenant;
   }

   /**
    * Instance state is set once by the constructor and read by createURI and the create methods.
    */
   private final X509Certificate _sslTrustAnchor;
   private final String _hostName;
   private final int _httpPort;
   private final String _tenant;

   /**
    * A flag switches the state, the next argument fills the matching field, and the state returns
    * to OPEN. A repeated flag overwrites the earlier value. A flag given last with no value leaves
    * its field at the default. Any other token in the OPEN state throws, and a non-numeric port
    * makes Integer.parseInt throw NumberFormatException.
    */
   private static InstallerArgs parseCommandLine(String[] cmdLineArgs) {

      InstallerArgs args = new InstallerArgs();
      ParseMode mode = ParseMode.PARSE_MODE_OPEN;
      for(String cmdLineArg : cmdLineArgs)
      {
         switch (mode) {

            case PARSE_MODE_OPEN:
               if (cmdLineArg.equals("--cert-path")) {
                  mode = ParseMode.PARSE_MODE_CERT_PATH;
               } else if (cmdLineArg.equals("--http-port")) {
                  mode = ParseMode.PARSE_MODE_HTTP_PORT;
               } else if (cmdLineArg.equals("--host-name")) {
                  mode = ParseMode.PARSE_MODE_HOST_NAME;
               } else {
                  throw new IllegalArgumentException(String.format("Error : unrecognized argument - %s", cmdLineArg));
               }
               break;

            case PARSE_MODE_HTTP_PORT:
               args._httpPort = Integer.parseInt(cmdLineArg);
               mode = ParseMode.PARSE_MODE_OPEN;
               break;

            case PARSE_MODE_HOST_NAME:
               args._hostName = cmdLineArg;
               mode = ParseMode.PARSE_MODE_OPEN;
               break;

            case PARSE_MODE_CERT_PATH:
               args._certPath = cmdLineArg;
               mode = ParseMode.PARSE_MODE_OPEN;
               break;

            // Every ParseMode value has its own case above, so this branch is reached only if a
            // new mode is added without a case.
            default:
               throw new IllegalArgumentException(String.format("Error : unrecognized argument - %s", cmdLineArg));
         }
      }
      return args;
   }

   /**
    * The certificate path is the only required option; null, empty or whitespace-only values are
    * rejected.
    */
   private static boolean validateArgs(InstallerArgs args) throws IllegalArgumentException {

      if (!isValidString(args._certPath)) {
         throw new IllegalArgumentException("Error : Invalid certificate path specified.");
      }
      // Port 0 passes this check, and only negative values are refused.
      if (args._httpPort < 0) {
         throw new IllegalArgumentException(String.format("Error : Invalid HTTP port [%d] specified.", args._httpPort));
      }
      if (args._httpsPort < 0) {
         throw new IllegalArgumentException(String.format("Error : Invalid HTTPS port [%d] specified.", args._httpsPort));
      }
      return true;
   }
   private static boolean isValidString(String arg) {
      return arg != null && arg.trim().length() > 0;
   }
   /**
    * Holds the parsed options with their defaults: no certificate path, HTTP port 80, HTTPS port
    * 443 and no host name.
    */
   private static class InstallerArgs
   {
      public String _certPath = null;
      public int _httpPort = DEFAULT_HTTP_PORT;
      public int _httpsPort = DEFAULT_HTTPS_PORT;
      /**
       * A null host name tells main to look up a local IPv4 address instead.
       */
      public String _hostName = null;
   }
}
