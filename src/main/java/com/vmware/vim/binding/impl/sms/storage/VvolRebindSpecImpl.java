/*
 * Carries one storage container ID and an array of vvol ID strings, described in its own comment
 * as the parameter for a rebind request, together with the inherited dynamic type and property
 * data. Values go in through either constructor or the setters and come back out unchanged through
 * the getters; nothing is validated or copied. toString prints every field in a fixed order,
 * nesting arrays in brackets with one element per line.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.VvolRebindSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VvolRebindSpec class represents value of parameter for rebind Vvol
 * request.
 */
public class VvolRebindSpecImpl extends DynamicDataImpl implements VvolRebindSpec {
   /**
    * Fixed version number that Java serialization compares when reading an instance back; changing
    * it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   private String storageContainerId;
   /**
    * May be null or empty; toString prints null for the first and an empty bracket pair for the
    * second.
    */
   private String[] vvolId;

   // Constructors
   public VvolRebindSpecImpl() {
   }

   public VvolRebindSpecImpl(String storageContainerId, String[] vvolId) {
      this.storageContainerId = storageContainerId;
      // Both values are stored by reference, so edits a caller makes to the vvolId array
      // afterwards show up here.
      this.vvolId = vvolId;
   }

   // Property accessors
   /**
    * Returns the storageContainerId property.
    *
    * @return String
    */
   @Override
   public String getStorageContainerId() {
      return this.storageContainerId;
   }

   /**
    * Sets the storageContainerId property.
    *
    * @param storageContainerId
    *        the new value for the storageContainerId property
    */
   @Override
   public void setStorageContainerId(String storageContainerId) {
      this.storageContainerId = storageContainerId;
   }

   /**
    * Returns the vvolId property.
    *
    * @return String[]
    */
   @Override
   public String[] getVvolId() {
      return this.vvolId;
   }

   /**
    * Sets the vvolId property.
    *
    * @param vvolId
    *        the new value for the vvolId property
    */
   @Override
   public void setVvolId(String[] vvolId) {
      this.vvolId = vvolId;
   }

   /**
    * Override toString method to return state of VvolRebindSpec
    */
   @Override
   public String toString() {
      // 160 is only a starting capacity; longer output just makes the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.VvolRebindSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // getDynamicProperty is called again for each element and length check, so it must return
      // the same array throughout.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("storageContainerId = ");
      // A null container ID prints as the bare text null.
      objString.append(getStorageContainerId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vvolId = ");
      if (getVvolId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for (int i = 0; i < getVvolId().length; i++) {
            objString.append("      ");
            // For {"v1", "v2", "v3"} this writes "      v1,", "      v2," and "      v3": only the
            // last element has no comma, then "   ]" closes the list.
            objString.append(getVvolId()[i]);
            if (i < getVvolId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The final field ends with a bare newline, so the closing brace follows with no trailing
      // comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
