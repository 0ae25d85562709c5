/*
 * Entity id for access groups that keeps a short internal id in its id string and rebuilds the
 * full folder DN under ROOT_DN when asked. toInternalId strips the "," + ROOT_DN suffix before the
 * id string is built, getInternalId adds it back through toFolderDn, and getName and
 * getAdamFolderId derive the other name forms from that DN. The nested transformer treats a null
 * object id as the root folder and turns the root back into a null object id, and the three
 * transform classes bind that one transformer to single, set and change-tracking-set attributes.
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

import org.apache.commons.lang.StringUtils;

/**
 * AccessGroup ids are slightly different. Our internal ids are actually DNs. And these are what we want to use when converting
 * to and from string/object IDs. The problem is that adamwrapper uses something vastly different (user friendly path) for access
 * groups. For now we translate back and forth.
 */
public class AccessGroupIdX extends LocalEntityIdX implements AccessGroupId {
   private static final long serialVersionUID = 1L;

   public static final String ROOT_DN         = "OU=Groups,DC=vdi,DC=vmware,DC=int";

   public static final String ROOT_FOLDER_NAME = "Root";

   public static final String ADAM_ROOT_ID     = "/";

   private static final String FOLDER_SUFFIX = "," + ROOT_DN;

   private static final int FOLDER_SUFFIX_LENGTH = FOLDER_SUFFIX.length();

   /**
    * Example: "CN=Sales" becomes "CN=Sales," followed by ROOT_DN, while the exact internal id
    * "Root" maps to ROOT_DN itself.
    */
   public static final String toFolderDn(String internalId) {
      String folderDn;
      if (StringUtils.equals(ROOT_FOLDER_NAME, internalId)) {
         folderDn = ROOT_DN;
      } else {
         folderDn = String.format("%s,%s", internalId, ROOT_DN);
      }
      return folderDn;
   }

   public static final String toInternalId(String folderDn) {
      // A null DN or ROOT_DN in any letter case maps to the internal id "Root".
      if (folderDn == null || folderDn.equalsIgnoreCase(ROOT_DN)) {
         return ROOT_FOLDER_NAME;
      }
      // The suffix match ignores case and needs a non-empty prefix; for "CN=Sales," + ROOT_DN it
      // returns "CN=Sales". A DN that is only the suffix, shorter than it, or ends in something
      // else throws IllegalArgumentException.
      int prefixLength = folderDn.length() - FOLDER_SUFFIX_LENGTH;
      if (prefixLength > 0 && FOLDER_SUFFIX.equalsIgnoreCase(folderDn.substring(prefixLength))) {
         return folderDn.substring(0, prefixLength);

      }
      throw new IllegalArgumentException("Invalid folder DN");
   }

   @Override
   protected String getEntityType() {
      return "AccessGroup";
   }

   public AccessGroupIdX(String folderDn) {
      // The DN is shortened before it reaches the base constructor, so the serialized id holds the
      // short form.
      super(toInternalId(folderDn));

   }

   public AccessGroupIdX(AccessGroupId id) {
      super(id);
   }


   @Override
   public String getInternalId() {
      return toFolderDn(super.getInternalId());
   }

   public boolean isRoot(){
      // The comparison is case-sensitive and depends on toFolderDn returning the ROOT_DN constant
      // for the internal id "Root".
      return ROOT_DN.equals(getInternalId());
   }

   public String getName() {
      if (isRoot()) {
         return ROOT_FOLDER_NAME;
      } else {
         // It is name in broker
         String dn = getInternalId();
         String cn;
         // Takes the text between the first '=' and the first ','; for "CN=Sales," + ROOT_DN that
         // is "Sales". If either character is missing or the comma comes first, the whole DN is
         // returned.
         int begin = dn.indexOf("=");
         int end = dn.indexOf(",");
         if (begin > 0 && end > begin) {
            cn = dn.substring(begin + 1, end);
         } else {
            cn = dn;
         }
         return cn;
      }
   }
   
   public String getAdamFolderId() {
      String folderName = getName();
      // The name of the folder in ADAM is always lower case.
      // And the root is stored as "/".
      
      return (ROOT_FOLDER_NAME.equals(folderName) ? ADAM_ROOT_ID : folderName.toLowerCase());
   }

   private static class AccessGroupIdTransformer implements EntityIdTransformer<AccessGroupId> {
      @Override
      public AccessGroupIdX fromObjectIdToEntityId(String objectId) {
         // A null object id stands for the root folder.
         return (objectId == null) ? new AccessGroupIdX(ROOT_DN) : new AccessGroupIdX(objectId);
      }

      @Override
      public String fromEntityIdtoObjectId(AccessGroupId entityId) {
         if (entityId == null) {
            return null;
         }
         AccessGroupIdX idX;
         // Ids not of this class are parsed again through the EntityId constructor, which checks
         // the type and cluster parts.
         if (entityId instanceof AccessGroupIdX) {
            idX = (AccessGroupIdX) entityId;
         } else {
            // Handle typed object id from the client
            idX = new AccessGroupIdX(entityId);
         }
         // The root goes out as null, matching fromObjectIdToEntityId; any other id goes out as
         // its full folder DN.
         if (idX.isRoot()) {
            return null;
         }
         return idX.getInternalId();
      }

   }

   private static EntityIdTransformer<AccessGroupId> TRANSFORMER = new AccessGroupIdTransformer();

   public static class AccessGroupIdTransform extends ObjectIdToEntityIdTransform<AccessGroupId> {
      public AccessGroupIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class AccessGroupIdSetTransform extends ObjectIdSetToEntityIdSetTransform<AccessGroupId> {
      public AccessGroupIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class AccessGroupIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<AccessGroupId> {
      public AccessGroupIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

}
