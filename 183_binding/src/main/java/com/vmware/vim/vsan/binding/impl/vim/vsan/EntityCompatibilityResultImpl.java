/*
 * Holds the outcome of a compatibility check for one managed object: the object reference, a
 * pass/fail flag and an optional array of localizable reasons. The fields are set all at once
 * through the three-argument constructor, or one by one through the setters after the no-argument
 * constructor. The getters hand back the stored values unchanged. toString prints the inherited
 * dynamic type and dynamic properties first, then the three fields, as a brace-delimited dump in
 * which null references and null arrays print as the word null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.EntityCompatibilityResult;

/**
 * Compatibility result for an entity.
 */
public class EntityCompatibilityResultImpl extends DynamicDataImpl implements
      EntityCompatibilityResult {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Reference to the checked entity; it stays null until set, and toString then prints null for
    * it.
    */
   private ManagedObjectReference entity;
   /**
    * Primitive, so an instance built with the no-argument constructor reports false until
    * setCompatible is called.
    */
   private boolean compatible;
   /**
    * Null and empty differ here: toString prints null for a null array but an empty bracket pair
    * for a zero-length one.
    */
   private LocalizableMessage[] incompatibleReasons;

   /**
    * Default constructor for EntityCompatibilityResultImpl.
    */
   public EntityCompatibilityResultImpl() { }

   /**
    * Parameterized constructor for EntityCompatibilityResultImpl. Populates
    * all properties defined in the binding interface.
    */
   public EntityCompatibilityResultImpl ( 
         ManagedObjectReference entity, 
         boolean compatible, 
         LocalizableMessage[] incompatibleReasons ) {
      this.entity = entity;
      this.compatible = compatible;
      // The array reference is kept as given with no copy, so later changes the caller makes to
      // its elements show through getIncompatibleReasons.
      this.incompatibleReasons = incompatibleReasons;
   }

   /**
    * Getter for entity.
    *
    * @return entity 
    */
   @Override
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   /**
    * Setter for entity.
    *
    * @param entity 
    */
   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * Getter for compatible.
    *
    * @return compatible 
    */
   @Override
   public boolean isCompatible() {
      return this.compatible;
   }

   /**
    * Setter for compatible.
    *
    * @param compatible 
    */
   @Override
   public void setCompatible(boolean compatible) {
      this.compatible = compatible;
   }

   /**
    * Getter for incompatibleReasons.
    *
    * @return incompatibleReasons 
    */
   @Override
   public LocalizableMessage[] getIncompatibleReasons() {
      // Returns the stored array itself, so writes into the returned array alter this object's
      // state.
      return this.incompatibleReasons;
   }

   /**
    * Setter for incompatibleReasons.
    *
    * @param incompatibleReasons 
    */
   @Override
   public void setIncompatibleReasons(LocalizableMessage[] incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows as the nested entries are appended.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.EntityCompatibilityResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // A comma follows every element except the last: with two entries the list holds the
              // first entry, a comma and a newline, then the second entry with no trailing comma.
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      // The primitive is appended directly, so it always prints as true or false, never null.
      objString.append("   ").append("compatible = ").append(isCompatible()).append(",\n");
      objString.append("   ").append("incompatibleReasons = ");
      if (getIncompatibleReasons() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getIncompatibleReasons().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getIncompatibleReasons()[i], true));
              if (i < getIncompatibleReasons().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // The last field ends with a bare newline rather than a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
