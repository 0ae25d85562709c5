/*
 * Stores a storage enclosure's box id, its position text, a slot number, a minimum and a maximum
 * slot index, and an array of skipped slot indexes on top of the dynamic data base class.
 * Constructors and setters assign values without any range check, so keeping the minimum index at
 * or below the maximum, and the skipped indexes between them, is left to the caller. toString
 * prints the inherited dynamic type and properties, then each field on its own indented line
 * inside braces.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanStorageEnclosureInfo;

public class VsanStorageEnclosureInfoImpl extends DynamicDataImpl implements VsanStorageEnclosureInfo {

   private static final long serialVersionUID = 1L;

   /**
    * The int fields default to 0 when the no-argument constructor is used, so an unset value
    * cannot be told apart from a real 0.
    */
   private int boxId;
   private String position;
   private int maxSlotNumber;
   private int minSlotIndex;
   private int maxSlotIndex;
   /**
    * Kept by reference rather than copied: the getter hands back the same array that was passed
    * in, so a caller's edits to it change this object's contents.
    */
   private int[] skippedSlotIndexes;

   public VsanStorageEnclosureInfoImpl() {
   }

   public VsanStorageEnclosureInfoImpl(
      int boxId,
      String position,
      int maxSlotNumber,
      int minSlotIndex,
      int maxSlotIndex,
      int[] skippedSlotIndexes)
   {
      this.boxId = boxId;
      this.position = position;
      this.maxSlotNumber = maxSlotNumber;
      this.minSlotIndex = minSlotIndex;
      this.maxSlotIndex = maxSlotIndex;
      this.skippedSlotIndexes = skippedSlotIndexes;
   }

   @Override
   public int getBoxId() {
      return this.boxId;
   }

   @Override
   public void setBoxId(int boxId) {
      this.boxId = boxId;
   }

   @Override
   public String getPosition() {
      return this.position;
   }

   @Override
   public void setPosition(String position) {
      this.position = position;
   }

   @Override
   public int getMaxSlotNumber() {
      return this.maxSlotNumber;
   }

   @Override
   public void setMaxSlotNumber(int maxSlotNumber) {
      this.maxSlotNumber = maxSlotNumber;
   }

   @Override
   public int getMinSlotIndex() {
      return this.minSlotIndex;
   }

   @Override
   public void setMinSlotIndex(int minSlotIndex) {
      this.minSlotIndex = minSlotIndex;
   }

   @Override
   public int getMaxSlotIndex() {
      return this.maxSlotIndex;
   }

   @Override
   public void setMaxSlotIndex(int maxSlotIndex) {
      this.maxSlotIndex = maxSlotIndex;
   }

   @Override
   public int[] getSkippedSlotIndexes() {
      return this.skippedSlotIndexes;
   }

   @Override
   public void setSkippedSlotIndexes(int[] skippedSlotIndexes) {
      this.skippedSlotIndexes = skippedSlotIndexes;
   }

   @Override
   public String toString() {
      // The capacity of 320 is only an initial size that leaves room for six fields; the builder
      // still expands if the output is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanStorageEnclosureInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is indented through the helper and placed on its own line, with
         // commas only between entries, so an empty array yields just the label and the brackets.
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
      objString.append("boxId = ");
      // Primitive ints cannot be null, so they are appended as decimal numbers with no null
      // branch. The position string, by contrast, prints as null when it is unset.
      objString.append(getBoxId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("position = ");
      objString.append(getPosition());
      objString.append(",\n");

      objString.append("   ");
      objString.append("maxSlotNumber = ");
      objString.append(getMaxSlotNumber());
      objString.append(",\n");

      objString.append("   ");
      objString.append("minSlotIndex = ");
      objString.append(getMinSlotIndex());
      objString.append(",\n");

      objString.append("   ");
      objString.append("maxSlotIndex = ");
      objString.append(getMaxSlotIndex());
      objString.append(",\n");

      objString.append("   ");
      objString.append("skippedSlotIndexes = ");
      if (getSkippedSlotIndexes() == null) {
         objString.append("null");
      } else {
         // Skipped indexes are plain ints, so each one is appended directly, without the indent
         // helper used for nested objects. For the array {3, 7}, this gives the two lines "3," and
         // "7" between the brackets.
         objString.append("(INT) [\n");
         for (int i = 0; i < getSkippedSlotIndexes().length; i++) {
            objString.append("      ");
            objString.append(getSkippedSlotIndexes()[i]);
            if (i < getSkippedSlotIndexes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The final field gets no comma, so the closing brace follows directly on the next line.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
