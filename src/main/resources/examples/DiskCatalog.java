// The disk catalog's API from the command line (README, "Storage policy service and disk catalog"): logs in
// with a holder-of-key token of the single sign-on service for the key in the caller's key store (PKCS12,
// password changeit, alias k), then creates a disk on a datastore, lists the disks, or deletes one.
// java -cp "target/classes:target/lib/*" src/main/resources/examples/DiskCatalog.java <catalog URL> <sts URL> \
//      <sso trust store> <caller key store> create <datastore id> <name> <size MB> | list | delete <disk id>
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.vim.vslm.IDImpl;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vslm.ServiceInstanceContent;
import com.vmware.vim.binding.vslm.Task;
import com.vmware.vim.binding.vslm.TaskInfo;
import com.vmware.vim.binding.vslm.vso.VStorageObjectManager;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import java.io.FileInputStream;
import java.net.URI;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class DiskCatalog {
   public static void main(String[] args) throws Exception {
      char[] password = "changeit".toCharArray();
      KeyStore trust = KeyStore.getInstance("PKCS12");
      KeyStore caller = KeyStore.getInstance("PKCS12");
      try (FileInputStream in = new FileInputStream(args[2]); FileInputStream keys = new FileInputStream(args[3])) {
         trust.load(in, password);
         caller.load(keys, password);
      }
      PrivateKey key = (PrivateKey) caller.getKey("k", password);
      X509Certificate cert = (X509Certificate) caller.getCertificate("k");
      X509Certificate sso = (X509Certificate) trust.getCertificate(trust.aliases().nextElement());
      SamlToken token = DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(new URL(args[1]), new X509Certificate[] { sso }, null),
            new X509Certificate[] { sso }, null, new SecurityTokenServiceConfig.HolderOfKeyConfig(key, cert, null)))
            .acquireTokenByCertificate(new TokenSpec.Builder(600).createTokenSpec());

      // the catalog's API, and the management server's types that its results carry (the disk)
      EvdatixContext.getContext().loadEvdatixPackages(new String[] { "com.vmware.vim.binding.vslm", "com.vmware.vim.binding.vim" }, false);
      Client client = Client.Factory.createClient(new URI(args[0]),
            com.vmware.vim.binding.vslm.version.versions.VSLM_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
      try {
         ServiceInstanceContent content = BlockingFuture.call(
               client.createStub(com.vmware.vim.binding.vslm.ServiceInstance.class, "ServiceInstance")::retrieveContent);
         com.vmware.vim.binding.vslm.auth.SessionManager sessions = client.createStub(
               com.vmware.vim.binding.vslm.auth.SessionManager.class, content.getSessionManager());
         RequestContextImpl signed = new RequestContextImpl();
         signed.setSignInfo(new SignInfoImpl(key, token));
         ((Stub) sessions)._setRequestContext(signed);
         BlockingFuture.<Void>call(f -> sessions.loginByToken(null, f));
         VStorageObjectManager disks = client.createStub(VStorageObjectManager.class, content.getVStorageObjectManager());
         if ("create".equals(args[4])) {
            CreateSpec spec = new CreateSpec(args[6], null, new CreateSpec.DiskFileBackingSpec(
                  new ManagedObjectReference("Datastore", args[5]), null, null, "thin"), Long.parseLong(args[7]), null, null, null);
            TaskInfo info = await(client, BlockingFuture.call(f -> disks.createDisk(spec, f)));
            VStorageObject disk = (VStorageObject) info.getResult();
            System.out.println("created " + disk.getConfig().getId().getId() + " " + disk.getConfig().getName() + " "
                  + ((com.vmware.vim.binding.vim.vslm.BaseConfigInfo.FileBackingInfo) disk.getConfig().getBacking()).getFilePath());
         } else if ("list".equals(args[4])) {
            ID[] ids = BlockingFuture.<com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult>call(
                  f -> disks.listVStorageObjectsForSpec(null, 100, f)).getId();
            if (ids != null && ids.length > 0) {
               for (VStorageObjectResult disk : BlockingFuture.<VStorageObjectResult[]>call(f -> disks.retrieveVStorageObjects(ids, f))) {
                  System.out.println(disk.getId().getId() + " " + disk.getName() + " " + disk.getCapacityInMB() + " MB "
                        + disk.getDatastoreUrl() + " " + disk.getDiskPath());
               }
            }
            System.out.println((ids == null ? 0 : ids.length) + " disk(s)");
         } else if ("delete".equals(args[4])) {
            await(client, BlockingFuture.call(f -> disks.deleteVStorageObject(new IDImpl(args[5]), f)));
            System.out.println("deleted " + args[5]);
         }
      } catch (Exception e) {
         System.out.println("refused: " + e.getClass().getSimpleName());
         System.exit(1);
      } finally {
         client.shutdown();
      }
   }

   /** Waits for the catalog's task to end; its info when it succeeded, else its error thrown. */
   private static TaskInfo await(Client client, ManagedObjectReference ref) throws Exception {
      Task task = client.createStub(Task.class, ref);
      for (;;) {
         TaskInfo info = BlockingFuture.call(task::queryInfo);
         if (info.getState() == TaskInfo.State.success) {
            return info;
         } else if (info.getState() == TaskInfo.State.error) {
            throw info.getError();
         }
         Thread.sleep(200);
      }
   }
}
