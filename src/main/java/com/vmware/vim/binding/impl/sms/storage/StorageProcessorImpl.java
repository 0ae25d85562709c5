/*
 * Holds a uuid string and an array of alternate identifier strings alongside the inherited dynamic
 * type and property data. Getters return and setters replace the stored references directly, with
 * no copying or checks, so null is accepted for both. toString writes the inherited fields first,
 * then uuid, then the array, in the same brace-and-indent layout as the other storage data classes
 * here.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageProcessor;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * StorageProcessor represents the storage processor
 */
public class StorageProcessorImpl extends DynamicDataImpl implements StorageProcessor {
   /**
    * Fixed version number that Java serialization compares when reading an instance back; changing
    * it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   private String uuid;
   private String[] alternateIdentifer;

   // Constructors
   public StorageProcessorImpl() {
   }

   public StorageProcessorImpl(String uuid, String[] alternateIdentifer) {
      this.uuid = uuid;
      // The array is not copied, so a caller that keeps and edits it changes this object's state
      // too.
      this.alternateIdentifer = alternateIdentifer;
   }

   // Property accessors
   /**
    * Returns the uuid property.
    *
    * @return String
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Sets the uuid property.
    *
    * @param uuid
    *        the new value for the uuid property
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Returns the alternateIdentifer property.
    *
    * @return String[]
    */
   @Override
   public String[] getAlternateIdentifer() {
      return this.alternateIdentifer;
   }

   /**
    * Sets the alternateIdentifer property.
    *
    * @param alternateIdentifer
    *        the new value for the alternateIdentifer property
    */
   @Override
   public void setAlternateIdentifer(String[] alternateIdentifer) {
      this.alternateIdentifer = alternateIdentifer;
   }

   /**
    * Override toString method to return state of StorageProcessor
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.StorageProcessor) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // StringBuilder writes a null value here as the text null.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints just null, while an empty one prints the header and "
      // ]" with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each property's text goes through StringUtil.indent, unlike the plain string
            // elements written further down.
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
      objString.append("uuid = ");
      // A null uuid is written as null without quotes, so it looks the same as the string "null".
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("alternateIdentifer = ");
      if (getAlternateIdentifer() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         // For {"x", "y", "z"} the loop writes "      x,", "      y," and "      z": the comma
         // check against length - 1 skips only the last.
         for (int i = 0; i < getAlternateIdentifer().length; i++) {
            objString.append("      ");
            objString.append(getAlternateIdentifer()[i]);
            if (i < getAlternateIdentifer().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma here, as this is the last field before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
