// Orchestrator registration: two orchestrator nodes register as the extension com.vmware.vco with the
// management-server stand-in (started here, to read its extension list back); a wrong password is refused.
// Settings folder: -Do11n.config.dir (vmo.properties written here; the server key "dunes" made here).
import ch.dunes.util.VSOPathConstants;
import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.o11n.cis.VcoinExtensionHelper;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.vim.binding.vim.Extension;
import java.nio.file.*;
import java.security.cert.Certificate;
import local.stubs.vim.*;

public class OrchestratorRegistration {
   public static void main(String[] args) throws Exception {
      Path config = Files.createTempDirectory("o11n");
      System.setProperty(VSOPathConstants.CONFIG_DIR_PROPERTY, config.toString());
      Files.writeString(config.resolve("vmo.properties"), "com.vmware.o11n.host = vco-1.example\ncom.vmware.o11n.https.port = 8281\n");
      CertificateGenerator.CertificateAndPrivateKey key = CertificateGenerator.generateCertificate("CN=vco-1.example", 1);
      JSSECACertsCache.getInstance().getKeyStore().setKeyEntry("dunes", key.getPrivateKey(), "changeit".toCharArray(),
            new Certificate[] { key.getCertificate() });
      try (VimServer server = VimServer.start(Inventory.parse("[server]\nuser.administrator = secret"))) {
         for (String node : new String[] { "node-1", "node-2" }) {
            new VcoinExtensionHelper(server.sdkUri().toString(), "administrator", "secret", node).registerVcoServer();
         }
         for (Extension e : (Extension[]) server.inventory().get(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList")) {
            for (Extension.ServerInfo s : e.getServer()) {
               System.out.println(e.getKey() + ": " + s.getUrl() + " " + s.getAdminEmail()[0] + " " + s.getServerThumbprint());
            }
         }
         try {
            new VcoinExtensionHelper(server.sdkUri().toString(), "administrator", "wrong", "node-3");
         } catch (Exception e) {
            System.out.println("wrong password: " + e.getClass().getSimpleName() + " " + e.getMessage());
         }
      }
   }
}
