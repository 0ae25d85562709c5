package local.stubs.ldap;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;

/**
 * Stand-in (stubs/) for a domain that takes Kerberos logins: its KDC is Apache Kerby's
 * SimpleKdcServer on 127.0.0.1 (TCP), its domain controller the directory stand-in, which takes
 * GSSAPI binds as {@code ldap/127.0.0.1@REALM} with the key from the keytab the KDC writes and holds
 * {@code CN=Computers} under its base {@code dc=vdi,dc=vmware,dc=int}. The user given is a principal of
 * the realm; {@code <dir>/krb5.conf} names the KDC.
 *
 * <pre>java -cp "target/classes:target/lib/*" local.stubs.ldap.KerberosDomain &lt;dir&gt; &lt;realm&gt; &lt;kdc port&gt; &lt;user&gt; &lt;password&gt;</pre>
 * prints the krb5.conf path and the directory's port, then serves until killed.
 */
public final class KerberosDomain implements AutoCloseable {

   public static final String COMPUTERS = "CN=Computers," + DirectoryStandIn.BASE_DN;

   private final SimpleKdcServer kdc;
   private final DirectoryStandIn directory;
   private final Path krb5Conf;

   private KerberosDomain(SimpleKdcServer kdc, DirectoryStandIn directory, Path krb5Conf) {
      this.kdc = kdc;
      this.directory = directory;
      this.krb5Conf = krb5Conf;
   }

   public static KerberosDomain start(Path dir, String realm, int kdcPort, String user, String password)
         throws Exception {
      SimpleKdcServer kdc = new SimpleKdcServer();
      kdc.setWorkDir(dir.toFile());
      kdc.setKdcRealm(realm);
      kdc.setKdcHost("127.0.0.1");
      kdc.setAllowUdp(false);
      kdc.setKdcTcpPort(kdcPort);
      kdc.init();
      kdc.start();
      kdc.createPrincipal(user + "@" + realm, password);
      String service = "ldap/127.0.0.1@" + realm;
      kdc.createPrincipal(service, UUID.randomUUID().toString());
      File keytab = dir.resolve("ldap.keytab").toFile();
      kdc.exportPrincipal(service, keytab);
      Path krb5 = Files.writeString(dir.resolve("krb5.conf"), String.join("\n",
            "[libdefaults]", "  default_realm = " + realm, "  dns_canonicalize_hostname = false",
            "  rdns = false", "  udp_preference_limit = 1",
            "[realms]", "  " + realm + " = {", "    kdc = 127.0.0.1:" + kdcPort, "  }", ""));
      System.setProperty("java.security.krb5.conf", krb5.toString());
      DirectoryStandIn directory = new DirectoryStandIn(Collections.<String, String>emptyMap(),
            serviceLogin(keytab, service));
      directory.getServer().add("dn: " + COMPUTERS, "objectClass: container", "cn: Computers");
      return new KerberosDomain(kdc, directory, krb5);
   }

   public DirectoryStandIn getDirectory() {
      return directory;
   }

   public Path getKrb5Conf() {
      return krb5Conf;
   }

   /** The directory's own Kerberos identity, read from the keytab the KDC wrote. */
   private static Subject serviceLogin(File keytab, String principal) throws Exception {
      Map<String, String> options = new HashMap<>();
      options.put("useKeyTab", "true");
      options.put("keyTab", keytab.getAbsolutePath());
      options.put("principal", principal);
      options.put("storeKey", "true");
      options.put("doNotPrompt", "true");
      options.put("isInitiator", "false");
      options.put("refreshKrb5Config", "true");
      Configuration config = new Configuration() {
         @Override
         public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
            return new AppConfigurationEntry[] { new AppConfigurationEntry(
                  "com.sun.security.auth.module.Krb5LoginModule",
                  AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
         }
      };
      Subject subject = new Subject();
      new LoginContext("directory", subject, null, config).login();
      return subject;
   }

   @Override
   public void close() throws Exception {
      directory.close();
      kdc.stop();
   }

   public static void main(String[] args) throws Exception {
      if (args.length != 5) {
         System.err.println("usage: KerberosDomain <dir> <realm> <kdc port> <user> <password>");
         System.exit(2);
      }
      KerberosDomain domain = start(Files.createDirectories(Paths.get(args[0]).toAbsolutePath()), args[1],
            Integer.parseInt(args[2]), args[3], args[4]);
      System.out.println("krb5.conf: " + domain.getKrb5Conf());
      System.out.println("directory: 127.0.0.1:" + domain.getDirectory().getPort());
      Thread.currentThread().join();
   }
}
