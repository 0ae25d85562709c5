/*
 * Maps administrator folder entries under the folder base DN to AdamFolder objects and back, by
 * filling in AdamEntityManager's hooks for object class, root DN, entity id, attribute list and
 * (de)serialization. deserialize turns the stored content-type strings into ContentType values
 * through one shared StateConverter, and serialize and updateContentType convert them back the
 * other way. A folder's id is its OU value, and getDN places that OU directly under the root DN.
 * The root folder itself is looked up separately by DN with an organizationalUnit filter, and its
 * GUID is merged into the GUID-to-DN map.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.AdamFolder.ContentType;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamFolderManager extends AdamEntityManager<AdamFolder> {
   private static final String ATTR_OU  = "OU";
   private static final String ATTR_MEMBERDNS  = "pae-AdminFolderDNOf";
   private static final String ATTR_CONTENTTYPES  = "pae-AdminFolderTypes";
   private static final String CONTENT_TYPE_DESKTOP = "Desktop";
   private static final String CONTENT_TYPE_CVP = "Endpoint";
   private static final String CONTENT_TYPE_THINAPP = "ThinApp";
   private static final String ATTR_OBJECT_GUID = "objectGUID";

   /**
    * Built eagerly when the class loads; the private constructor leaves this as the only instance,
    * so all callers share one converter.
    */
   private static AdamFolderManager instance = new AdamFolderManager();

   /**
    * Set once in the constructor and only read afterwards, in deserialize for strings to states
    * and in serialize and updateContentType for states to strings.
    */
   private StateConverter<ContentType> contentTypeConverter = null;

   public static AdamFolderManager getInstance() {
      return instance;
   }
   
   private AdamFolderManager() {
      // The three attribute strings are listed as Desktop, Endpoint, ThinApp next to
      // ContentType.values(), with CONTENT_DESKTOP passed as a separate last argument.
      contentTypeConverter = new StateConverter<>(ContentType.values(),
            new String[] { CONTENT_TYPE_DESKTOP, CONTENT_TYPE_CVP, CONTENT_TYPE_THINAPP }, ContentType.CONTENT_DESKTOP);
   }
   
   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-AdminFolder");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getFolderBaseDN();
   }

   @Override
   protected String getEntityId(AdamFolder folder) {
      return folder.getOu();
   }

   @Override
   protected AdamFolder deserialize(Attributes attributes) throws ADAMServerException {
      // These attribute names match getEntityAttributes; a search that requests only a subset,
      // such as the GUID-only lookup in getFolderObjectGUID, returns entries that lack the others.
      String ou = getAttribute(attributes, ATTR_OU);
      String dn = getAttribute(attributes, "DistinguishedName");
      String description = getAttribute(attributes, "Description");
      List<String> memberDNs = getListAttr(attributes, ATTR_MEMBERDNS);
      List<String> types = getListAttr(attributes, ATTR_CONTENTTYPES);
      byte[] guidBytes = getByteArrayAttr(attributes, ATTR_OBJECT_GUID);
      // The raw objectGUID bytes become the string form used as the key in
      // getAdamFolderByObjectGUID.
      String objectGUID = Utility.convertToObjectGUID(guidBytes);
      return new AdamFolder(ou, dn, description, memberDNs, contentTypeConverter.getStates(types), objectGUID);
   }

   @Override
   protected String[] getEntityAttributes() {
      return new String[] { ATTR_OU, "DistinguishedName", "Description", ATTR_MEMBERDNS, ATTR_CONTENTTYPES, ATTR_OBJECT_GUID };
   }

   @Override
   protected Attributes serialize(AdamFolder folder) {
      // The true flag makes attribute-name lookups case-insensitive. Only Description and the
      // content types go into this set, so OU, DN, member DNs and GUID are never written from
      // here.
      Attributes attributes = new BasicAttributes(true);
      List<String> types = contentTypeConverter.getStrings(folder.getContentTypes());
      addAttribute(attributes, "Description", folder.getDescription());
      addAttribute(attributes, ATTR_CONTENTTYPES, types);
      return attributes;
   }

   @Override
   public AdamFolder getById(VDIContext ctx, String id) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      // The id is the folder's OU value, so it is turned into a full DN before the lookup.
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
      StringBuilder dn = new StringBuilder();
      // The id is appended as is, without escaping; for example, id Sales with root DN R gives
      // OU=Sales,R.
      dn.append(ATTR_OU).append("=").append(id).append(",").append(getRootDir(ctx));

      return dn.toString();
   }

   /**
    * Always returns "/" and does not read ctx.
    */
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
      // Null also selects the root, and the comparison ignores case, so a root DN in different
      // casing still takes this branch.
      if (folderDn == null || folderDn.equalsIgnoreCase(rootFolderDN)) {
         folderDn = rootFolderDN;
         // The root entry is matched as an organizationalUnit instead of with the folder
         // object-class filter from makeObjectClassFilter that the other branch uses.
         objectClassFilter = "(&(objectClass=organizationalUnit))";
      } else {
         objectClassFilter= makeObjectClassFilter();
      }
      // Only objectGUID is requested, so the returned folder carries just its GUID; when getByDN
      // yields null, the method returns null.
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
      // Returns whatever getAll yields for this manager; no filtering is added here.
      return getAll(ctx);
   }

   public void updateContentType(VDIContext ctx, String folderId, List<ContentType> types)
         throws ADAMServerException {
      List<String> values = contentTypeConverter.getStrings(types);
      Attributes attributes = new BasicAttributes(true);
      // The set holds only the content-type attribute, converted with the same converter that
      // deserialize uses.
      addAttribute(attributes, ATTR_CONTENTTYPES, values);
      replace(ctx, folderId, attributes);
   }

   /**
    * Retrieves all the folders in AdamDB and returns a map with objectGUID as key and dn as value.
    *
    * @return map with objectGUID as key and dn as value
    * @throws ADAMServerException
    */
   public Map<String, String> getAdamFolderByObjectGUID(VDIContext ctx) throws ADAMServerException {
      // Only DN and objectGUID are fetched, since those are all the map needs.
      List<AdamFolder> adamFolders = getAll(ctx, new String[] {"DistinguishedName", ATTR_OBJECT_GUID});
      Map<String, String> guidToDnMap = adamFolders.stream()
            .collect(Collectors.toMap(AdamFolder::getObjectGUID, AdamFolder::getDn));
      String rootFolderDN = getRootFolderDN(ctx);
      String rootFolderObjectGUID = getFolderObjectGUID(ctx, rootFolderDN);
      // The root folder's GUID is fetched separately with the organizationalUnit filter; put
      // replaces any entry that already holds that GUID.
      guidToDnMap.put(rootFolderObjectGUID, rootFolderDN);
      return guidToDnMap;
   }
}
