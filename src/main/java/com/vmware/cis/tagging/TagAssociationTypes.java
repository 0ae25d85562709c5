package com.vmware.cis.tagging;

import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * Structures of the tag association service.
 */
public interface TagAssociationTypes {

   /** Outcome of a batch attach or detach: success, or the messages of the pairs that failed. */
   public static final class BatchResult {
      private boolean success;
      private List<LocalizableMessage> errorMessages;

      public boolean getSuccess() {
         return success;
      }

      public void setSuccess(boolean success) {
         this.success = success;
      }

      public List<LocalizableMessage> getErrorMessages() {
         return errorMessages;
      }

      public void setErrorMessages(List<LocalizableMessage> errorMessages) {
         this.errorMessages = errorMessages;
      }
   }

   /** The objects a tag is attached to. */
   public static final class TagToObjects {
      private String tagId;
      private List<DynamicID> objectIds;

      public String getTagId() {
         return tagId;
      }

      public void setTagId(String tagId) {
         this.tagId = tagId;
      }

      public List<DynamicID> getObjectIds() {
         return objectIds;
      }

      public void setObjectIds(List<DynamicID> objectIds) {
         this.objectIds = objectIds;
      }
   }

   /** The tags attached to an object. */
   public static final class ObjectToTags {
      private DynamicID objectId;
      private List<String> tagIds;

      public DynamicID getObjectId() {
         return objectId;
      }

      public void setObjectId(DynamicID objectId) {
         this.objectId = objectId;
      }

      public List<String> getTagIds() {
         return tagIds;
      }

      public void setTagIds(List<String> tagIds) {
         this.tagIds = tagIds;
      }
   }
}
