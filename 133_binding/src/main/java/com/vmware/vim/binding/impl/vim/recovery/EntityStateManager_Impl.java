package com.vmware.vim.binding.impl.vim.recovery;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.recovery.EntityStateManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds only nested implementation classes and has no state or methods of its own.
 */
public class EntityStateManager_Impl {
   /**
    * Mutable value object for a store locator. Every field may be null, and the no-argument
    * constructor leaves all three null.
    */
   public static class StoreLocatorImpl extends DynamicDataImpl implements EntityStateManager.StoreLocator {
      /**
       * Changing this value makes previously serialized instances fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;
      private String storeId;
      private String storeType;

      public StoreLocatorImpl() {
      }

      /**
       * Arguments are stored as given, with no null or format checks.
       */
      public StoreLocatorImpl(ManagedObjectReference entity,
                              String storeId,
                              String storeType) {
         this.entity = entity;
         this.storeId = storeId;
         this.storeType = storeType;
      }

      /**
       * Get Entity of vim.recovery.StoreLocator.entity
       * @return Entity
       */
      public ManagedObjectReference getEntity() {
         return this.entity;
      }
      /**
       * Set Entity of vim.recovery.StoreLocator.entity
       * @param entity Entity
       */
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
      /**
       * Get ID of the store in vim.recovery.StoreLocator.storeId
       * @return ID of the store
       */
      public String getStoreId() {
         return this.storeId;
      }
      /**
       * Set ID of the store in vim.recovery.StoreLocator.storeId
       * @param storeId ID of the store
       */
      public void setStoreId(String storeId) {
         this.storeId = storeId;
      }
      /**
       * Get The type of the store in vim.recovery.StoreLocator.storeType
       * @return The type of the store
       */
      public String getStoreType() {
         return this.storeType;
      }
      /**
       * Set The type of the store in vim.recovery.StoreLocator.storeType
       * @param storeType The type of the store
       */
      public void setStoreType(String storeType) {
         this.storeType = storeType;
      }

      /**
       * Builds a multi-line dump with one field per line in a fixed order: dynamicType,
       * dynamicProperty, entity, storeId, storeType. Every field but the last ends with ",\n", so
       * a field added after storeType needs that line switched to ",\n".
       */
      public String toString() {
         // 200 is only an initial capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.recovery.StoreLocator) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last. An empty array prints the header line
            // and then "   ]" with nothing between.
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("entity = ");
         // A null entity prints as plain null and never goes through StringUtil.indent.
         if (this.getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getEntity(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("storeId = ");
         // A null storeId prints as "null", the same text as an id that is literally "null".
         objString.append(this.getStoreId()).append(",\n");

         objString.append("   ").append("storeType = ");
         objString.append(this.getStoreType()).append("\n");

         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable record of which keys changed for one entity: updatedKey covers changed or added keys,
    * removedKey the removed ones.
    */
   public static class ChangedStateImpl extends DynamicDataImpl implements EntityStateManager.ChangedState {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;
      private String[] updatedKey;
      private String[] removedKey;

      public ChangedStateImpl() {
      }

      /**
       * The arrays are kept by reference, not copied, so later changes to the caller's arrays show
       * through the getters.
       */
      public ChangedStateImpl(ManagedObjectReference entity,
                              String[] updatedKey,
                              String[] removedKey) {
         this.entity = entity;
         this.updatedKey = updatedKey;
         this.removedKey = removedKey;
      }

      /**
       * Get Entity whose state changed in vim.recovery.ChangedState.entity
       * @return Entity whose state changed
       */
      public ManagedObjectReference getEntity() {
         return this.entity;
      }
      /**
       * Set Entity whose state changed in vim.recovery.ChangedState.entity
       * @param entity Entity whose state changed
       */
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
      /**
       * Get Names of the keys whose values changed for Entity or keys
       * which are added in vim.recovery.ChangedState.updatedKey.
       * @return Names of the keys whose values changed for Entity or keys which are added
       */
      public String[] getUpdatedKey() {
         // Returns the stored array itself, so writes into it change this object.
         return this.updatedKey;
      }
      /**
       * Set Names of the keys whose values changed for Entity or keys
       * which are added in vim.recovery.ChangedState.updatedKey.
       * @param updatedKey Names of the keys whose values changed for Entity or keys which are added
       */
      public void setUpdatedKey(String[] updatedKey) {
         this.updatedKey = updatedKey;
      }
      /**
       * Get Names of the keys which are removed for Entity in vim.recovery.ChangedState.removedKey.
       * @return Names of the keys which are removed for Entity
       */
      public String[] getRemovedKey() {
         return this.removedKey;
      }
      /**
       * Set Names of the keys which are removed for Entity
       * in vim.recovery.ChangedState.removedKey.
       * @param removedKey Names of the keys which are removed for Entity
       */
      public void setRemovedKey(String[] removedKey) {
         this.removedKey = removedKey;
      }

      /**
       * Same layout as StoreLocatorImpl.toString, with updatedKey and removedKey as bracketed
       * lists. Key strings are appended unindented, and a null element prints as "null".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.recovery.ChangedState) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("entity = ");
         if (this.getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getEntity(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("updatedKey = ");
         if (this.getUpdatedKey() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // For example, {"a","b"} prints "a," and "b" on separate lines, each prefixed by six
            // spaces.
            for(int i = 0; i < this.getUpdatedKey().length; i++) {
               objString.append("      ").append(this.getUpdatedKey()[i]);
               if (i < this.getUpdatedKey().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("removedKey = ");
         if (this.getRemovedKey() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < this.getRemovedKey().length; i++) {
               objString.append("      ").append(this.getRemovedKey()[i]);
               if (i < this.getRemovedKey().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // removedKey is the last field, so it ends with "\n" and no comma.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }
   }

}
