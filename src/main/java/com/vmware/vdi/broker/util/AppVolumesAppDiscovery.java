/*
 * Checks which remote applications an App Volumes manager recognises by shortcut ID, and reports
 * the rest. verifyApps loads the manager's connection details from local LDAP through
 * loadManagerDto and queries the manager's inventory for all shortcut IDs in one call. It returns
 * a case-insensitive map from each found ID to a VerificationResult holding the path the manager
 * reports. Executable paths of apps that were not found are joined and stored in the caller's
 * notVerifiedByAV map under the server ID. A single shared instance is exposed through
 * getInstance.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LDAPObjectStore;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerClient;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerDTO;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.AppShortcutResponse;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.Attributes;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.Datum;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.AppVolumesManagerException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UserLockedException;
import com.vmware.vdi.sessionclientapi.ApplicationDiscovery;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class AppVolumesAppDiscovery
{

   private static final AppVolumesAppDiscovery instance = new AppVolumesAppDiscovery();
   /**
    * Each AttrDefn maps a field name to an LDAP attribute and a value transform; loadManagerDto
    * requests exactly these four plus the object GUID.
    */
   private static AttrDefn usernameAttr = new AttrDefn("username", "pae-AdDomainUsername",
      LDAPAttrTransform.STRING, null, new LDAPAttrDefn.LDAPAttrProperty[0]);
   private static AttrDefn passwordAttr = new AttrDefn("password", "pae-ADPassword",
      LDAPAttrTransform.STRING, null, new LDAPAttrDefn.LDAPAttrProperty[0]);
   private static AttrDefn portAttr = new AttrDefn("port", "pae-PortNumber",
      LDAPAttrTransform.INT, null, new LDAPAttrDefn.LDAPAttrProperty[0]);
   private static AttrDefn urlAttr = new AttrDefn("url", "pae-URL",
      LDAPAttrTransform.STRING, null, new LDAPAttrDefn.LDAPAttrProperty[0]);

   private AppVolumesAppDiscovery()
   {

   }

   public static AppVolumesAppDiscovery getInstance()
   {
      return instance;
   }

   public final Map verifyApps(
      String avServerId,
      List<RemoteApplication> apps,
      Map<String, String> notVerifiedByAV) throws AppVolumesManagerException, UnauthorizedException, UserLockedException
   {
      // All shortcut IDs go to the manager in one comma-separated query; for example, apps with
      // IDs a1 and b2 send "a1,b2".
      final String shortcutIds =
         apps.stream().map(a -> a.getAppShortcutId()).collect(Collectors.joining(","));
      // Case-insensitive keys let an ID returned as "A1" match an app whose shortcut ID is "a1" in
      // the check below.
      final Map<String, ApplicationDiscovery.VerificationResult> result =
         new TreeMap(String.CASE_INSENSITIVE_ORDER);

      /*
       * Search AV apps' inventory
       */
      AppVolumesManagerClient avClient = AppVolumesManagerClient.getInstance();
      final AppVolumesManagerDTO dto = loadManagerDto(avServerId);
      final AppShortcutResponse inventory = avClient.getAppVolumesAppInventoryByShortcutId(dto, shortcutIds);
      for (final Datum avAppInventory : inventory.getData()) {
         final Attributes attr = avAppInventory.getAttributes();
         ApplicationDiscovery.VerificationResult verifiedApp =
            new ApplicationDiscovery.VerificationResult(attr.getPath());
         result.put(avAppInventory.getId(), verifiedApp);
      }
      final StringBuilder unverifiedAppPaths = new StringBuilder();
      // Worked example: for apps a1, b2 and c3 where only b2 is in the inventory, the paths of a1
      // and c3 are joined as "pathA|pathC" once the trailing separator is removed.
      apps.forEach(a -> {
         if (result.get(a.getAppShortcutId()) == null) {
            unverifiedAppPaths.append(a.getExecutablePath()).append("|");
         }
      });
      if (unverifiedAppPaths.length() > 0) {
         unverifiedAppPaths.deleteCharAt(unverifiedAppPaths.length() - 1);
         // An entry is written only when some app was not found, and it replaces any existing
         // entry for the same server ID.
         notVerifiedByAV.put(avServerId, unverifiedAppPaths.toString());
      }
      return result;
   }

   private static AppVolumesManagerDTO loadManagerDto(String manobjectGuid) {
      final LDAPObjectStore avObjectStore;
      // The DAL context is closed as soon as the object store is created; the store itself is used
      // after that block.
      try (DefaultDALContext ctx = DefaultDALContext.get()) {
         avObjectStore =
            (LDAPObjectStore)LocalLDAPObjectStoreFactories.APP_VOLUMES_MANAGER.createObjectStore(
               ctx,
               // data to be returned from get calls.
               AttrDefn.asList(LDAPObjectStore.OBJECT_GUID, usernameAttr, passwordAttr, urlAttr, portAttr));
      }
      final DALObjectStore.DALPartialObject avView = avObjectStore.getByObjectGUID(manobjectGuid);
      final String adDomainUsername = (String)avView.get(usernameAttr);
      // The stored password is decrypted before it is placed in the DTO used by the client.
      final String password = SecurityManagerUtil.decryptAsText((String)avView.get(passwordAttr));
      final String url = (String)avView.get(urlAttr);
      final Integer port = (Integer)avView.get(portAttr);
      return new AppVolumesManagerDTO(port, url, password, adDomainUsername);
   }
}
