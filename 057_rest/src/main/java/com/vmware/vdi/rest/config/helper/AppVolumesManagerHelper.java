/*
 * Wraps App Volumes Manager server records and calls to the App Volumes Manager client behind
 * permission checks, for use by the REST configuration code. Most public methods start from
 * `findAppVolumesManager`, which enforces the view privilege and reads the record by GUID.
 * `createAppVolumesManagerDTO` then turns that record into a connection DTO with a decrypted
 * password. Client failures go through `handleAppVolumesManagerException`, which turns them into
 * REST exceptions. The read store and the JWT handler are built once in the constructor and shared
 * by every call. Certificate-thumbprint overrides are kept in the LDAP-backed thumbprint manager.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.daas.cloneprep.common.util.JCA;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.desktopcontroller.LdapThumbprintManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.InvalidCredentialsException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.CertificateUtils;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.entity.AppVolumesManagerEntityDefinition;
import com.vmware.vdi.rest.config.model.CertificateData;
import com.vmware.vdi.rest.config.model.ServerSpec;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerClient;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerDTO;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerUtil;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.Datum;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.AppVolumesManagerException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.ThumbprintManager;
import com.vmware.vdi.sso.service.JwtHandler;
import com.vmware.vdi.sso.service.impl.AppVolumesManagerJWTHandler;
import com.vmware.vdi.sso.service.impl.AppVolumesManagerJwtConfig;
import com.vmware.vdi.sso.service.impl.CommonJwtConfig;
import com.vmware.vdi.sso.service.impl.CommonJwtUtil;
import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;

import java.net.ConnectException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppVolumesManagerHelper {

   private static final Logger              LOGGER                          = Logger.getLogger(AppVolumesManagerHelper.class);
   /**
    * Read-only object store for App Volumes Manager entities, obtained from the entity definition
    * at construction; every GUID lookup goes through it.
    */
   private final DALObjectStore             appVolumeManagerReadStore;
   /**
    * Built with this machine's computer name and the App Volumes Manager JWT config;
    * `pushClusterCertificatesToAvm` takes the certificates it pushes from this handler.
    */
   private final JwtHandler                 avmJwtHandler;
   private final CommonJwtConfig            avmJwtConfig;
   private final RestEventLogger            eventLogger;
   protected final PermissionHelper         permissionHelper;
   private final KeyAgreementService        keyAgreementService;

   /**
    * Parent RDN for App Volumes Manager entries; `updateThumbprintManagerForAVMCertificate`
    * appends it after the per-server CN.
    */
   private static final String              RDN_COMMON_AVM_PROPERTIES       = "OU=AppVolumesManager";

   /**
    * Spring injects the DAL context and collaborators, but the store, JWT config and JWT handler
    * are built here rather than injected.
    */
   @Autowired
   public AppVolumesManagerHelper(DefaultDALContext defaultDALContext, RestEventLogger eventLogger,
         PermissionHelper permissionHelper, KeyAgreementService keyAgreementService) {
      this.appVolumeManagerReadStore = AppVolumesManagerEntityDefinition.APP_VOLUMES_MANAGER_READ_ENTITY
            .getObjectStore(defaultDALContext);
      this.avmJwtConfig = AppVolumesManagerJwtConfig.getCommonJwtConfig();
      this.avmJwtHandler = new AppVolumesManagerJWTHandler(CommonJwtUtil.getComputerName(), avmJwtConfig);
      this.eventLogger = eventLogger;
      this.permissionHelper = permissionHelper;
      this.keyAgreementService = keyAgreementService;
   }

   /**
    * Fetches the app inventory of one App Volumes Manager into a new list, and also fills the two
    * caller-supplied collections as side outputs. The lookup enforces the view privilege and
    * raises not-found first.
    */
   public List<Datum> getAppVolumesManagerApps(String appVolumesManagerGUID,
         Map<Integer, List<Datum>> fileTypeAssociationsMap, Set<String> appPackageAvAppGuidSet) {
      DALObjectStore.DALPartialObject po = findAppVolumesManager(appVolumesManagerGUID);
      AppVolumesManagerDTO dto = createAppVolumesManagerDTO(po);

      List<Datum> result = new ArrayList<>();
      try {
         AppVolumesManagerUtil.populateAppVolumesManagerAppInventory(dto, result, fileTypeAssociationsMap,
               appPackageAvAppGuidSet);
      } catch (AppVolumesManagerException e) {
         // The handler throws on every branch, so the return below is reached only when the
         // inventory call succeeded.
         handleAppVolumesManagerException(dto.getUrl(), e);
      } catch (com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException e) {
         LOGGER.trace("Unable to connect to App Volumes Manager", e);
         throw new InvalidCredentialsException("config.app-volumes-manager.invalid.credentials.error", null);
      }
      return result;
   }

   /**
    * Decrypts the stored password before building the DTO. The DTO constructor takes its arguments
    * in the order port, server name, password, user name.
    */
   public AppVolumesManagerDTO createAppVolumesManagerDTO(DALObjectStore.DALPartialObject po) {
      String password = (String) po.get(AppVolumesManagerEntityDefinition.USER_PASSWORD_STORED);
      password = SecurityManagerUtil.decryptAsText(password);

      return new AppVolumesManagerDTO((Integer) po.get(AppVolumesManagerEntityDefinition.PORT),
            (String) po.get(AppVolumesManagerEntityDefinition.SERVERNAME), password,
            (String) po.get(AppVolumesManagerEntityDefinition.USERNAME));
   }

   /**
    * Every caller of this lookup must hold GLOBAL_CONFIG_VIEW. A missing GUID becomes
    * EntityNotFoundException carrying the id, and other data-layer failures become
    * UnexpectedServerException.
    */
   public DALObjectStore.DALPartialObject findAppVolumesManager(String id) {
      permissionHelper.enforcePrivileges("config.app-volumes-manager.read.permission.error", null, null,
            List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW));

      try {
         DALObjectStore.DALPartialObject po = appVolumeManagerReadStore.getByObjectGUID(id);
         return po;
      } catch (ObjectNotFound e) {
         LOGGER.debug("App Volumes Manager not found ", e);
         throw new EntityNotFoundException("config.app-volumes-manager.find.error", null, id, e);
      } catch (DataLayerException e) {
         LOGGER.debug("App Volumes Manager unexpected error ", e);
         throw new UnexpectedServerException("config.app-volumes-manager.read.unexpected.error", null, e);
      }
   }

   /**
    * Maps a client failure by its cause and never returns normally. An unauthorized cause becomes
    * invalid credentials, and an SSL certificate cause becomes a REST certificate error with the
    * server name and message as arguments. A connect failure becomes a connection error, and
    * anything else an unexpected error. Callers pass the DTO URL as `serverName`.
    */
   public void handleAppVolumesManagerException(String serverName, AppVolumesManagerException e) {
      LOGGER.trace("Unable to connect to App Volumes Manager", e);
      if (e.getCause() instanceof com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException) {
         throw new InvalidCredentialsException("config.app-volumes-manager.invalid.credentials.error", null);
      } else if (e.getCause() instanceof InvalidCertificateException) {
         throw new com.vmware.vdi.rest.common.exception.InvalidCertificateException(
               "config.app-volumes-manager.invalid.certificate.error", new Object[] { serverName, e.getMessage() });
      } else if (e.getCause() instanceof ConnectException) {
         throw new UnexpectedServerException("config.app-volumes-manager.connection.error", null);
      } else {
         throw new UnexpectedServerException("config.app-volumes-manager.unexpected.error", null);
      }
   }

   /**
    * Requires GLOBAL_CONFIG_MANAGEMENT here and GLOBAL_CONFIG_VIEW through
    * `findAppVolumesManager`, so the caller needs both.
    */
   public void pushClusterCertificatesToAvm(String id) {
      permissionHelper.enforcePrivileges("config.app-volumes-manager.push.certificate.permission.error", null, id,
            List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
      DALObjectStore.DALPartialObject po = findAppVolumesManager(id);
      AppVolumesManagerDTO avmDto = createAppVolumesManagerDTO(po);
      List<String> base64CertList = new ArrayList<>();

      try {
         AppVolumesManagerClient client = AppVolumesManagerClient.getInstance();
         // Each certificate from the JWT handler is converted to base64 PEM text before sending.
         List<X509Certificate> x509CertsList = avmJwtHandler.getAllCertificates();
         for (X509Certificate x509Certificate : x509CertsList) {
            String base64EncodedString = Utility.convertX509CertificateToBase64Pem(x509Certificate);
            base64CertList.add(base64EncodedString);
         }
         // Refuses to push an empty list. With three certificates the success event below records
         // a count of 3.
         if (base64CertList.isEmpty()) {
            LOGGER.error("No cluster certificate to sent to AVM");
            throw new UnexpectedServerException("config.app-volumes-manager.certificates.read.error", null);
         }
         // The push is tagged with this cluster's GUID from DesktopTracker.
         client.pushClusterCertifcatesToAvm(avmDto, base64CertList, DesktopTracker.getInstance().getClusterGuid());
         handleEvent(EventType.APP_VOLUMES_MANAGER_CERTIFICATE_PUSH_SUCCESSFUL, avmDto.getUrl(),
               base64CertList.size());

      } catch (AppVolumesManagerException e) {
         LOGGER.error("Exception in pushing certificates to AVM", e);
         handleAppVolumesManagerException(avmDto.getUrl(), e);
      } catch (KeyPairNativeStorageException | CertificateEncodingException e) {
         LOGGER.error("Unable to get valid certificate from ldap", e);
         throw new UnexpectedServerException("config.app-volumes-manager.certificates.read.error", null);
      } catch (UnauthorizedException e) {
         LOGGER.error("Invalid credentials to access AVM ", e);
         throw new InvalidCredentialsException("config.app-volumes-manager.invalid.credentials.error", null);
      }

   }

   /**
    * Sends an event whose attributes are only the server name and the certificate count.
    */
   private void handleEvent(EventType eventType, String serverName, int certCount) {
      Map<EventAttribute, Object> attrs = new EnumMap<EventAttribute, Object>(EventAttribute.class);
      attrs.put(EventAttribute.PROP_SERVER_NAME, serverName);
      attrs.put(EventAttribute.PROP_COUNT, certCount);
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   /**
    * Unpacks the packed password using the authentication key-derivation context, then decrypts
    * the result to plain text. Try-with-resources closes the DestroyableString once decryption is
    * done. Unpack or decrypt failures become BadPayloadException, and only the exception message
    * is logged.
    */
   public String getPassword(char[] passwordArray) {
      try (DestroyableString encryptedPassword = keyAgreementService.unpackSensitiveData(
            AuthenticationUtil.getKeyDerivationContext(), passwordArray, null, false)) {
         return SecurityManagerUtil.decryptAsText(encryptedPassword);
      } catch (SecurityManagerException e) {
         LOGGER.debug("Error unpacking sensitive information: {}", e.getMessage());
         throw new BadPayloadException("common.sensitive.data.decrypt.error", null);
      }
   }

   /**
    * Checks the server's TLS certificate by attempting a login with blank credentials at the
    * spec's server and port.
    */
   public CertificateData validateAVMCertificate(ServerSpec spec) {
      CertificateData certData = new CertificateData();
      try {
         AppVolumesManagerClient appVolumesManagerClient = AppVolumesManagerClient.getInstance();
         appVolumesManagerClient.login(spec.getServerName(), "", "", spec.getPort());
      } catch (AppVolumesManagerException e) {
         // A certificate failure is translated into certificate details and returned straight
         // away.
         if (e.getCause() instanceof InvalidCertificateException) {
            certData = CertificateUtils.translateCertificateException((InvalidCertificateException) e.getCause());
            // Admin override is refused only when FIPS mode is on and there is no managed
            // certificate; in every other combination it is allowed.
            certData.setAllowAdminOverride(!(JCA.isFips() && SslUtils.isNoManagedCertificate()));
            return certData;
         }
      } catch (com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException ignored) {
         // We are swallowing this exception as we want to allow AVM certificate configuration even without creds
      }
      // Reached when the login succeeded or was rejected only as unauthorized; both cases mark the
      // certificate valid.
      certData.setValid(true);
      return certData;
   }

   /**
    * Registers a stored thumbprint override for this server; records with a blank thumbprint leave
    * the thumbprint manager untouched. Requires the view privilege through the lookup.
    */
   public void updateThumbprintManagerForAVMCertificate(String id) {
      DALObjectStore.DALPartialObject po = findAppVolumesManager(id);
      String tp = (String) po.get(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT);
      // If we have a user preference/override for AVM cert thumb print, then add it to the map
      if (!RestStringUtils.isBlank(tp)) {
         // Assumes the default thumbprint manager is the LDAP implementation; any other type would
         // fail this cast.
         LdapThumbprintManager ldapThumbprintManager = (LdapThumbprintManager) ThumbprintManager.getDefault();
         // For a server named avm1 this gives the key "CN=avm1,OU=AppVolumesManager".
         String rdn = "CN=" + (String) po.get(AppVolumesManagerEntityDefinition.NAME) + "," + RDN_COMMON_AVM_PROPERTIES;
         // The HTTPS URI is built from the stored server name and port, and the entry is
         // registered together with the stored algorithm.
         String url = NetworkAddressUtil.buildURIString("https",
               (String) po.get(AppVolumesManagerEntityDefinition.SERVERNAME),
               (int) po.get(AppVolumesManagerEntityDefinition.PORT), null);
         ldapThumbprintManager.addAVMCertificateThumbprintToMap(rdn, url, tp,
               (String) po.get(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT_ALGORITHM));
      }
   }

   /**
    * Removes the thumbprint entry keyed by server name and port, without a permission check or a
    * record lookup.
    */
   public void deleteFromThumbprintManager(String serverName, int port) {
      LdapThumbprintManager ldapThumbprintManager = (LdapThumbprintManager) ThumbprintManager.getDefault();
      ldapThumbprintManager.removeThumbprint(serverName, port);
   }

   /**
    * Runs the full inventory fetch only to collect the app package GUID set; the file-type map is
    * discarded. Permission and error mapping are the same as in `getAppVolumesManagerApps`.
    */
   public Set<String> getAvAppsGuidSet(String appVolumesManagerGUID) {
      Map<Integer, List<Datum>> fileTypeAssociationsMap = new HashMap<>();
      Set<String> appPackageAvAppGuidSet = new HashSet<>();
      getAppVolumesManagerApps(appVolumesManagerGUID, fileTypeAssociationsMap, appPackageAvAppGuidSet);
      return appPackageAvAppGuidSet;
   }
}
