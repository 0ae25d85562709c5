package local.stubs.ds;

import com.unboundid.ldap.sdk.LDAPConnection;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.constants.EndpointTypes;
import com.vmware.vim.lookup.client.constants.ServiceTypes;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import local.stubs.lookup.LookupServer;
import local.stubs.sso.SolutionsAndRoles;
import local.stubs.sso.SsoServer;
import local.stubs.vim.CloneTicketHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.VimServer;
import local.stubs.vmdir.NodeDirectory;

/**
 * Stand-in launcher: the servers that the data service's authorization service
 * (data-service-authz.xml) meets, all on 127.0.0.1. The node directory on port 389 (domain
 * vsphere.local, machine account ds-node), the single sign-on server (user administrator /
 * Admin#123 in Administrators, solution users vpxd-1 and the extension, the extension in
 * Administrators) registered in a lookup service, the management server (instance vc-1, its user
 * administrator / Admin#123) joined to vsphere.local with the extension in its ExtensionManager's
 * extensionList (the inventory file form). Into a
 * directory it writes the node's settings (vmafd.properties), the key/value database settings
 * (vcdb.properties), the trust store of the lookup client (trust.jks) and the certificate store
 * whose TRUSTED_ROOTS trust the sign-on server (vecs/); {@link #settings} are the data service's
 * system properties.
 */
public final class DataServiceStandIns implements AutoCloseable {
   private final AutoCloseable[] _servers;
   public final VimServer vim;
   public final SsoServer sso;
   public final Map<String, String> settings = new LinkedHashMap<String, String>();

   private DataServiceStandIns(Path dir, String extension, String jdbcUrl) throws Exception {
      NodeDirectory directory = NodeDirectory.start(389, "vsphere.local", "Default-First-Site", "ds-node",
            "Node#123");
      try (LDAPConnection ldap = new LDAPConnection("127.0.0.1", directory.port())) {
         ldap.add("dn: cn=services,dc=vsphere,dc=local", "objectClass: container", "cn: services");
      }
      SsoServer sso = this.sso = SsoServer.start(0);
      LookupServer lookup = LookupServer.start("site-1");
      LicenseServiceHandlers.install();
      CloneTicketHandlers.install();
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "about.instanceUuid = vc-1",
            "[ExtensionManager ExtensionManager]", "extensionList = key=" + extension));
      // the sign-on administrator logs in to the management server too (as the web-client host does)
      inventory.users().put("administrator", "Admin#123");
      vim = VimServer.start(inventory);
      _servers = new AutoCloseable[] { vim, lookup, sso, directory };
      sso.addUser("administrator", "Admin#123");
      sso.addToGroup("administrator", "Administrators");
      SolutionsAndRoles solutions = SolutionsAndRoles.install(sso);
      String certificate = Base64.getEncoder().encodeToString(sso.signingCertificate().getEncoded());
      solutions.add("vpxd-1", certificate);
      solutions.add(extension, certificate);
      // the extension's solution user administers, as the authorization service's default grant
      // to the domain's Administrators gives; the management server names its session by it
      sso.addToGroup(extension, "Administrators");
      vim.state(LicenseServiceHandlers.SIGN_ON_DOMAIN, () -> "vsphere.local");

      ServiceRegistration.CreateSpec spec = new ServiceRegistration.CreateSpec();
      spec.setOwnerId("sso");
      spec.setNodeId("node-1");
      spec.setServiceType(ServiceTypes.SSO);
      spec.setServiceEndpoints(new ServiceRegistration.Endpoint[] {
            new ServiceRegistration.Endpoint(sso.stsUri(), EndpointTypes.SSO_STS, null, null),
            new ServiceRegistration.Endpoint(sso.adminUri(), EndpointTypes.SSO_ADMIN, null, null),
            new ServiceRegistration.Endpoint(sso.adminUri(), new ServiceRegistration.EndpointType("vmomi",
                  "com.vmware.cis.cs.identity.groupcheck"), null, null) });
      lookup.create("sso-1", spec);

      Files.createDirectories(dir);
      Path vmafd = dir.resolve("vmafd.properties");
      Files.writeString(vmafd, String.join("\n", "domainController=127.0.0.1", "domainName=vsphere.local",
            "machineAccount=ds-node", "machinePassword=Node#123", "lsLocation=" + lookup.uri(), ""));
      Path vcdb = dir.resolve("vcdb.properties");
      Files.writeString(vcdb, String.join("\n", "dbtype=PostgreSQL", "driver=org.postgresql.Driver",
            "username=cltest", "password=cltest", "url=" + jdbcUrl, ""));
      // JKS, so that a reader without its password sees the certificates; TLS and signing
      KeyStore trust = KeyStore.getInstance("JKS");
      trust.load(null, null);
      trust.setCertificateEntry("sso", sso.trustStore().getCertificate("sso"));
      trust.setCertificateEntry("sso-signing", sso.signingCertificate());
      Path trustFile = dir.resolve("trust.jks");
      try (OutputStream out = Files.newOutputStream(trustFile)) {
         trust.store(out, "changeit".toCharArray());
      }
      Path roots = Files.createDirectories(dir.resolve("vecs").resolve("TRUSTED_ROOTS"));
      Files.writeString(roots.resolve("sso.pem"), "-----BEGIN CERTIFICATE-----\n"
            + Base64.getMimeEncoder().encodeToString(trust.getCertificate("sso").getEncoded())
            + "\n-----END CERTIFICATE-----\n");
      settings.put("vmafd.config", vmafd.toAbsolutePath().toString());
      settings.put("ds.vcdbcfg", vcdb.toAbsolutePath().toString());
      settings.put("ds.trustStore", trustFile.toAbsolutePath().toString());
      settings.put("ds.trustStorePassword", "changeit");
      settings.put("vecs.dir", dir.resolve("vecs").toAbsolutePath().toString());
      settings.put("ds.ssoUser", "administrator");
      settings.put("ds.ssoPassword", "Admin#123");
      settings.put("ds.vcSdkUrl", vim.sdkUri().toString());
   }

   /** Starts the servers and writes the files into dir (made if missing). */
   public static DataServiceStandIns start(Path dir, String extension, String jdbcUrl) throws Exception {
      return new DataServiceStandIns(dir, extension, jdbcUrl);
   }

   @Override
   public void close() throws Exception {
      for (AutoCloseable server : _servers) {
         server.close();
      }
   }

   /**
    * {@code DataServiceStandIns <dir> [extension key]}: starts the servers (the key/value database
    * is the JDBC URL of the setting {@code ds.db.url}, default PostgreSQL at 127.0.0.1:55432,
    * cltest), prints the data service's -D settings (with the query service's SAML login settings)
    * and the sign-on server's port, serves until killed.
    */
   public static void main(String[] args) throws Exception {
      DataServiceStandIns standIns = start(Paths.get(args.length > 0 ? args[0] : "ds-standins"),
            args.length > 1 ? args[1] : "com.vmware.vim.inventoryservice",
            System.getProperty("ds.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest"));
      StringBuilder line = new StringBuilder();
      for (Map.Entry<String, String> e : standIns.settings.entrySet()) {
         line.append("-D").append(e.getKey()).append('=').append(e.getValue()).append(' ');
      }
      line.append("-Dqs.ssoAdminUrl=").append(standIns.sso.adminUri()).append(" -Dqs.ssoTrustStore=")
            .append(standIns.settings.get("ds.trustStore"));
      System.out.println(line);
      System.out.println("sign-on port: " + standIns.sso.adminUri().getPort());
      Thread.currentThread().join();
   }
}
