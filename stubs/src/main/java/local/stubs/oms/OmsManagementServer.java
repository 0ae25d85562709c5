package local.stubs.oms;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Properties;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in launcher: the management server that the cloud-platform management server logs in to.
 * Starts the management-server stand-in over HTTPS with the inventory file; when the inventory
 * holds a LicenseManager, the service content names it (the licence calls need it). Writes
 * vim.host, vim.port and vim.thumbprint (SHA-1, colon-separated) into the settings file, keeping
 * its other values.
 * Usage: OmsManagementServer INVENTORY_FILE SETTINGS_FILE (prints the SDK URL, serves until killed).
 */
public final class OmsManagementServer {

   private OmsManagementServer() {
   }

   public static void main(String[] args) throws Exception {
      if (args.length != 2) {
         System.err.println("usage: OmsManagementServer <inventory file> <settings file>");
         System.exit(2);
      }
      VimServer server = VimServer.startHttps(Inventory.load(Paths.get(args[0])));
      List<ManagedObjectReference> licenseManagers = server.inventory().objects("LicenseManager");
      if (!licenseManagers.isEmpty()) {
         server.content().setLicenseManager(licenseManagers.get(0));
      }
      Certificate cert = server.trustStore().getCertificate(server.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      Path settings = Paths.get(args[1]);
      Properties values = new Properties();
      if (Files.isRegularFile(settings)) {
         try (java.io.InputStream in = Files.newInputStream(settings)) {
            values.load(in);
         }
      }
      values.setProperty("vim.host", "127.0.0.1");
      values.setProperty("vim.port", Integer.toString(server.port()));
      values.setProperty("vim.thumbprint", thumbprint.toString());
      try (OutputStream out = Files.newOutputStream(settings)) {
         values.store(out, null);
      }
      System.out.println(server.sdkUri());
      Thread.currentThread().join();
   }
}
