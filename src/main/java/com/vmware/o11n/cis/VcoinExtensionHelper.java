/*
 * Maintains one extension entry under the key "com.vmware.vco" on the server behind a vmomi
 * Client, so that each node can list itself as index-aligned pairs of a server entry and a
 * web-client plug-in entry, one pair per URI. Each server entry is tagged with an admin email
 * built from a guid or a load-balancer host. That email is how a node tells its own entries from
 * those of other nodes sharing the extension: merging drops pairs carrying this email, appends
 * freshly built pairs, and re-sorts all pairs by client version, highest first. The
 * ExtensionManager stub is fetched on first use and cached for the life of the object, and
 * unregistering removes the whole extension once no server or no client entries remain.
 */
package com.vmware.o11n.cis;

import ch.dunes.util.VersionReader;

import com.vmware.o11n.configuration.util.ExtensionHelper;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.SslUtil;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.math.BigInteger;
import java.net.URI;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides getVcoUri so that a load-balancer address, when set, takes the place of the parent's
 * URI lookup; createServerInfo and createClientInfo both go through that override.
 */
public class VcoinExtensionHelper extends ExtensionHelper {
   private static final String DESC_LABEL                   = "vRealize Orchestrator";
   private static final String DESC_SUMMARY                 = "vRealize Orchestrator integration with vSphere Web Client";
   private static final String COMPANY                      = "Example Inc.";
   private static final String COMPANY_URL                  = "http://www.company.example/";
   private static final String PRODUCT_URL                  = "http://www.company.example/products/orchestrator";
   private static final String SMALL_ICON_URL               = null;
   private static final String SRV_DESC_LABEL               = "vRealize Orchestrator";
   private static final String SRV_DESC_SUMMARY             = "vRealize Orchestrator server";
   private static final String SRV_TYPE                     = "HTTPS";
   private static final String CLIENT_DESC_LABEL            = "vRealize Orchestrator";
   private static final String CLIENT_DESC_SUMMARY          = "vSphere Web Client plug-in for vRealize Orchestrator";
   private static final String CLIENT_TYPE                  = "vsphere-client-serenity";

   private static final String CERT_ALIAS                   = "dunes";

   private static final Logger                    LOG      = LoggerFactory.getLogger(VcoinExtensionHelper.class);

   private final Client                           vmomiClient;
   /**
    * Null until getExtensionManager first runs; from then on every registration call reuses the
    * same stub.
    */
   private ExtensionManager                       extensionManager;

   /**
    * Matched by exact string equality against existing server entries, so it must come out the
    * same on every run for a node to find and replace its old pairs.
    */
   private final String                           adminEmail;

   /**
    * When non-null, getVcoUri returns only this address, so each create call builds exactly one
    * pair.
    */
   private final URI lbAddress;

   /**
    * No load balancer here: URIs come from the parent's lookup and the guid alone identifies this
    * node's entries.
    */
   public VcoinExtensionHelper(Client vmomiClient, String guid) {
      this.vmomiClient = vmomiClient;
      this.adminEmail = buildAdminEmail(guid);
      this.lbAddress = null;
   }

   /**
    * The host part of the balancer address becomes the identity, so every node constructed with
    * the same balancer host shares one set of entries and replaces it in turn.
    */
   public VcoinExtensionHelper(Client vmomiClient, URI lbAddress) {
      this.vmomiClient = vmomiClient;
      this.adminEmail = buildAdminEmail(lbAddress.getHost());
      this.lbAddress = lbAddress;
   }

   /**
    * The argument is a guid or a host name; the result is the tag stored as the single admin email
    * of each server entry this node writes.
    */
   private String buildAdminEmail(String guid) {
      return "vco-" + guid + "@company.example";
   }

   /**
    * Opens its own login with a null locale; a login failure is logged with its cause and then
    * surfaces only as a CisException with the message.
    */
   public VcoinExtensionHelper(String uri, String username, String password, String guid) {
      VlsiHelper vlsiHelper = new VlsiHelper(URI.create(uri));
      try {
         vlsiHelper.loginWithUsername(username, password, null);
      } catch (Exception e) {
         LOG.error("Can not log in " + uri, e);
         throw new CisException("Can not log in " + uri);
      }
      // The client of the helper that has just logged in is used for every later call made by this
      // object.
      this.vmomiClient = vlsiHelper.getClient();

      this.adminEmail = buildAdminEmail(guid);
      this.lbAddress = null;
   }

   @Override
   protected Collection<String> getVcoUri(String vmdir_pnid) {
      // The load-balancer branch ignores vmdir_pnid entirely.
      if (lbAddress == null) {
         return super.getVcoUri(vmdir_pnid);
      } else {
         ArrayList<String> ret = new ArrayList<String>();
         ret.add(lbAddress.toString());
         return ret;
      }
   }

   /**
    * True when any server entry lists exactly one admin email equal to ours; entries with several
    * emails never count as ours, and a null server array means not registered.
    */
   private boolean weAreAlreadyRegistered(Extension e) {
      Extension.ServerInfo[] srvInfos = e.server;
      if (srvInfos != null) {
         for (int i = 0; i < srvInfos.length; i++) {
            String[] emails = srvInfos[i].getAdminEmail();
            if (emails.length == 1 && emails[0].equals(adminEmail)) {
               return true;
            }
         }
         return false;
      } else {
         return false;
      }
   }

   /**
    * Does an update only if {@link #weAreAlreadyRegistered(Extension)} return true.
    */
   @Override
   public void updateVcoServer() {
      // Unlike registerVcoServer, nothing is written when the extension is missing or holds no
      // pair of ours.
      Extension extension = findExtension();
      if (extension != null && weAreAlreadyRegistered(extension)) {
         Extension.ServerInfo[] serverInfo = createServerInfo();
         Extension.ClientInfo[] clientInfo = createClientInfo();
         mergeClientAndServerInfos(extension, serverInfo, clientInfo);
         extension.extendedProductInfo = createExtendedProductInfo();
         extension.solutionManagerInfo = createSolutionManagerInfo();
         // The extension-level version is always written as "0.0.0"; per-node versions live in the
         // client entries and drive the ordering in sortArrays.
         extension.version = "0.0.0";
         try {
            // A NotFound from the manager is rethrown unchecked, so callers need not declare it.
            getExtensionManager().updateExtension(extension);
         } catch (NotFound e) {
            throw new RuntimeException(e);
         }
      }
   }

   /**
    * Creates the extension when absent; otherwise replaces this node's old pairs with new ones, so
    * calling it repeatedly does not add duplicate pairs.
    */
   public void registerVcoServer() {
      Extension extension = findExtension();

      if (extension == null) {
         extension = createExtension();
         getExtensionManager().registerExtension(extension);
      } else {
         Extension.ServerInfo[] serverInfo = createServerInfo();
         Extension.ClientInfo[] clientInfo = createClientInfo();
         mergeClientAndServerInfos(extension, serverInfo, clientInfo);
         extension.extendedProductInfo = createExtendedProductInfo();
         extension.solutionManagerInfo = createSolutionManagerInfo();
         extension.version = "0.0.0";
         try {
            getExtensionManager().updateExtension(extension);
         } catch (NotFound e) {
            throw new RuntimeException(e);
         }
      }
   }

   public void unregisterVcoServer() {
      Extension extension = findExtension();

      if (extension == null) {
         return;
      }
      // Null arrays mean nothing is appended, leaving only the pairs of other nodes.
      mergeClientAndServerInfos(extension, null, null);

      try {
         // If either array is left empty, the whole key is unregistered; otherwise the other
         // nodes' remaining pairs are written back.
         if (isEmpty(extension)) {
            getExtensionManager().unregisterExtension("com.vmware.vco");
         } else {
            getExtensionManager().updateExtension(extension);
         }
      } catch (NotFound e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Either array being empty is enough, because entries are meaningful only as server/client
    * pairs at the same index.
    */
   private boolean isEmpty(Extension extension) {
      if (extension.server == null || extension.server.length == 0) {
         return true;
      }
      if (extension.client == null || extension.client.length == 0) {
         return true;
      }
      return false;
   }

   /**
    * This method takes the old extension and the new server/client infos. It adds any server and client info objects
    * that are NOT FOR THIS VCO ADMIN EMAIL, and setting the given ones at the end. If the info arrays are null then
    * they are not added.
    */
   private void mergeClientAndServerInfos(Extension extension, Extension.ServerInfo[] serverInfo,
         Extension.ClientInfo[] clientInfo) {
      Extension.ServerInfo[] srvInfos = extension.server;
      Extension.ClientInfo[] clInfos = extension.client;
      List<Extension.ServerInfo> newSrvInfos = new ArrayList<Extension.ServerInfo>();
      List<Extension.ClientInfo> newClInfos = new ArrayList<Extension.ClientInfo>();

      // Old entries are kept pairwise by index and the loop stops at the shorter array, so a
      // server entry with no client at its index, or the reverse, is not carried over.
      if (srvInfos != null && clInfos != null) {
         for (int i = 0; i < srvInfos.length && i < clInfos.length; i++) {
            String[] emails = srvInfos[i].getAdminEmail();
            // This keeps exactly the pairs that weAreAlreadyRegistered would not match: entries
            // with several emails, or one email that differs from ours.
            if (!(emails.length == 1) || !emails[0].equals(adminEmail)) {
               newSrvInfos.add(srvInfos[i]);
               newClInfos.add(clInfos[i]);
            }
         }
      }
      // New pairs go after the kept ones, with the same shorter-array cut-off, and sortArrays then
      // decides the final order.
      if (serverInfo != null && clientInfo != null) {
         for (int i = 0; i < serverInfo.length && i < clientInfo.length; i++) {
            newSrvInfos.add(serverInfo[i]);
            newClInfos.add(clientInfo[i]);
         }
      }

      // Fresh arrays are assigned, so sortArrays can overwrite them in place without touching the
      // arrays it was given.
      extension.server = newSrvInfos.toArray(new Extension.ServerInfo[0]);
      extension.client = newClInfos.toArray(new Extension.ClientInfo[0]);

      sortArrays(extension);
   }

   /**
    * Orders clients by version, highest first, comparing dot-separated parts numerically where
    * both are digits. Each server moves with its client, so the index pairing holds.
    */
   private void sortArrays(Extension extension) {
      Extension.ServerInfo[] server = extension.server;
      Extension.ClientInfo[] client = extension.client;

      // Each client is used as a map key for its server, so after the clients are sorted the
      // server for each position is looked up rather than moved by index.
      Map<Extension.ClientInfo, Extension.ServerInfo> tuples = new HashMap<Extension.ClientInfo, Extension.ServerInfo>();
      for (int i = 0; i < client.length; i++) {
         tuples.put(client[i], server[i]);
      }
      List<Extension.ClientInfo> keys = new ArrayList<Extension.ClientInfo>(tuples.keySet());
      Collections.sort(keys, new Comparator<Extension.ClientInfo>() {

         @Override
         public int compare(Extension.ClientInfo o1, Extension.ClientInfo o2) {
            // Arguments are swapped to sort descending; for example client versions 7.0.2 and
            // 7.1.0 end up as 7.1.0 at index 0 and 7.0.2 at index 1.
            return compareVersions(o2.getVersion(), o1.getVersion());
         }
      });
      int i = 0;
      for (Extension.ClientInfo k : keys) {
         extension.client[i] = k;
         extension.server[i] = tuples.get(k);
         i++;
      }
   }

   /**
    * Returns a positive value when a is higher. For "7.10" against "7.9", the second parts "10"
    * and "9" are both digits and compare as numbers, giving a positive result, whereas a string
    * comparison would put "10" below "9". BigInteger lets digit runs of any length compare without
    * overflow, and a non-digit part such as "1a" falls back to String.compareTo.
    */
   private static int compareVersions(String a, String b) {
      String[] pa = a.split("\\.");
      String[] pb = b.split("\\.");
      for (int i = 0; i < pa.length && i < pb.length; i++) {
         String x = pa[i];
         String y = pb[i];
         int c = x.matches("\\d+") && y.matches("\\d+")
               ? new BigInteger(x).compareTo(new BigInteger(y)) : x.compareTo(y);
         if (c != 0) {
            return c;
         }
      }
      // Equal common parts: the version with more parts is higher, so "7.1.0" ranks above "7.1".
      return pa.length - pb.length;
   }

   private Extension findExtension() {
      // The manager returns null when no extension has this key, and the register, update and
      // unregister paths all branch on that null.
      Extension extension = getExtensionManager().findExtension("com.vmware.vco");

      return extension;
   }

   /**
    * Used only when the key is not registered yet; the pairs are stored in URI order without
    * sorting, unlike the merge path.
    */
   private Extension createExtension() {
      Extension extension = new Extension();

      extension.description = new Description();
      extension.description.label = DESC_LABEL;
      extension.description.summary = DESC_SUMMARY;
      extension.key = "com.vmware.vco";
      // The heartbeat is stamped with the current local time when the extension is created.
      extension.lastHeartbeatTime = Calendar.getInstance();
      extension.version = "0.0.0";

      extension.server = createServerInfo();
      extension.client = createClientInfo();

      extension.extendedProductInfo = createExtendedProductInfo();
      extension.solutionManagerInfo = createSolutionManagerInfo();

      return extension;
   }

   private ExtendedProductInfo createExtendedProductInfo() {
      ExtendedProductInfo extendedProductInfo = new ExtendedProductInfo();

      extendedProductInfo.companyUrl = COMPANY_URL;
      // getManagementUrl always returns null, so no management URL is ever written.
      extendedProductInfo.managementUrl = getManagementUrl();
      extendedProductInfo.productUrl = PRODUCT_URL;
      extendedProductInfo.self = null;
      return extendedProductInfo;
   }

   private SolutionManagerInfo createSolutionManagerInfo() {
      SolutionManagerInfo solutionManagerInfo = new SolutionManagerInfo();

      solutionManagerInfo.smallIconUrl = SMALL_ICON_URL;
      solutionManagerInfo.tab = null;

      return solutionManagerInfo;
   }

   private String getManagementUrl() {
      return null;
   }

   /**
    * Pairs line up with createClientInfo only by position, which holds as long as getVcoUri yields
    * the same URIs in the same order on both calls.
    */
   private Extension.ServerInfo[] createServerInfo() {
      Collection<String> vcoUris = getVcoUri(getConfiguredIp());

      List<Extension.ServerInfo> ret = new ArrayList<Extension.ServerInfo>();

      for (String uri : vcoUris) {
         Extension.ServerInfo serverInfo = new Extension.ServerInfo();

         serverInfo.adminEmail = new String[] { adminEmail };
         serverInfo.company = COMPANY;
         // The thumbprint is recomputed from the keystore for every entry.
         serverInfo.serverThumbprint = getCertThumbprint();
         serverInfo.description = new Description();
         serverInfo.description.label = SRV_DESC_LABEL;
         serverInfo.description.summary = SRV_DESC_SUMMARY;
         serverInfo.type = SRV_TYPE;
         serverInfo.url = uri;

         ret.add(serverInfo);
      }

      return ret.toArray(new Extension.ServerInfo[0]);
   }

   private Extension.ClientInfo[] createClientInfo() {
      Collection<String> vcoUris = getVcoUri(getConfiguredIp());
      List<Extension.ClientInfo> ret = new ArrayList<Extension.ClientInfo>();

      for (String uri : vcoUris) {
         Extension.ClientInfo clientInfo = new Extension.ClientInfo();

         // This application version is the value sortArrays orders pairs by.
         clientInfo.version = VersionReader.getAppVersion();
         clientInfo.company = COMPANY;
         clientInfo.description = new Description();
         clientInfo.description.label = CLIENT_DESC_LABEL;
         clientInfo.description.summary = CLIENT_DESC_SUMMARY;
         clientInfo.type = CLIENT_TYPE;
         // The fixed plug-in path is appended to the server URI as is, so a URI that ends with a
         // slash produces a double slash.
         clientInfo.url = buildVcoinZipUri(uri);

         ret.add(clientInfo);
      }

      return ret.toArray(new Extension.ClientInfo[0]);
   }

   private String buildVcoinZipUri(String vcoUri) {
      return vcoUri + "/vco/vsphere-web-client/vco-plugin.zip";
   }

   /**
    * Keystore errors and thumbprint failures, including a certificate that is not an
    * X509Certificate, both become a RuntimeException, which aborts the whole register or update
    * call.
    */
   private String getCertThumbprint() {
      Certificate certificate;
      try {
         certificate = JSSECACertsCache.getInstance().getKeyStore().getCertificate(CERT_ALIAS);
      } catch (KeyStoreException e1) {
         e1.printStackTrace();
         throw new RuntimeException(e1);
      }

      try {
         String thumbprint = SslUtil.computeCertificateThumbprint((X509Certificate) certificate);
         return thumbprint;
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException(e);
      }
   }

   private ServiceInstanceContent getServiceInstanceContent() {
      return getServiceInstance().getContent();
   }

   /**
    * Builds a reference to the root object whose value is the fixed string "ServiceInstance", with
    * the type name resolved through the type map, and wraps it in a stub; getContent on that stub
    * then makes the remote call.
    */
   private ServiceInstance getServiceInstance() {
      String moRefType = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class)
            .getWsdlName();
      ManagedObjectReference moRef = new ManagedObjectReference(moRefType, "ServiceInstance");

      return vmomiClient.createStub(ServiceInstance.class, moRef);
   }

   /**
    * Synchronized so concurrent first calls create only one stub; only the first call makes the
    * remote getContent request.
    */
   private synchronized ExtensionManager getExtensionManager() {
      if (this.extensionManager == null) {
         ServiceInstanceContent content = getServiceInstanceContent();
         this.extensionManager = vmomiClient.createStub(ExtensionManager.class,
               content.getExtensionManager());
      }
      return this.extensionManager;
   }
}
