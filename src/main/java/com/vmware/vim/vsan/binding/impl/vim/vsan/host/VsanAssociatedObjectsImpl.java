/*
 * Links a storage-policy profile ID and its generation number to the identifiers of the objects
 * associated with it, as a mutable data object. Values come from the three-argument constructor or
 * from setters and are stored without checks or copies. toString prints the dynamic fields, the
 * profile ID, the generation and then the identifiers one per line inside a STRING-labelled
 * bracket.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAssociatedObjects;

/**
 * The xml element is "vim.vsan.host.VsanAssociatedObjects".
 * The Java datatype is {@link VsanAssociatedObjects}.
 */
public class VsanAssociatedObjectsImpl extends VsanAssociatedObjects {

   /**
    * Fixed serialization version, so Java serialization does not compute one from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;

   private String spbmProfileId;
   /**
    * A primitive int, so unlike the other fields it can never be null: it reads 0 after the
    * no-argument constructor and always prints as a number.
    */
   private int spbmProfileGenerationNum;
   /**
    * The array reference is kept as given, so edits the caller makes to the array afterwards are
    * visible through this object.
    */
   private String[] vsanObjects;

   public VsanAssociatedObjectsImpl() {}

   @SuppressWarnings("unused")
   public VsanAssociatedObjectsImpl(String spbmProfileId, int spbmProfileGenerationNum, String[] vsanObjects) {
      this.spbmProfileId = spbmProfileId;
      // Stored without range checks, so negative or zero generation numbers are accepted as they
      // are.
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
      this.vsanObjects = vsanObjects;
   }

   /**
    * Get The profile ID.
    *
    * @return spbmProfileId.
    */
   public String getSpbmProfileId() {
      return spbmProfileId;
   }

   /**
    * Set The profile ID.
    *
    * @param spbmProfileId.
    */
   public void setSpbmProfileId(String spbmProfileId) {
     this.spbmProfileId = spbmProfileId;
   }

   /**
    * Get The profile generation.
    *
    * @return spbmProfileGenerationNum.
    */
   public int getSpbmProfileGenerationNum() {
      return spbmProfileGenerationNum;
   }

   /**
    * Set The profile generation.
    *
    * @param spbmProfileGenerationNum.
    */
   public void setSpbmProfileGenerationNum(int spbmProfileGenerationNum) {
     this.spbmProfileGenerationNum = spbmProfileGenerationNum;
   }

   /**
    * Get UUIDs of objects associated with the profile.
    *
    * @return vsanObjects.
    */
   public String[] getVsanObjects() {
      return vsanObjects;
   }

   /**
    * Set UUIDs of objects associated with the profile.
    *
    * @param vsanObjects.
    */
   public void setVsanObjects(String[] vsanObjects) {
     this.vsanObjects = vsanObjects;
   }


   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // Initial capacity only; long identifier lists make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanAssociatedObjects) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints the header followed by the closing
      // bracket, with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmProfileId = ").append(getSpbmProfileId()).append(",\n");
      // Appends the int directly, so a freshly built instance prints 0 here rather than null.
      objString.append("   ").append("spbmProfileGenerationNum = ").append(getSpbmProfileGenerationNum()).append(",\n");
      objString.append("   ").append("vsanObjects = ");
      // A null identifier array prints "null", while an empty one prints the STRING header and the
      // closing bracket with nothing between.
      if (getVsanObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getVsanObjects().length; i++) {
            // Identifiers print raw without indentation; with two of them, the first line carries
            // a comma and the second does not.
            objString.append("      ").append(getVsanObjects()[i]);
            if (i < getVsanObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final field ends with a bare newline, so the closing brace follows without a trailing
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
