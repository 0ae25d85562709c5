package com.vmware.vdi.vcsupport.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;

/**
 * This class represents a reference to a server object, identified by its
 * object type, key and server UUID.
 */
public class ServerObjectRefImpl extends DynamicDataImpl
   implements ServerObjectRef {
   /**
    * Changing this value makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 1;

   public ServerObjectRefImpl() {
   }

   /**
    * All three values are stored as given and may be null; the no-arg constructor leaves them
    * null.
    */
   public ServerObjectRefImpl(String objectType, String key, String serverUuid) {
      this.objectType = objectType;
      this.key = key;
      this.serverUuid = serverUuid;
   }

   public String getObjectType() {
      return this.objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getServerUuid() {
      return this.serverUuid;
   }

   public void setServerUuid(String serverUuid) {
      this.serverUuid = serverUuid;
   }

   private String objectType;

   private String key;

   private String serverUuid;

   public String toString() {
      // 120 is only the initial capacity; the builder grows as needed. Each field goes on its own
      // line, followed by the superclass text.
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.ServerObjectRefImpl");
      builder.append(":\n");
      builder.append("objectType = ");
      builder.append(this.objectType);
      builder.append(",\n");
      builder.append("key = ");
      builder.append(this.key);
      builder.append(",\n");
      builder.append("serverUuid = ");
      builder.append(this.serverUuid);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
