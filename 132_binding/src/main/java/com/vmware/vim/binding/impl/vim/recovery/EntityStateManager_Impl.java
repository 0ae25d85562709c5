package com.vmware.vim.binding.impl.vim.recovery;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holder of the data object implementations of vim.recovery.EntityStateManager
 *
 */
public class EntityStateManager_Impl {

   /**
    * The implementation of the <code>vim.recovery.StateOwner</code> data class.
    *
    */
   public static class StateOwnerImpl
      extends DynamicDataImpl
      implements com.vmware.vim.binding.vim.recovery.EntityStateManager.StateOwner
   {
      // Serial version UID 
      private static final long serialVersionUID = 1L;

      // StateOwner data object properties
      private String   ownerId;


      /**
       * Default constructor
       */
      public StateOwnerImpl() {}


      /**
       * Constructor with StateOwner properties
       */
      public StateOwnerImpl(
         String     ownerId
      ) {
         // The id is kept as given, without checks. Null and the empty string are both accepted,
         // and a null id prints as "null" in toString.
         this.ownerId = ownerId;
      }


      /**
       * Gets the <code>ownerId</code> property - This is the identifier of the state owner.
       * @return the <code>ownerId</code> property value
       */
      public String getOwnerId() {
         return this.ownerId;
      }

      /**
       * Sets the <code>ownerId</code> property - 
       * @param ownerId the <code>ownerId</code> property value
       */
      public void setOwnerId(
         String     ownerId
      ) {
         this.ownerId = ownerId;
      }


      /**
       * Default implementation of <code>toString</code> for data object
       */
      @Override
      public String toString() {
         // The capacity is only an initial size. An unusually long owner id just grows the buffer.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.recovery.StateOwner) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               // Concatenating with the empty string makes a null DynamicProperty element print as
               // "null" instead of throwing inside indent.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ownerId = ").append(getOwnerId()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * The implementation of the <code>vim.recovery.StoreLocator</code> data class.
    *
    */
   public static class StoreLocatorImpl
      extends DynamicDataImpl
      implements com.vmware.vim.binding.vim.recovery.EntityStateManager.StoreLocator
   {
      // Serial version UID 
      private static final long serialVersionUID = 1L;

      // StoreLocator data object properties
      private ManagedObjectReference entity;
      private String   storeType;


      /**
       * Default constructor
       */
      public StoreLocatorImpl() {}


      /**
       * Constructor with StoreLocator properties
       */
      public StoreLocatorImpl(
         ManagedObjectReference entity,
         String     storeType
      ) {
         // Both references are stored unchecked. The default constructor leaves entity and
         // storeType null, and toString handles either being absent.
         this.entity = entity;
         this.storeType = storeType;
      }


      /**
       * Gets the <code>entity</code> property - This is the identifier of the entity which identifies the
       * store.
       * @return the <code>entity</code> property value
       */
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * Sets the <code>entity</code> property - 
       * @param entity the <code>entity</code> property value
       */
      public void setEntity(
         ManagedObjectReference entity
      ) {
         this.entity = entity;
      }

      /**
       * Gets the <code>storeType</code> property - This is the type of the store on the entity.
       * @return the <code>storeType</code> property value
       */
      public String getStoreType() {
         return this.storeType;
      }

      /**
       * Sets the <code>storeType</code> property - 
       * @param storeType the <code>storeType</code> property value
       */
      public void setStoreType(
         String     storeType
      ) {
         this.storeType = storeType;
      }


      /**
       * Default implementation of <code>toString</code> for data object
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.recovery.StoreLocator) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            // entity is null-checked before indent is called. A non-null reference is indented
            // with false, while array elements elsewhere use true, so keep the flag when copying
            // this pattern.
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("storeType = ").append(getStoreType()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * The implementation of the <code>vim.recovery.EntityState</code> data class.
    *
    */
   public static class EntityStateImpl
      extends DynamicDataImpl
      implements com.vmware.vim.binding.vim.recovery.EntityStateManager.EntityState
   {
      // Serial version UID 
      private static final long serialVersionUID = 1L;

      // EntityState data object properties
      private String   id;
      /**
       * value is typed Object so any state value fits. Its printed form comes from the runtime
       * type's toString, so two states with equal ids may print very differently.
       */
      private Object   value;


      /**
       * Default constructor
       */
      public EntityStateImpl() {}


      /**
       * Constructor with EntityState properties
       */
      public EntityStateImpl(
         String     id,
         Object     value
      ) {
         // id and value are stored as passed. value is not copied, so later changes to a mutable
         // value object are visible through getValue.
         this.id = id;
         this.value = value;
      }


      /**
       * Gets the <code>id</code> property - This is the identifier of the state.
       * @return the <code>id</code> property value
       */
      public String getId() {
         return this.id;
      }

      /**
       * Sets the <code>id</code> property - 
       * @param id the <code>id</code> property value
       */
      public void setId(
         String     id
      ) {
         this.id = id;
      }

      /**
       * Gets the <code>value</code> property - This is the value of the state.
       * @return the <code>value</code> property value
       */
      public Object getValue() {
         return this.value;
      }

      /**
       * Sets the <code>value</code> property - 
       * @param value the <code>value</code> property value
       */
      public void setValue(
         Object     value
      ) {
         this.value = value;
      }


      /**
       * Default implementation of <code>toString</code> for data object
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.recovery.EntityState) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId()).append(",\n");
         objString.append("   ").append("value = ");
         if (getValue() == null) {
            objString.append("null");
         } else {
            // Null is written literally above, so indent is only ever called with a real value's
            // text.
            objString.append(StringUtil.indent("" + getValue(), false));
         }
         // value is the last property, so only a newline follows it. A property added after value
         // needs a comma appended here.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
}
