package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.encryption.CryptoManagerKmip;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.binding.vim.encryption.KmipServerInfo;
import com.vmware.vim.binding.vim.encryption.KmipServerSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.folder.keyServers.KmipServerInfoSpec;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility methods used by the Folder Service.
 */
public class FolderUtils {

   private static final Log _logger = LogFactory.getLog(FolderUtils.class);

   private static final String RESOURCE_BUNDLE_NAME = "FolderService";

   private static final String ERROR_INVALID_DIAGNOSTIC_MANAGER = "error.invalidDiagnosticManager";
   private static final String ERROR_INVALID_VC = "error.invalidVC";

   /**
    * Returns the <code>DiagnosticManager</code> associated with the given VC server.
    *
    * @param vcRef
    *           Server ref.
    *
    * @return DiagnosticManager
    *
    * @throws Exception
    */
   public static DiagnosticManager getDiagnosticManager(ManagedObjectReference vcRef) throws Exception {
      // Throws a RuntimeException if vcRef is not a root folder or host, or if no service is
      // found.
      VcService service = getVcService(vcRef);
      //TODO optimise to keep a HashMap DM per VC?
      ServiceInstanceContent serviceContent = service.getServiceContent();
      // Without service content there is no way to reach the diagnostic manager, so this fails
      // early.
      if (serviceContent == null) {
         _logger.error("Could not retrieve ServiceInstanceContent");
         throw new RuntimeException(getLocalizedString(ERROR_INVALID_DIAGNOSTIC_MANAGER));
      }

      return (DiagnosticManager) ManagedObjectUtil.getManagedObject(serviceContent.getDiagnosticManager());
   }

   /**
    * Returns the {@link VcService} associated with the given managed object reference.
    *
    * @param vcRef
    *           Root folder or host ref.
    *
    * @return VcService
    */
   public static VcService getVcService(ManagedObjectReference vcRef) {
      // A null session lets VimSessionUtil choose the service by server GUID alone.
      return getVcService(vcRef, null);
   }

   // TODO Getting the VC service using the serverGuid from the objRef is not enough since there
   // could be more than one instance of the same server. The "fetch" service allows you to pass the session
   // key and we use it to get the correct instance.
   public static VcService getVcService(ManagedObjectReference objRef, HttpSession session) {
      // Verify that objRef is an ESX or VC reference
      if (!ManagedObjectUtil.isRootFolder(objRef)
            && !ManagedObjectUtil.isOfType(objRef, HostSystem.class)) {
         // objRef may be null here, so the log message guards against it before reading its value.
         _logger.error("Fetch invalid objRef = " + (objRef == null ? null : objRef.getValue()));
         throw new RuntimeException(getLocalizedString(ERROR_INVALID_VC));
      }
      // Only reached for a root folder or host reference, so objRef is not null at this point.
      VcService service = VimSessionUtil.getService(objRef.getServerGuid(), session);
      if (service == null) {
         _logger.error("Could not retrieve VcService");
         throw new RuntimeException(getLocalizedString(ERROR_INVALID_VC));
      }
      return service;
   }

   /**
    * Checks whether a given managed object ref is the RootFolder reference
    * of the vCenter itself.
    *
    * It will throw MethodFault in case vCenter is not available anymore or
    * the reference is not the vCenter's root folder
    *
    * @param vcRef managed object ref
    */
   public static boolean isVcRef(ManagedObjectReference vcRef) throws Exception {
      // This check runs only when assertions are enabled; the explicit null and server GUID check
      // below always runs.
      assert vcRef != null && vcRef.getValue().equals("group-d1");
      if (vcRef ==null || StringUtil.isNullOrEmpty(vcRef.getServerGuid())) {
         // A null reference or an empty server GUID is rejected before any service lookup is
         // attempted.
         throw new MethodFault(getLocalizedString("error.nullObject"));
      }
      VcService service = VimSessionUtil.getService(vcRef.getServerGuid());
      if (service == null) {
         // An unreachable vCenter is reported the same way as a reference that is not its root
         // folder.
         throw new MethodFault("error.notRootFolder");
      }
      ServiceInstanceContent content = service.getServiceContent();
      // The reference must equal the rootFolder of that server's service content; a null content
      // also fails here.
      if (!isApplicableRootFolder(vcRef, content)) {
         throw new MethodFault("error.notRootFolder");
      }
      return true;
   }

   /**
    * Fetches Session manager for current VC.
    * This one will throw exception in case vCenter is not available anymore, or
    * the MOR can't be cast to SessionManager
    *
    * @param vcRef managed object ref
    */
   public static SessionManager getSessionManager(ManagedObjectReference vcRef) throws Exception {
      // isVcRef throws rather than returning false, so this check only stops the call when
      // assertions are enabled.
      assert isVcRef(vcRef);
      String serverGuid = vcRef.getServerGuid();
      VcService service = VimSessionUtil.getService(serverGuid);
      if (service == null) {
         throw new MethodFault("error.notRootFolder");
      }
      // The service content is not null-checked here, unlike in getDiagnosticManager.
      ManagedObjectReference sessionManagerMOR = service.getServiceContent().getSessionManager();
      SessionManager sessionManager = (SessionManager) ManagedObjectUtil.getManagedObject(sessionManagerMOR);
      return sessionManager;
   }

   /**
    * Fetches the CryptoManager of the server the given object belongs to.
    *
    * @param moRef managed object ref (can be esx reference)
    * @return the crypto manager, or null if the server has none
    */
   public static CryptoManagerKmip getCryptoManager(ManagedObjectReference moRef) throws Exception {
      // If the vC is not available, no service will be returned
      String serverGuid = moRef.getServerGuid();
      // A null moRef fails here with a NullPointerException before any lookup.
      VcService service = VimSessionUtil.getService(serverGuid);
      if (service == null) {
         throw new MethodFault("error.notRootFolder");
      }
      ManagedObjectReference cryptoManagerMOR = service.getServiceContent().getCryptoManager();
      // A server without a crypto manager yields null rather than an exception, so callers must
      // check for null.
      if (cryptoManagerMOR == null) {
         return null;
      }
      CryptoManagerKmip cryptoManagerKmip = (CryptoManagerKmip) ManagedObjectUtil.getManagedObject(cryptoManagerMOR);
      return cryptoManagerKmip;
   }

   /**
    * Returns a localized string resource corresponding to the specified key.
    *
    * @param key
    *      The resource key.
    * @return
    *      The localized value.
    */
   public static String getLocalizedString(String key) {
      // Use the current class's classloader to avoid classloader related issues
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, FolderUtils.class.getClassLoader());
   }

   /**
    * Creates the KmipServerSpec from the dataobject sent by the client.
    * The password is only set if it has been changed.
    *
    * @param data dataobject transferred from the client side
    * @return the server spec
    */
   public static KmipServerSpec getKmipServerSpec(KmipServerInfoSpec data) {
      // data must not be null; every field is copied across, and the user name moves from username
      // to userName.
      KmipServerInfo serverInfo = new KmipServerInfo();
      serverInfo.name = data.name;
      serverInfo.address = data.address;
      serverInfo.port = data.port;
      serverInfo.userName = data.username;
      serverInfo.proxyAddress = data.proxyAddress;
      serverInfo.proxyPort = data.proxyPort;

      KmipServerSpec serverSpec = new KmipServerSpec();
      // The cluster name becomes the key provider id as is, with no lookup or validation.
      serverSpec.clusterId = getKmipProviderIdByName(data.clusterName);
      serverSpec.info = serverInfo;

      // If the password is unchanged, it stays unset in the spec and data.password is ignored.
      if (data.isPasswordChanged) {
         serverSpec.password = data.password;
      }
      return serverSpec;
   }

   /**
    * Creates {@link KeyProviderId} from the given name.
    *
    * @param name custom or standard cluster name
    */
   public static KeyProviderId getKmipProviderIdByName(String name) {
      // name is not checked; a null name gives a provider id whose id is null.
      KeyProviderId providerId = new KeyProviderId();
      providerId.id = name;
      return providerId;
   }

   /**
    * Compares against the rootFolder of the given content, so the content must come from the same
    * server as the reference.
    */
   private static boolean isApplicableRootFolder(ManagedObjectReference object, ServiceInstanceContent content) {
      if (content == null) {
         return false;
      }
      ManagedObjectReference contentRF = content.getRootFolder();
      return ManagedObjectUtil.areEqual(object, contentRF);
   }
}
