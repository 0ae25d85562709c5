/*
 * Registers, removes and checks one remote UI plugin extension on every vCenter that the lookup
 * service lists, and keeps the CORS allow-list in step with those vCenters. Each public action
 * starts from listVcs. register and unregister then open a connection to each vCenter with the
 * caller's SSO credentials and edit the shared extension entry, while status uses a monitoring
 * connection through the first manager. makeExtension builds the entry this instance expects for
 * one vCenter. The upgrade, append and unregister paths merge that entry with servers and clients
 * other instances already wrote, finding this instance's own server by a type that embeds its
 * UUID.
 */
package com.vmware.h4.replicator.services.onprem;

import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.common.error.ExceptionConversionService;
import com.vmware.h4.common.security.DynamicCorsConfiguration;
import com.vmware.h4.exceptions.common.FailedToCreateLookupServiceGateway;
import com.vmware.h4.replicator.api.model.ManagerPeer;
import com.vmware.h4.replicator.api.ui.VspherePluginStatus;
import com.vmware.h4.replicator.api.ui.VsphereUiDeploymentInfo;
import com.vmware.h4.replicator.config.RuntimeConfig;
import com.vmware.h4.replicator.controller.onprem.VsphereUiController;
import com.vmware.h4.replicator.diagnostics.DiagnosticsService;
import com.vmware.h4.replicator.services.ManagerService;
import com.vmware.h4.replicator.vc.VcConnector;
import com.vmware.util.HashUtil;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vlsi.client.SimpleContext;
import com.vmware.vlsi.client.VlsiSettings;
import com.vmware.vlsi.client.http.ShaThumbprintVerifier;
import com.vmware.vlsi.client.sso.LookupSvcConnection;
import com.vmware.vlsi.client.sso.LookupSvcFactory;
import com.vmware.vlsi.client.sso.explorer.VcLsExplorer;
import com.vmware.vlsi.client.sso.explorer.VcRegistration;
import com.vmware.vlsi.client.vc.VcConnection;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

/**
 * Created as a bean only when the onprem profile is active, so no plugin or CORS handling runs
 * under other profiles.
 */
@Service
@Profile("onprem")
public class VsphereUiPluginInstaller {

   protected static final Logger log = LoggerFactory.getLogger(VsphereUiController.class);

   /**
    * Key of the single extension entry shared by every instance on a vCenter; find, register,
    * update and unregister all address it.
    */
   public  static final String REMOTE_PLUGIN_ID = "com.vmware.vcda.plugin";

   /**
    * Client type used for the fallback descriptor on 6.7 vCenters and for the signed zip on other
    * versions; makeExtension decides which path goes with which type.
    */
   private static final String REMOTE_PLUGIN_TYPE        = "vsphere-client-remote";
   private static final String VCDA_PLUGIN_TYPE          = "vcda-plugin";
   private static final String REMOTE_PLUGIN_PATH        = "/ui/vsphere-plugin.json";
   private static final String REMOTE_CERTIFIED_PLUGIN_PATH = "/ui/vsphere-signed-plugin.zip";
   private static final String REMOTE_PLUGIN_FALLBACK_PATH = "/ui/vsphere-plugin.fallback.json";
   private static final String REMOTE_PLUGIN_NAME        = "VMware Cloud Director Availability On-Premises Plugin";
   private static final String REMOTE_PLUGIN_INFO        = "DRaaS and Migration between vSphere and vCloud Director sites";
   private static final String REMOTE_PLUGIN_VENDOR      = "VMware, Inc.";
   private static final String H4_MAIL_LIST              = "plugin-admin@mail.example";
   /**
    * Prefix of a server entry's type; the full type is this prefix, a colon and the instance UUID,
    * which lets each instance pick out its own server among those of other instances.
    */
   private static final String SERVER_TYPE               = "H4_REPLICATOR";


   @Autowired
   private SimpleContext context;

   /**
    * Hashes certificate bytes both for pinning a vCenter's certificate and for the server
    * thumbprint written into the extension.
    */
   @Autowired
   @Qualifier("insecureHashUtil")
   private HashUtil hashUtil;

   @Autowired
   private ManagerService managerService;

   @Autowired
   private VcConnector vcConnector;

   @Autowired
   private DynamicCorsConfiguration dynamicCorsConfiguration;

   @Autowired
   protected RuntimeConfig runtimeConfig;

   @Autowired
   protected DiagnosticsService diagnosticsService;

   /**
    * Its encoded form is hashed into the server thumbprint that makeExtension advertises.
    */
   @Autowired
   @Qualifier("clientCert")
   protected X509Certificate clientCertificate;

   @Autowired
   protected ExceptionConversionService exceptionConverter;

   @PostConstruct
   public void setupCors() {
      // Same condition getLsSettings checks; without it listVcs would throw, so startup skips CORS
      // setup when no lookup service is configured.
      if (runtimeConfig.lsGateway() != null && runtimeConfig.lsGateway().getSsoInfo() != null) {
         try {
            setupCors(listVcs());
         } catch (Exception e) {
            // Logged and not rethrown so bean creation still succeeds when the lookup service or a
            // vCenter is unreachable.
            log.warn("Failed to set up CORS for vCenters at startup", e);
         }
      }
   }

   public void register(VsphereUiDeploymentInfo request) {
      Set<VcRegistration> vcs = listVcs();

      // Origins are allowed before any vCenter is touched and stay allowed even if some
      // registrations fail.
      setupCors(vcs);

      GenericServerException firstError = null;
      // register on every VC and rethrow the first failure afterwards
      for (VcRegistration vc : vcs) {
         try {
            registerVc(vc, request);
         } catch (GenericServerException e) {
            if (firstError == null) {
               firstError = e;
            }
         }
      }

      // Only the first failure is rethrown; later ones were already logged inside registerVc and
      // are dropped here.
      if (firstError != null) {
         throw firstError;
      }
   }

   public void unregister(VsphereUiDeploymentInfo info) {
      Set<VcRegistration> vcs = listVcs();

      // Origins are removed before cleanup. Failures on a single vCenter are logged inside
      // unregisterVc and not rethrown, so this method reports only lookup service errors.
      clearCors(vcs);


      vcs.stream().forEach((vc) -> unregisterVc(vc, info));
   }

   /**
    * Folds the per-vCenter checks into one value: a set holding only OK gives OK, a set holding
    * only MISSING gives MISSING, and any mix gives OUTDATED.
    */
   public VspherePluginStatus status() {

      List<ManagerPeer> managers = managerService.listManagers();
      // The monitoring connection needs a manager id, so with no managers no vCenter can be
      // checked at all.
      if (managers.isEmpty()) {
         return VspherePluginStatus.UNKNOWN;
      }

      Set<VspherePluginStatus> byVc = new HashSet<>();
      for (VcRegistration vcReg : listVcs()) {
         // The first manager's id is used for every vCenter.
         try (VcConnection vc = vcConnector.acquireMonitoringConnection(managers.get(0).id, vcReg.getUuid().toString())) {
            Extension expectedState = makeExtension(vcReg);
            VspherePluginStatus vcStatus = checkVcStatus(vc.getExtensionManager(), expectedState);

            byVc.add(vcStatus);
         } catch (Exception e) {
            // A vCenter whose check throws adds nothing to the set; if every check throws, the
            // result is MISSING.
            log.warn("Failed to check VC plugin status on: " + vcReg.getServiceUrl(), e);
         }
      }

      if (byVc.isEmpty()) {
         return VspherePluginStatus.MISSING;
      } else if (byVc.size() == 1) {
         return byVc.iterator().next();
      }

      // Two or more different statuses, for example OK on one vCenter and MISSING on another,
      // collapse to OUTDATED.
      return VspherePluginStatus.OUTDATED;
   }

   public Set<VcRegistration> listVcs() {
      // Opens a new lookup service connection on each call and closes it before returning;
      // getLsSettings throws FailedToCreateLookupServiceGateway when the lookup service is not
      // configured.
      try (LookupSvcConnection ls = new LookupSvcFactory().acquire(getLsSettings())) {
         return new VcLsExplorer(ls.getServiceRegistration()).list();
      }

   }

   /**
    * Compares the live extension against the entry makeExtension would write for the same vCenter,
    * checking the server first and then the clients.
    */
   private VspherePluginStatus checkVcStatus(ExtensionManager extensionManager, Extension expected) {
      Extension extension = extensionManager.findExtension(REMOTE_PLUGIN_ID);
      if (extension == null) {
         return VspherePluginStatus.MISSING;
      }

      // If there is no server registration for this replicator we don't have anything else to check
      Optional<Extension.ServerInfo> server = Arrays
            .stream(extension.getServer())
            .filter((s) -> s.getType().equals(SERVER_TYPE + ":" + runtimeConfig.instanceUuid().toString())).findAny();
      if (server.isEmpty()) {
         return VspherePluginStatus.MISSING;
      }

      // If something changed within the server registration there is not much we can do
      Extension.ServerInfo expectedServer = expected.getServer()[0];
      // expected always holds exactly one server, built by makeExtension, so a changed URL or
      // thumbprint, for example after a management address change, marks the plugin OUTDATED.
      if (!server.get().getType().equals(expectedServer.getType())
      || !server.get().getUrl().equals(expectedServer.getUrl())
      || !server.get().getServerThumbprint().equals(expectedServer.getServerThumbprint())) {
         return VspherePluginStatus.OUTDATED;
      }

      // Now clients. If we find all clients from the expectation its all good, otherwise its outdated.
      for (Extension.ClientInfo expectedClient : expected.getClient()) {
         Optional<Extension.ClientInfo> foundClient = Arrays
               .stream(extension.getClient())
               .filter((client) ->
                     client.getUrl().equals(expectedClient.getUrl())
                     && client.getType().equals(expectedClient.getType())
                     && client.getVersion().equals(expectedClient.getVersion()))
               .findAny();

         // Clients registered by other instances are ignored; only the absence of one expected
         // client, matched on URL, type and version together, counts.
         if (foundClient.isEmpty()) {
            return VspherePluginStatus.OUTDATED;
         }
      }

      return VspherePluginStatus.OK;
   }

   private void registerVc(VcRegistration vc, VsphereUiDeploymentInfo ssoCredentials) {
      // Connects with the caller's SSO credentials, pinned to the vCenter certificate through
      // makeVcSettings; the connection is closed on every path.
      try (VcConnection connection = vcConnector.acquire(makeVcSettings(vc, ssoCredentials))) {
         ExtensionManager extensionManager = connection.getExtensionManager();

         Extension existing = extensionManager.findExtension(REMOTE_PLUGIN_ID);
         if (existing == null) {
            extensionManager.registerExtension(makeExtension(vc));
         } else {
            String buildNumber = buildNumber();
            // Upgrade only when this build sorts after the version of the first existing client.
            // sortClients puts the highest version first, so for an extension this class wrote,
            // element 0 is the newest client. The versions are compared part by part as numbers.
            if (compareVersions(buildNumber, existing.getClient()[0].getVersion()) > 0) {
               // For example, build 4.6.0 against an existing first client at 4.5.2 compares 6
               // with 5 and upgrades; an equal build such as 4.6 against 4.6.0 compares as 0 and
               // appends.
               upgradeExisting(extensionManager, existing, vc);
            } else {
               // Equal or older build: only this instance's server and clients are swapped in, and
               // the extension's own version and description stay as they were.
               appendExisting(extensionManager, existing, vc);
            }
         }
      } catch (Exception e) {
         log.error("Failed to register remote plugin on VC: " + vc.getServiceUrl(), e);
         // Logged and converted, then rethrown so register can keep the first failure while it
         // moves on to the other vCenters.
         throw exceptionConverter.convert(e);
      }
   }

   /**
    * Rebuilds the whole extension from this build, so its top-level version and description come
    * from this build, while keeping servers and clients that belong to other instances.
    */
   private void upgradeExisting(ExtensionManager extensionManager, Extension existing, VcRegistration vc) throws NotFound {
      Extension newExtension = makeExtension(vc);
      Extension.ServerInfo thisServer = newExtension.getServer()[0];

      List<Extension.ServerInfo> newServers = new ArrayList<>();
      // This instance's server goes first, followed by every existing server with a different
      // type; any old entry of the same type is dropped.
      newServers.add(thisServer);
      Arrays.stream(existing.getServer())
            .filter((s) -> !s.getType().equals(thisServer.getType()))
            .forEach((s) -> newServers.add(s));

      // The old server entry of this instance, if any; its URL is used below to spot the clients
      // it owns.
      Optional<Extension.ServerInfo> wasPresent = Arrays
            .stream(existing.getServer())
            .filter((s) -> s.getType().equals(thisServer.getType()))
            .findAny();

      newExtension.setServer(newServers.toArray(new Extension.ServerInfo[0]));

      Extension.ClientInfo[] thisClients = newExtension.getClient();
      List<Extension.ClientInfo> newClients = new ArrayList<>(Arrays.asList(thisClients));
      Arrays.stream(existing.getClient())
            // skip clients related to our server
            .filter(c -> wasPresent.isEmpty() || !c.getUrl().startsWith(wasPresent.get().getUrl()))
            // copy all clients which were added by others
            .forEach(c -> newClients.add(c));

      // Sorted so that client 0 is the newest, which the next registerVc compares against.
      newExtension.setClient(sortClients(newClients));
      extensionManager.updateExtension(newExtension);
   }

   /**
    * Keeps the existing extension as the base and only swaps this instance's server and clients.
    */
   private void appendExisting(ExtensionManager extensionManager, Extension existing, VcRegistration vc) throws NotFound {
      Extension thisExtension = makeExtension(vc);
      Optional<Extension.ServerInfo> wasFound = Arrays.stream(existing.getServer())
            .filter((s) -> s.getType().equals(thisExtension.getServer()[0].getType()))
            .findAny();

      List<Extension.ServerInfo> newServers = new ArrayList<>(Arrays.stream(existing.getServer())
            .filter(s -> !s.getType().equals(thisExtension.getServer()[0].getType()))
            .collect(Collectors.toList()));

      // The fresh server of this instance is appended after the servers of other instances,
      // replacing any old entry of the same type.
      newServers.add(thisExtension.getServer()[0]);

      existing.setServer(newServers.toArray(new Extension.ServerInfo[0]));

      // Clients whose URL starts with the old server URL of this instance are removed before the
      // fresh clients are added, so repeated registrations do not pile up duplicates.
      List<Extension.ClientInfo> newClients = new ArrayList<>(Arrays.stream(existing.getClient())
            .filter(c -> wasFound.isEmpty() || !c.getUrl().startsWith(wasFound.get().getUrl()))
            .collect(Collectors.toList()));
      newClients.addAll(Arrays.asList(thisExtension.getClient()));

      existing.setClient(sortClients(newClients));

      extensionManager.updateExtension(existing);
   }

   private void unregisterVc(VcRegistration vc, VsphereUiDeploymentInfo ssoCredentials) {
      try (VcConnection connection = vcConnector.acquire(makeVcSettings(vc, ssoCredentials))) {
         ExtensionManager extensionManager = connection.getExtensionManager();

         Extension extension = extensionManager.findExtension(REMOTE_PLUGIN_ID);
         // Nothing registered on this vCenter, so there is nothing to remove.
         if (extension == null) {
            return;
         }

         Extension.ServerInfo thisServer = null;
         List<Extension.ServerInfo> newServers = new ArrayList<>();
         for (Extension.ServerInfo server : extension.getServer()) {

            // Splits the servers into this instance's entry and all the others, matching on the
            // same type string that makeServerInfo writes.
            if (server.getType().equals(SERVER_TYPE + ":" + runtimeConfig.instanceUuid().toString())) {
               thisServer = server;
            } else {
               newServers.add(server);
            }
         }

         // This instance never registered here, so the extension is left untouched.
         if (thisServer == null) {
            return;
         }

         String serverEndpoint = thisServer.getUrl();
         List<Extension.ClientInfo> thisClients = Arrays
               .stream(extension.getClient())
               .filter(c -> c.getUrl().startsWith(serverEndpoint))
               .collect(Collectors.toList());

         // Every client URL lies under this instance's server URL, so the whole extension key is
         // unregistered rather than updated, whatever other server entries it holds.
         if (thisClients.size() == extension.getClient().length) {
            extensionManager.unregisterExtension(REMOTE_PLUGIN_ID);
            return;
         }

         extension.setServer(newServers.toArray(new Extension.ServerInfo[0]));
         // None of the clients are this instance's, so only the server list shrinks and the
         // clients are written back as they were.
         if (thisClients.isEmpty()) {
            extensionManager.updateExtension(extension);
            return;
         }

         List<Extension.ClientInfo> newClients = Arrays.stream(extension.getClient())
               .filter(c -> !c.getUrl().startsWith(serverEndpoint))
               .collect(Collectors.toList());

         extension.setClient(sortClients(newClients));
         extensionManager.updateExtension(extension);
      } catch (Exception e) {
         // Logged as a warning and swallowed, so unregister moves on to the remaining vCenters.
         log.warn("Failed to cleanup remote plugin from VC: " + vc.getServiceUrl(), e);
      }
   }

   private VlsiSettings makeVcSettings(VcRegistration vcReg, VsphereUiDeploymentInfo credentials) {
      // Takes the first SSL trust entry, which must exist, base64-decodes it to certificate bytes
      // and pins the connection to their SHA-512 digest; only the host of the service URL is
      // passed on.
      final String trust = vcReg.getSslTrust()[0];
      final byte[] encodedCert = Base64.getDecoder().decode(trust);
      VlsiSettings vcSettings = context.makeVcSettings(
            vcReg.getServiceUrl().getHost(),
            credentials.ssoUsername,
            credentials.ssoPassword,
            new ShaThumbprintVerifier(hashUtil.sha512(encodedCert), hashUtil));
      return vcSettings;
   }

   protected Description makeDescription(String label, String description) {
      Description result = new Description();
      result.setLabel(label);
      result.setSummary(description);
      return result;
   }

   protected Extension.ClientInfo makeClientInfo(String type, String version, URI endpoint) {
      Extension.ClientInfo clientInfo = new Extension.ClientInfo();
      clientInfo.setType(type);
      clientInfo.setCompany(REMOTE_PLUGIN_VENDOR);
      clientInfo.setDescription(makeDescription(REMOTE_PLUGIN_NAME, REMOTE_PLUGIN_INFO));
      clientInfo.setVersion(version);
      clientInfo.setUrl(endpoint.toString());
      return clientInfo;
   }

   /**
    * The thumbprint argument is a SHA-1 or a SHA-256 digest, whichever makeExtension chose for the
    * vCenter version.
    */
   protected Extension.ServerInfo makeServerInfo(String instanceId, URI endpoint, String sha1Thumbprint) {
      Extension.ServerInfo server = new Extension.ServerInfo();
      server.setDescription(makeDescription(REMOTE_PLUGIN_NAME, REMOTE_PLUGIN_INFO));
      server.setCompany(REMOTE_PLUGIN_VENDOR);
      server.setType(SERVER_TYPE + ":" + instanceId);
      server.setUrl(endpoint.toString());
      server.setAdminEmail(new String[] { H4_MAIL_LIST });
      server.setServerThumbprint(sha1Thumbprint);
      return server;
   }

   /**
    * Builds the full entry this instance expects on one vCenter; checkVcStatus compares against it
    * and the register paths write it.
    */
   protected Extension makeExtension(VcRegistration vc) {

      // The version is tested by string prefix, so 6.7 and any 6.7.x take the 6.7 layout and every
      // other version takes the two-client layout.
      final boolean is67 = vc.getVersion().startsWith("6.7");
      final String buildNumber = buildNumber();
      final String address = runtimeConfig.getMgmtAddress();
      byte[] trust;
      try {
         trust = clientCertificate.getEncoded();
      } catch (CertificateException e) {
         // Encoding failures are rethrown unchecked; registerVc then converts them like any other
         // failure.
         throw new RuntimeException(e);
      }

      Extension ext = new Extension();
      ext.setKey(REMOTE_PLUGIN_ID);
      ext.setVersion(buildNumber);
      ext.setCompany(REMOTE_PLUGIN_VENDOR);
      ext.setDescription(makeDescription(REMOTE_PLUGIN_NAME, REMOTE_PLUGIN_INFO));
      // 6.7 gets one client pointing to the fallback JSON; other versions get a vcda-plugin client
      // for the JSON and a remote client for the signed zip, all at port 443 of the management
      // address.
      if (is67) {
         ext.setClient(new Extension.ClientInfo[]{
               makeClientInfo(
                     REMOTE_PLUGIN_TYPE,
                     buildNumber,
                     mkUri(address, 443, REMOTE_PLUGIN_FALLBACK_PATH)),
         });
      } else {
         ext.setClient(new Extension.ClientInfo[]{
               makeClientInfo(
                     VCDA_PLUGIN_TYPE,
                     buildNumber,
                     mkUri(address, 443, REMOTE_PLUGIN_PATH)),
               makeClientInfo(
                     REMOTE_PLUGIN_TYPE,
                     buildNumber,
                     mkUri(address, 443, REMOTE_CERTIFIED_PLUGIN_PATH)),
         });
      }

      // The thumbprint digest follows the vCenter version as well: SHA-1 for 6.7, SHA-256
      // otherwise.
      String shaAlgo = is67 ? "SHA-1" : "SHA-256";

      // thumbprint without the algorithm prefix
      ext.setServer(new Extension.ServerInfo[]{
            makeServerInfo(
                  runtimeConfig.instanceUuid().toString(),
                  mkUri(address, 443, null),
                  hashUtil.withoutAlgo(hashUtil.sha(trust, shaAlgo)))
      });

      // The heartbeat is set to the moment the entry is built, in GMT.
      GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
      ext.setLastHeartbeatTime(cal);

      return ext;
   }

   protected void setupCors(Set<VcRegistration> vcs) {
      dynamicCorsConfiguration.allowOrigin(corsUris(vcs));
   }

   protected void clearCors(Set<VcRegistration> vcs) {
      dynamicCorsConfiguration.disallowOrigin(corsUris(vcs));
   }

   /**
    * Yields one origin for each vCenter plus one for the lookup service; the set drops duplicates,
    * such as two vCenters on the same host.
    */
   protected URI[] corsUris(Set<VcRegistration> vcs) {
      Set<URI> result = new HashSet<>();
      for (VcRegistration vc : vcs) {
         result.add(corsUri(vc.getServiceUrl()));
      }

      result.add(corsUri(URI.create(runtimeConfig.lsGateway().getLsUrl())));
      return result.toArray(new URI[0]);
   }

   protected URI corsUri(URI baseURI) {
      try {
         int port = baseURI.getPort() == 443 ? -1 : baseURI.getPort();
         // origin: scheme, host and non-default port only
         return new URI(baseURI.getScheme(), null, baseURI.getHost(), port, null, null, null);
      } catch (URISyntaxException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Strips everything after the first dash, then keeps only the dot-separated parts that parse as
    * int. For example 4.7.0-12345 gives 4.7.0 and 4.7.x.1 gives 4.7.1. A part above
    * Integer.MAX_VALUE is also dropped, and an input with no numeric part gives an empty string.
    */
   protected String buildNumber() {
      String buildNum = diagnosticsService.aboutInfo().buildVersion;
      int hashSeparatorIdx = buildNum.indexOf('-');
      if (hashSeparatorIdx != -1) {
         buildNum = buildNum.substring(0, hashSeparatorIdx);
      }

      return Arrays
            .stream(buildNum.split("\\."))
            .filter((s) -> {
               try {
                  Integer.parseInt(s);
                  return true;
               } catch (NumberFormatException nfe) {
                  // not a number;
                  return false;
               }
            })
            .collect(Collectors.joining("."));
   }

   protected static URI mkUri(String host, int port, String path) {
      try {
         return new URI("https", null, host, port, path, null, null);
      } catch (URISyntaxException e) {
         throw new RuntimeException(e);
      }
   }

   protected VlsiSettings getLsSettings() {
      // Same configuration check as setupCors, turned here into a
      // FailedToCreateLookupServiceGateway for callers that need the lookup service.
      if (runtimeConfig.lsGateway() == null || runtimeConfig.lsGateway().getSsoInfo() == null) {
         log.error("Lookup service address not configured");
         throw new FailedToCreateLookupServiceGateway();
      }

      return runtimeConfig.lsGateway().getSsoInfo().getLsSettings();
   }

   /**
    * Compares dot-separated parts left to right and returns the sign of the first that differs.
    * Missing parts count as 0, so 4.5 equals 4.5.0, and parts are compared as numbers, so 4.10
    * sorts after 4.9. If either part is not a number, that pair is compared as strings.
    */
   private static int compareVersions(String a, String b) {
      String[] x = a.split("\\.");
      String[] y = b.split("\\.");
      for (int i = 0; i < Math.max(x.length, y.length); i++) {
         String p = i < x.length ? x[i] : "0";
         String q = i < y.length ? y[i] : "0";
         int c;
         try {
            c = Long.compare(Long.parseLong(p), Long.parseLong(q));
         } catch (NumberFormatException e) {
            c = p.compareTo(q);
         }
         if (c != 0) {
            return c;
         }
      }
      return 0;
   }

   /**
    * Returns a new array and leaves the input list unchanged; ties on version fall back to type
    * and then URL, so the same set of clients always comes out in the same order.
    */
   protected Extension.ClientInfo[] sortClients(List<Extension.ClientInfo> clients) {
      return clients.stream()
             .sorted((x, y) -> {
                   // Highest version first, compared part by part as numbers, then type
                   // ascending, then URL ascending. This order is what makes client[0] the newest
                   // in registerVc.
                   int versionCompare = compareVersions(y.getVersion(), x.getVersion());
                   if (versionCompare != 0) {
                      return versionCompare;
                   }

                   int typeCompare = x.getType().compareTo(y.getType());
                   if (typeCompare != 0) {
                      return typeCompare;
                   }

                   return x.getUrl().compareTo(y.getUrl());
                })
               .collect(Collectors.toList())
               .toArray(new Extension.ClientInfo[0]);
   }
}
