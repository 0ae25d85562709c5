package local.stubs.perfcharts;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.Collections;
import java.util.Date;

import local.stubs.cm.CmServer;
import local.stubs.ds.DataServiceServer;
import local.stubs.sca.ScaServer;
import local.stubs.sps.SpsStandIns;
import local.stubs.sso.SsoServer;
import local.stubs.vecs.VecsProvider;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.PerfHandlers;

/**
 * Stand-in launcher for the performance-charts application's README example: starts on 127.0.0.1
 * the stand-ins it logs in to (management server with the inventory file given, single sign-on with
 * its plain-HTTP local-proxy address, data service, configuration agent, component manager with
 * their endpoints), fills the certificate store (the solution user's key, the single sign-on
 * certificate) and writes the application's settings into the folder given; the management server
 * gets the CPU usage counter, a past-day interval at statistics level 4 and, for each host of the
 * inventory, the samples of the last hour. Prints the command that starts the application, and
 * serves until killed. Arguments: inventory file, settings folder.
 */
public final class PerfchartsStandIns {

   private PerfchartsStandIns() {
   }

   public static void main(String[] args) throws Exception {
      Path dir = Files.createDirectories(Paths.get(args[1]).toAbsolutePath());
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      Security.addProvider(new VecsProvider());
      Inventory inventory = Inventory.load(Paths.get(args[0]));
      ManagedObjectReference perfMgr = Inventory.ref("PerformanceManager", "PerfMgr");
      inventory.set(perfMgr, "perfCounter", new CounterInfo[] { new CounterInfo(2,
            new ElementDescription("Usage", "", "usage"), new ElementDescription("CPU", "", "cpu"),
            new ElementDescription("%", "", "percent"), CounterInfo.RollupType.average,
            CounterInfo.StatsType.rate, 1, 3, null) });
      inventory.set(perfMgr, "historicalInterval", new HistoricalInterval[] {
            new HistoricalInterval(1, 300, "Past day", 86400, 4, true) });
      VimServer vim = VimServer.start(inventory);
      long now = System.currentTimeMillis();
      for (ManagedObjectReference host : inventory.objects("HostSystem")) {
         for (int i = 12; i > 0; i--) {
            PerfHandlers.record(vim, host, 2, "", new Date(now - i * 300_000L), 300, 1000 + (i * 617) % 7000);
         }
      }
      DataServiceServer ds = DataServiceServer.start(inventory);
      ScaServer sca = ScaServer.start();
      SsoServer sso = SsoServer.start(0);
      sso.addUser("perfcharts", "unused");
      String sidecar = sso.serveHttp(0).toString();
      CmServer cm = CmServer.start();
      cm.add(CmServer.withEndPoint(CmServer.service("sso", "com.vmware.cis:cs.identity", "wsTrust:sso.sts",
            sso.stsUri().toString(), Collections.emptyMap()), "vmomi:sso.admin", sso.adminUri().toString()));
      ServiceInfoImpl vc = (ServiceInfoImpl) CmServer.service("vc", "com.vmware.cis:vcenterserver",
            "vmomi:com.vmware.vim", vim.sdkUri().toString(), Collections.emptyMap());
      vc.setHostId("node-1");
      cm.add(vc);
      cm.add(CmServer.service("ds", "com.vmware.cis:cs.ds", "https:com.vmware.cis.ds.https", ds.uri().toString(),
            Collections.emptyMap()));

      KeyStore trusted = KeyStore.getInstance("VKS");
      trusted.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
      trusted.setCertificateEntry("sso", sso.trustStore().getCertificate("sso"));
      KeyStore solution = SpsStandIns.keyPair("perfcharts");
      KeyStore store = KeyStore.getInstance("VKS");
      store.load(new VecsLoadStoreParameter("perfcharts"));
      store.setKeyEntry("perfcharts", solution.getKey("k", "changeit".toCharArray()), null,
            solution.getCertificateChain("k"));

      Files.write(dir.resolve("perfcharts.properties"), String.join("\n",
            "perfcharts.keystore.name=perfcharts", "perfcharts.cert.alias=perfcharts",
            "perfcharts.key.alias=perfcharts", "perfcharts.host.id=node-1", "perfcharts.cm.url=" + cm.sdkUri(),
            "perfcharts.sca.url=" + sca.sdkUri(), "perfcharts.sidecar.sts.url=" + sidecar + SsoServer.STS_PATH,
            "perfcharts.sidecar.ssoadmin.url=" + sidecar + SsoServer.ADMIN_PATH,
            "perfcharts.sidecar.ds.url=" + ds.uri(), "").getBytes());
      Files.write(dir.resolve("log4j.properties"), "log4j.rootLogger=INFO\n".getBytes());
      Files.write(dir.resolve("vmafd.properties"), "ldu=node-1\n".getBytes());
      // the certificate-store provider after the JDK 17 providers 1-12, for the application's JVM
      Files.write(dir.resolve("vecs.security"), "security.provider.13=local.stubs.vecs.VecsProvider\n".getBytes());
      System.out.println("java -DPERFCHARTS_CFG_DIR=" + dir + " -Dvecs.dir=" + dir.resolve("vecs")
            + " -Dvmafd.config=" + dir.resolve("vmafd.properties") + " -Djava.security.properties="
            + dir.resolve("vecs.security")
            + " -cp \"target/classes:target/lib/*\" com.vmware.vim.stats.webui.host.StatsWebHost 8080");
   }
}
