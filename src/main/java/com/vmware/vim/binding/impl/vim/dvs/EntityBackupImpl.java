/*
 * Stores a backed-up configuration record as six plain fields on the nested ConfigImpl: entity
 * type, binary blob, key, name, container reference and config version. The fields are filled
 * either all at once by the six-argument constructor or one at a time by setters, and nothing
 * checks or rejects null. The outer class declares no fields of its own and only supplies a
 * toString that prints its class name and then defers to the parent.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.EntityBackup;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * This data class represents a backup of a distributed virtual switch or
 * distributed virtual portgroup.
 */
public class EntityBackupImpl extends EntityBackup {
   private static final long serialVersionUID = 1L;
   /**
    * This is a mutable holder with no validation. Each setter and the full constructor store the
    * passed reference directly, so a caller that later changes a shared object will see that
    * change here.
    */
   public static class ConfigImpl extends EntityBackup.Config {
      private static final long serialVersionUID = 1L;
      /**
       * The specific entity type
       */
      private String entityType;
      /**
       * The config backup in binary form
       */
      private Binary configBlob;
      /**
       * The identifier of the object.
       */
      private String key;
      /**
       * The original object's name when backed up.
       */
      private String name;
      /**
       * The original object's container moRef when backed up.
       */
      private ManagedObjectReference container;
      /**
       * The version of the backup config blob's schema
       */
      private String configVersion;
      /**
       * Leaves all six fields null until the setters fill them.
       */
      public ConfigImpl() {
      }
      public ConfigImpl(
         final String entityType,
         final Binary configBlob,
         final String key,
         final String name,
         final ManagedObjectReference container,
         final String configVersion) {
         this.entityType = entityType;
         this.configBlob = configBlob;
         this.key = key;
         this.name = name;
         this.container = container;
         this.configVersion = configVersion;
      }
      @Override
      public String getEntityType() {
         return entityType;
      }
      @Override
      public void setEntityType(final String entityType) {
         this.entityType = entityType;
      }
      @Override
      public Binary getConfigBlob() {
         return configBlob;
      }
      @Override
      public void setConfigBlob(final Binary configBlob) {
         this.configBlob = configBlob;
      }
      @Override
      public String getKey() {
         return key;
      }
      @Override
      public void setKey(final String key) {
         this.key = key;
      }
      @Override
      public String getName() {
         return name;
      }
      @Override
      public void setName(final String name) {
         this.name = name;
      }
      @Override
      public ManagedObjectReference getContainer() {
         return container;
      }
      @Override
      public void setContainer(final ManagedObjectReference container) {
         this.container = container;
      }
      @Override
      public String getConfigVersion() {
         return configVersion;
      }
      @Override
      public void setConfigVersion(final String configVersion) {
         this.configVersion = configVersion;
      }
      @Override
      public String toString() {
         // The capacity of 240 is a sizing hint only. Fields are printed in declaration order, one
         // per line, each separated by ",\n".
         final StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.EntityBackupImpl.ConfigImpl");
         objString.append(":\n");
         objString.append("entityType = ")
            .append(this.entityType)
            .append(",\n");
         objString.append("configBlob = ")
            .append(this.configBlob)
            .append(",\n");
         objString.append("key = ")
            .append(this.key)
            .append(",\n");
         objString.append("name = ")
            .append(this.name)
            .append(",\n");
         // The container is printed as its class name, "@" and its hash code in hex, not through
         // its own toString, so the referenced object's contents are not expanded. For example, a
         // hash code of 255 prints as "@ff", and a null container prints "null".
         objString.append("container = ")
            .append(this.container == null ? "null" :
                this.container.getClass().getName() + "@" + Integer.toHexString(this.container.hashCode()))
            .append(",\n");
         // The last field ends with "\n" rather than ",\n", so the list has no trailing comma
         // before the inherited part.
         objString.append("configVersion = ")
            .append(this.configVersion)
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public EntityBackupImpl() {
   }
   @Override
   public String toString() {
      // The capacity of 0 just makes the builder grow on the first append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.EntityBackupImpl");
      objString.append(":\n");

      // The leading "\n" leaves an empty line between the header and "inherited from", because no
      // own fields are printed in between.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
