package local.stubs.hms;

import com.vmware.srm.client.topology.impl.core.TopologyImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.hms.DatastorePath;
import com.vmware.vim.binding.hms.Disk;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.VirtualMachine;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import local.stubs.lookup.LookupServer;
import local.stubs.sso.SsoServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in: pairs of replication sites made of stand-ins (one sign-on server for all; per site
 * a lookup service over HTTPS, a management server with one datacenter, VM and datastore, and a
 * replication server), registered in the site's lookup service as the topology reads them.
 */
public final class ReplicationSites implements AutoCloseable {
   public static final String USER = "administrator@vsphere.local";
   public static final String PASSWORD = "Secret1!";

   /** One site's servers. */
   public final class Site {
      public final LookupServer lookup;
      public final VimServer vc;
      public final ReplicationServer hms;
      public final String vcGuid;
      /** How this site's replication server names the paired one. */
      public ManagedObjectReference peer;

      Site(String name, String vcGuid, String hmsUuid) throws Exception {
         this.vcGuid = vcGuid;
         lookup = LookupServer.startHttps(name);
         _servers.add(lookup);
         vc = VimServer.start(Inventory.parse(String.join("\n",
               "[server]", "user." + USER + " = " + PASSWORD,
               "[Datacenter datacenter-2]", "name = DC-" + name, "parent = Folder:group-d1",
               "vmFolder = Folder:group-v3", "hostFolder = Folder:group-h4",
               "datastoreFolder = Folder:group-s5", "datastore = Datastore:datastore-11",
               "network = Network:network-7",
               "[Folder group-v3]", "name = vm",
               "[Folder group-h4]", "name = host",
               "[Folder group-s5]", "name = datastore",
               "[VirtualMachine vm-20]", "name = vm-" + name, "parent = Folder:group-v3",
               "config.instanceUuid = uuid-vm-" + name,
               "[Datastore datastore-11]", "name = ds-" + name, "parent = Folder:group-s5",
               "summary.type = VMFS",
               "[Network network-7]", "name = VM Network")));
         _servers.add(vc);
         // an empty folder: its children are an empty list, as the server reports them
         vc.inventory().set(Inventory.ref("Folder", "group-h4"), "childEntity",
               new ManagedObjectReference[0]);
         hms = ReplicationServer.start(hmsUuid, "VR " + name);
         _servers.add(hms);
         register("sso-" + name, "com.vmware.cis", "cs.identity", sso.stsUri(), "wsTrust",
               "com.vmware.cis.cs.identity.sso", sso.signingCertificate(), null);
         register(vcGuid, "com.vmware.cis", "vcenterserver", vc.sdkUri(), "vmomi", "com.vmware.vim",
               null, null);
         register(hmsUuid, "com.vmware.vr", "vrms", hms.uri(), "vmomi", "com.vmware.vr.vrms", null,
               vcGuid);
      }

      private void register(String id, String product, String type, URI url, String protocol,
            String endpointType, X509Certificate trust, String vcGuid) throws Exception {
         ServiceRegistration.CreateSpec spec = new ServiceRegistration.CreateSpec();
         spec.ownerId = USER;
         spec.nodeId = "node-" + id;
         spec.serviceType = new ServiceRegistration.ServiceType(product, type);
         spec.serviceEndpoints = new ServiceRegistration.Endpoint[] { new ServiceRegistration.Endpoint(url,
               new ServiceRegistration.EndpointType(protocol, endpointType),
               trust == null ? null : new String[] { Base64.getEncoder().encodeToString(trust.getEncoded()) },
               null) };
         if (vcGuid != null) {
            spec.serviceAttributes = new ServiceRegistration.Attribute[] {
                  new ServiceRegistration.Attribute(TopologyImpl.VC_INSTANCE_ATTRIBUTE, vcGuid) };
         }
         lookup.create(id, spec);
      }

      public int lookupPort() {
         return lookup.uri().getPort();
      }

      public String lookupThumbprint() throws Exception {
         return SslUtil.computeCertificateThumbprint(lookup.certificate(), "SHA-1", true);
      }

      /** Replicates this site's VM vm-20 to the paired site's datastore-11. */
      public ManagedObjectReference replicate(String groupName) {
         VirtualMachine.VcReplicationVmInfo info = new VirtualMachine.VcReplicationVmInfo();
         info.setVm(new ManagedObjectReference("VirtualMachine", "vm-20", vcGuid));
         info.setConfigFileLocation(path("vm1.vmx"));
         Disk disk = new Disk();
         disk.setDeviceKey(2000);
         disk.setDestination(path("vm1.vmdk"));
         disk.setVirtualDiskType("thin");
         disk.setSkipDiskUuidValidation(false);
         info.setDisks(new Disk[] { disk });
         Group.Settings settings = new Group.Settings();
         settings.name = groupName;
         settings.rpo = 60;
         settings.networkCompressionEnabled = true;
         return hms.addReplication(peer, settings, info);
      }

      private DatastorePath path(String fileName) {
         DatastorePath path = new DatastorePath();
         path.setDatastore(new ManagedObjectReference("Datastore", "datastore-11"));
         path.setPath("vm1");
         path.setFileName(fileName);
         return path;
      }
   }

   private final List<AutoCloseable> _servers = new ArrayList<>();
   public final SsoServer sso;

   public ReplicationSites() throws Exception {
      sso = SsoServer.start(0);
      _servers.add(sso);
      sso.addUser("administrator", PASSWORD);
   }

   /** Two sites, a and b, whose replication servers are paired. */
   public Site[] newPair() throws Exception {
      Site a = new Site("a", "vc-guid-a", "hms-a");
      Site b = new Site("b", "vc-guid-b", "hms-b");
      a.peer = a.hms.addPeer("hms-b", "VR b", b.lookup.uri(), b.lookupThumbprint());
      b.peer = b.hms.addPeer("hms-a", "VR a", a.lookup.uri(), a.lookupThumbprint());
      return new Site[] { a, b };
   }

   @Override
   public void close() throws Exception {
      for (AutoCloseable server : _servers) {
         server.close();
      }
   }
}
