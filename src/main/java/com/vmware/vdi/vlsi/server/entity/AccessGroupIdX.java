/*
 * Identifies an access group folder, storing a short internal id but exposing the full folder DN.
 * Construction strips the fixed root suffix from a DN with toInternalId, and getInternalId appends
 * it again with toFolderDn, so callers see DN form. The root folder is special-cased throughout: a
 * null or root DN maps to the Root name, and the transformer turns a null object id into the root
 * group and the root group back into null. getAdamFolderId returns a slash for root.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * The local id of the Access Group is set to the internal folder id. Hence it
 * can be set directly from a DN.
 */
public class AccessGroupIdX extends LocalEntityIdX implements AccessGroupId {

   private static final long serialVersionUID = 1L;

   public static final String ROOT_DN = "OU=Groups,DC=vdi,DC=vmware,DC=int";
   public static final String ROOT_FOLDER_NAME = "Root";
   public static final String ADAM_ROOT_ID = "/";

   /**
    * Every non-root folder DN must end with a comma plus the root DN. The suffix length is cached
    * for the test in toInternalId.
    */
   private static final String FOLDER_SUFFIX = "," + ROOT_DN;
   private static final int FOLDER_SUFFIX_LENGTH = FOLDER_SUFFIX.length();

   public static final String toFolderDn(String internalId) {

      // The stored name Root is an alias for the root DN itself. Any other id gets the suffix
      // appended, e.g. OU=Sales becomes OU=Sales followed by the suffix.
      if (StringUtils.equals(ROOT_FOLDER_NAME, internalId)) {
         /* root alias */
         return ROOT_DN;
      } else {
         return String.format("%s%s", internalId, FOLDER_SUFFIX);
      }
   }

   public static final String toInternalId(String folderDn) {

      // The comparison ignores case, so any casing of the root DN maps to Root.
      if (folderDn == null || folderDn.equalsIgnoreCase(ROOT_DN)) {
         /* root alias */
         return ROOT_FOLDER_NAME;
      } else {

         // prefixLength must be positive, so the bare suffix or anything shorter is rejected. E.g.
         // OU=Sales plus the suffix keeps OU=Sales, while a DN with a different ending throws.
         int prefixLength = folderDn.length() - FOLDER_SUFFIX_LENGTH;

         if (prefixLength > 0
             && FOLDER_SUFFIX.equalsIgnoreCase(folderDn.substring(prefixLength))) {
            return folderDn.substring(0, prefixLength);
         }

         throw new IllegalArgumentException("Invalid folder DN");
      }
   }

   @Override
   protected String getEntityType() {
      return "AccessGroup";
   }

   public AccessGroupIdX(String folderDn) {
      super(toInternalId(folderDn));
   }

   public AccessGroupIdX(AccessGroupId id) {
      super(id);
   }

   @Override
   public String getInternalId() {
      // Overrides the base getter to return the full DN rather than the stored short id; isRoot
      // compares against ROOT_DN in this DN form.
      return toFolderDn(super.getInternalId());
   }

   public boolean isRoot() {
      return ROOT_DN.equals(getInternalId());
   }

   public String getName() {

      if (isRoot()) {
         return ROOT_FOLDER_NAME;
      }

      String dn = getInternalId();
      // Takes the text between the first '=' and the first ','; e.g. OU=Sales,OU=Groups,... gives
      // Sales. If '=' is missing or first, or no ',' follows it, the whole DN is returned.
      int begin = dn.indexOf("=");
      int end = dn.indexOf(",");

      String cn;
      if (begin > 0 && end > begin) {
         cn = dn.substring(begin + 1, end);
      } else {
         cn = dn;
      }

      return cn;
   }

   public String getAdamFolderId() {

      String folderName = getName();

      // Root maps to the slash id; other names are lower-cased, e.g. Sales becomes sales.
      return ROOT_FOLDER_NAME.equals(folderName) ? ADAM_ROOT_ID
            : folderName.toLowerCase();
   }

   private static class AccessGroupIdTransformer implements
         EntityIdTransformer<AccessGroupId> {

      public AccessGroupIdX fromObjectIdToEntityId(String objectId) {
         // A null object id means the root group, the counterpart of fromEntityIdtoObjectId
         // returning null for root.
         return objectId == null ? new AccessGroupIdX(ROOT_DN)
               : new AccessGroupIdX(objectId);
      }

      public String fromEntityIdtoObjectId(AccessGroupId entityId) {

         if (entityId == null) {
            return null;
         }

         AccessGroupIdX idX;
         if (entityId instanceof AccessGroupIdX) {
            idX = (AccessGroupIdX) entityId;
         } else {
            idX = new AccessGroupIdX(entityId);
         }

         // Root is stored as null rather than as its DN; every other group is stored as its full
         // DN from getInternalId.
         return idX.isRoot() ? null
               : idX.getInternalId();
      }
   }

   private static EntityIdTransformer<AccessGroupId> TRANSFORMER = new AccessGroupIdTransformer();

   public static class AccessGroupIdTransform extends
         ObjectIdToEntityIdTransform<AccessGroupId> {
      public AccessGroupIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class AccessGroupIdSetTransform extends
         ObjectIdSetToEntityIdSetTransform<AccessGroupId> {
      public AccessGroupIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class AccessGroupIdCTSetTransform extends
         ObjectIdCTSetToEntityIdCTSetTransform<AccessGroupId> {
      public AccessGroupIdCTSetTransform(
            AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static void mian(String[] args) {

      String s = AccessGroupIdX.toInternalId("AccessGroup/NDMxNTY5YTMtZmU5My00ZTIyLWFlOGQtNTY3NDZhMmU4ODJj/T1U9dGVzdDU1NQ,OU=Groups,DC=vdi,DC=vmware,DC=int");

      System.out.println(s);
   }
}
