// The health service merges the health documents of an instance's components into one: the directory
// stand-in (local.stubs.ldap.DirectoryStandIn) lists instance vc-1 with two components, the management
// server (its health document served here: green) and the web services, whose health URL answers
// nothing: reported red, "unavailable". The component poller reads them 30 s after its start.
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.health.impl.HealthServiceImpl;
import com.vmware.vim.security.authenticate.CertificateUtil;
import com.sun.net.httpserver.HttpServer;
import com.unboundid.ldap.sdk.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import local.stubs.ldap.DirectoryStandIn;

public class HealthMerge {
   public static void main(String[] args) throws Exception {
      Path config = Files.createTempDirectory("health");
      Files.createDirectories(config.resolve("ssl"));
      new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-alias",
            "rui", "-keyalg", "RSA", "-dname", "CN=vc-1", "-validity", "2", "-storetype", "PKCS12", "-keystore",
            config.resolve("ssl/rui.pfx").toString(), "-storepass", "secret").start().waitFor();
      KeyStore rui = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(config.resolve("ssl/rui.pfx"))) {
         rui.load(in, "secret".toCharArray());
      }
      DirectoryStandIn directory = new DirectoryStandIn(Collections.<String, String>emptyMap());
      String base = DirectoryStandIn.BASE_DN;
      Files.writeString(config.resolve("instance.cfg"), "instanceUuid = vc-1\nldapHost = 127.0.0.1\nldapPort = "
            + directory.getPort() + "\napplicationDN = " + base + "\nkeystorePassword = secret\n");
      System.setProperty("vim.common.configDir", config.toString());
      InstanceSingleton.init();

      HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);   // the server's own health
      http.createContext("/vpxdhealth", ex -> {
         byte[] doc = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\""
               + " schemaVersion=\"1.0\"><health id=\"vc-1.vpxd\"><name>vpxd</name><status>green</status></health></vimhealth>")
               .getBytes("UTF-8");
         ex.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
         ex.sendResponseHeaders(200, doc.length);
         ex.getResponseBody().write(doc);
         ex.close();
      });
      http.start();
      String url = "http://127.0.0.1:" + http.getAddress().getPort();
      directory.getServer().add("dn: ou=Instances," + base, "objectClass: organizationalUnit", "ou: Instances");
      directory.getServer().add("dn: cn=vc-1,ou=Instances," + base, "objectClass: vmw-vc-Instance", "cn: vc-1",
            "vmw-vc-InstanceId: vc-1", "vmw-vc-InstanceName: vc1.example");
      directory.getServer().add("dn: cn=VIMAPI,cn=vc-1,ou=Instances," + base, "objectClass: vmw-vc-ServiceEndpoint",
            "cn: VIMAPI", "vmw-vc-URL: " + url + "/sdk", "vmw-vc-SSLThumbprint: 01:02:03");
      directory.getServer().add(new Entry("cn=VIMWEBSVC,cn=vc-1,ou=Instances," + base,
            new Attribute("objectClass", "vmw-vc-ServiceEndpoint"), new Attribute("cn", "VIMWEBSVC"),
            new Attribute("vmw-vc-URL", url + "/vws"), new Attribute("vmw-vc-SSLThumbprint", "04:05:06"),
            new Attribute(CertificateUtil.ATTR_CERT, rui.getCertificate("rui").getEncoded())));
      directory.getServer().add("dn: ou=Health," + base, "objectClass: organizationalUnit", "ou: Health");
      directory.getServer().add("dn: ou=ComponentSpecs,ou=Health," + base, "objectClass: organizationalUnit", "ou: ComponentSpecs");
      directory.getServer().add("dn: ou=LocalizationResources,ou=Health," + base, "objectClass: organizationalUnit",
            "ou: LocalizationResources");

      HealthServiceImpl service = new HealthServiceImpl();
      Properties settings = new Properties();
      settings.setProperty("Local.Connection.Host", "127.0.0.1");
      service.start(settings, HealthMerge.class.getResourceAsStream("/com/vmware/vim/health/vimhealth.xsd"));
      Thread.sleep(32000);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      service.getHealth(out);
      System.out.println(out.toString("UTF-8"));
      service.stop();
      http.stop(0);
      directory.close();
   }
}
