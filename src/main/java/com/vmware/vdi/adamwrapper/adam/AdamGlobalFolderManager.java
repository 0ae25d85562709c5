/*
 * Same mapping as AdamFolderManager, but for folders under the global folder base DN and with no
 * content types: deserialize passes null for them and serialize writes only Description. Unlike
 * AdamFolderManager, getDN maps the id "/" to the root DN. A second getDN overload returns the DN
 * stored in the entity instead of rebuilding it from the OU. The root GUID lookup and the
 * GUID-to-DN map follow the same pattern: list the folders, then add the root.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamGlobalFolderManager extends AdamEntityManager<AdamFolder> {

   private static final String ATTR_OU = "OU";
   private static final String ATTR_MEMBERDNS = "pae-AdminFolderDNOf";
   private static final String ATTR_OBJECT_GUID = "objectGUID";

   /**
    * Built eagerly at class load; the private constructor leaves this as the only instance.
    */
   private static AdamGlobalFolderManager instance = new AdamGlobalFolderManager();

   public static AdamGlobalFolderManager getInstance() {
      return instance;
   }
   
   private AdamGlobalFolderManager() {}
   
   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-AdminFolder");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      // Uses the same object class as AdamFolderManager but a different base DN as the search
      // root.
      return ctx.getGlobalFolderBaseDN();
   }

   @Override
   protected String getEntityId(AdamFolder folder) {
      return folder.getOu();
   }

   @Override
   protected AdamFolder deserialize(Attributes attributes) throws ADAMServerException {
      String ou = getAttribute(attributes, ATTR_OU);
      String dn = getAttribute(attributes, "DistinguishedName");
      String description = getAttribute(attributes, "Description");
      List<String> memberDNs = getListAttr(attributes, ATTR_MEMBERDNS);
      byte[] guidBytes = getByteArrayAttr(attributes, ATTR_OBJECT_GUID);
      String objectGUID = Utility.convertToObjectGUID(guidBytes);
      // Content types are not stored for global folders, so null is passed in their place.
      return new AdamFolder(ou, dn, description, memberDNs, null, objectGUID);
   }

   @Override
   protected String[] getEntityAttributes() {
      // No content-type attribute is requested, which matches deserialize.
      return new String[] { ATTR_OU, "DistinguishedName", "Description", ATTR_MEMBERDNS, ATTR_OBJECT_GUID };
   }

   @Override
   protected Attributes serialize(AdamFolder folder) {
      Attributes attributes = new BasicAttributes(true);
      // Description is the only attribute written; the true flag makes attribute names
      // case-insensitive.
      addAttribute(attributes, "Description", folder.getDescription());
      return attributes;
   }

   @Override
   public AdamFolder getById(VDIContext ctx, String id) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      String dn = getDN(ctx, id);
      return getByDN(ctx, dn);
   }

   /**
    * Build a dn with required constraints
    */
   @Override
   public String getDN(VDIContext ctx, String id) {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      // "/" is the id that getRootFolderId returns, so getById(ctx, "/") reads the root entry
      // itself instead of a child named "/".
      if ("/".equals(id)) {
         return getRootFolderDN(ctx);
      }
      StringBuilder dn = new StringBuilder();
      // Other ids are appended unescaped; for example, id Sales with root DN R gives OU=Sales,R.
      dn.append(ATTR_OU).append("=").append(id).append(",").append(getRootDir(ctx));

      return dn.toString();
   }

   @Override
   public String getDN(VDIContext ctx, AdamFolder entity) {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(entity != null, "entity == null");
      // The stored DN is returned as is instead of being rebuilt from the OU.
      return entity.getDn();
   }

   public String getRootFolderId(VDIContext ctx) {
      String rootFolderId = "/";
      return rootFolderId;
   }

   /**
    * @param folderDn
    *          dn of folder
    * @return folder object GUID
    * @throws ADAMServerException
    */
   public String getFolderObjectGUID(VDIContext ctx, String folderDn) throws ADAMServerException {
      String objectGUID = null;
      String rootFolderDN = getRootFolderDN(ctx);
      String objectClassFilter;
      // Null or a case-insensitive match on the root DN selects the root, which is searched as an
      // organizationalUnit; any other DN uses the folder class filter.
      if (folderDn == null || folderDn.equalsIgnoreCase(rootFolderDN)) {
         folderDn = rootFolderDN;
         objectClassFilter = "(&(objectClass=organizationalUnit))";
      } else {
         objectClassFilter= makeObjectClassFilter();
      }

      // Only objectGUID is fetched; if no entry is found, the result stays null.
      AdamFolder adamFolder = getByDN(ctx, folderDn, objectClassFilter, new String [] {ATTR_OBJECT_GUID});
      if (adamFolder != null) {
         objectGUID = adamFolder.getObjectGUID();
      }
      return objectGUID;
   }

   /**
    * @return Root folder DN
    */
   public String getRootFolderDN(VDIContext ctx) {
      return getRootDir(ctx);
   }

   public List<AdamFolder> getTopLevelFolders(VDIContext ctx)
         throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      // Returns whatever getAll yields under the global root, with no filtering added.
      return getAll(ctx);
   }

   /**
    * Retrieves all the folders in AdamDB and returns a map with objectGUID as key and dn as value.
    *
    * @return map with objectGUID as key and dn as value
    * @throws ADAMServerException
    */
   public Map<String, String> getAdamGlobalFolderIdToDnMap(VDIContext ctx) throws ADAMServerException {
      List<AdamFolder> globalAdamFolders = getAll(ctx, new String[] {"DistinguishedName", ATTR_OBJECT_GUID});
      Map<String, String> guidToDnMap = globalAdamFolders.stream()
            .collect(Collectors.toMap(AdamFolder::getObjectGUID, AdamFolder::getDn));
      String rootFolderDN = getRootFolderDN(ctx);
      String rootFolderObjectGUID = getFolderObjectGUID(ctx, rootFolderDN);
      // The root GUID is added last with put, so it replaces any entry from the list that has the
      // same GUID.
      guidToDnMap.put(rootFolderObjectGUID, rootFolderDN);
      return guidToDnMap;
   }
}
