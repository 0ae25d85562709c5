package com.vmware.vim.sms.domain;

import java.util.Arrays;

/**
 * Association between various different objects which will be part of VASA post.
 *
 */
public class VasaAssociationObject {

   /**
    * Both arrays are kept exactly as passed in. Nothing here relates their lengths or order to
    * each other, and either may be null.
    */
   private BaseStorageEntity[] entityId;

   private BaseStorageEntity[] associatedId;

   /**
    * Gets the entityId of the object.
    *
    * @return
    *    The entityId of the object.
    */
   public BaseStorageEntity[] getEntityId() {
      return entityId;
   }

   /**
    * Sets the entityId of the object.
    *
    * @param entityId
    *    The entityId of the object.
    */
   public void setEntityId(final BaseStorageEntity[] entityId) {
      this.entityId = entityId;
   }

   /**
    * Gets the associatedId  with entityId.
    *
    * @return
    *    The associatedId  with entityId.
    */
   public BaseStorageEntity[] getAssociatedId() {
      return associatedId;
   }

   /**
    * Sets the associatedId  with entityId.
    *
    * @param  associatedId
    *    Associated Id with EntityId.
    */
   public void setAssociatedId(final BaseStorageEntity[] associatedId) {
      this.associatedId = associatedId;
   }

   /**
    * Retrieves String type of the VasaAssociationObject object.
    *
    * @return
    *    String type of the VasaAssociationObject object.
    */
   @Override
   public String toString() {
      // Arrays.toString shows the entities by content and prints "null" for an array that was
      // never set.
      StringBuilder builder = new StringBuilder();
      builder.append("VasaAssociationObject [entityId=");
      builder.append(Arrays.toString(entityId));
      builder.append(", associatedId=");
      builder.append(Arrays.toString(associatedId));
      builder.append("]");
      return builder.toString();
   }
}
