package local.stubs.vmdir;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;

import java.net.InetAddress;
import java.util.Arrays;

/**
 * Stand-in for the node's directory server, where the lookup service keeps its registrations: an
 * UnboundID in-memory directory without schema on 127.0.0.1, holding the domain's base entry, the
 * Configuration, Sites and site containers, and the node's machine account
 * ({@code cn=<account>,ou=Domain Controllers,<base>}), which binds with SASL SRP
 * ({@link SrpBindHandler}) or PLAIN by its principal name ({@code <account>@<domain>}). The root entry names the site (msDS-SiteName).
 * The registry settings of a node imply port 389.
 *
 * <pre>java -cp "target/classes:target/lib/*" local.stubs.vmdir.NodeDirectory [port [domain [site [account password]]]]</pre>
 * (defaults 389, vsphere.local, Default-First-Site, ls-node, Node#123) serves until stopped.
 */
public final class NodeDirectory implements AutoCloseable {
   private final InMemoryDirectoryServer _server;

   private NodeDirectory(InMemoryDirectoryServer server) {
      _server = server;
   }

   public static NodeDirectory start(int port, String domain, String site, String account,
         String password) throws Exception {
      String base = "dc=" + domain.replace(".", ",dc=");
      InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(base);
      config.setSchema(null);
      config.addSASLBindHandler(new SrpBindHandler());
      config.setCustomRootDSEAttributes(Arrays.asList(new Attribute("msDS-SiteName", site)));
      config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
            InetAddress.getLoopbackAddress(), port, null));
      InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
      server.add("dn: " + base, "objectClass: domain", "dc: " + domain.split("\\.")[0],
            "objectGUID: " + java.util.UUID.nameUUIDFromBytes(domain.getBytes("UTF-8")));
      server.add("dn: cn=Configuration," + base, "objectClass: container", "cn: Configuration");
      server.add("dn: cn=Sites,cn=Configuration," + base, "objectClass: container", "cn: Sites");
      server.add("dn: cn=" + site + ",cn=Sites,cn=Configuration," + base, "objectClass: container",
            "cn: " + site);
      server.add("dn: ou=Domain Controllers," + base, "objectClass: organizationalUnit",
            "ou: Domain Controllers");
      server.add("dn: cn=" + account + ",ou=Domain Controllers," + base, "objectClass: computer",
            "cn: " + account, "uid: " + account + "@" + domain, "userPassword: " + password);
      server.startListening();
      return new NodeDirectory(server);
   }

   public int port() {
      return _server.getListenPort();
   }

   @Override
   public void close() {
      _server.shutDown(true);
   }

   public static void main(String[] args) throws Exception {
      NodeDirectory directory = start(args.length > 0 ? Integer.parseInt(args[0]) : 389,
            args.length > 1 ? args[1] : "vsphere.local",
            args.length > 2 ? args[2] : "Default-First-Site",
            args.length > 3 ? args[3] : "ls-node", args.length > 4 ? args[4] : "Node#123");
      System.out.println("ldap://127.0.0.1:" + directory.port());
      Thread.currentThread().join();
   }
}
