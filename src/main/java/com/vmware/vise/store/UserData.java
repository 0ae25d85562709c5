package com.vmware.vise.store;

/**
 * A piece of data the host keeps for a user.
 */
public class UserData {
   /** How the value is stored. */
   public enum ContentType {
      CONTENT_TYPE_BINARY
   }

   public ContentType contentType;
   public UserDataMetadata metadata;
   public Object value;
}
