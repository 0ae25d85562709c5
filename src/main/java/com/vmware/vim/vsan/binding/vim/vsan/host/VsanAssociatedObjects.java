/*
 * Holds one profile id string, its int generation number and an array of object id strings as a
 * data object built on DynamicDataImpl. The fields are public, and the getters and setters read
 * and write them directly, so both routes change the same state. toString prints the inherited
 * dynamic type and dynamic properties first, then the three fields in the propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
* VsanHostAssociatedObjects
*/
@versionClass(version9.class)
@wsdlName("VsanHostAssociatedObjects")
@data
@propertyOrder({
   "spbmProfileId",
   "spbmProfileGenerationNum",
   "vsanObjects"
})
public class VsanAssociatedObjects extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   
   public String spbmProfileId = null;

   
   // Being an int, this cannot be null: the no-arg constructor leaves it at 0, and an unset value
   // looks the same as a real 0.
   public int spbmProfileGenerationNum = 0;

   
   // Null and an empty array print differently in toString: null gives "null", while empty gives
   // "(STRING) [" and a closing "]" with no entries between them.
   public String[] vsanObjects = null;

   public VsanAssociatedObjects() {
   }
   // Arguments are stored as given, without checks, and the array is kept by reference rather than
   // copied.
   public VsanAssociatedObjects(
      final String spbmProfileId,
      final int spbmProfileGenerationNum,
      final String[] vsanObjects)
   {
      this.spbmProfileId = spbmProfileId;
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
      this.vsanObjects = vsanObjects;
   }

   @versionClass(version9.class)
   public String getSpbmProfileId() {
      return this.spbmProfileId;
   }

   @versionClass(version9.class)
   public void setSpbmProfileId(String spbmProfileId) {
      this.spbmProfileId = spbmProfileId;
   }

   @versionClass(version9.class)
   public int getSpbmProfileGenerationNum() {
      return this.spbmProfileGenerationNum;
   }

   @versionClass(version9.class)
   public void setSpbmProfileGenerationNum(int spbmProfileGenerationNum) {
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
   }

   @map
   @optional
   @versionClass(version9.class)
   public String[] getVsanObjects() {
      // Returns the stored array itself, so a caller who edits its elements changes this object's
      // state.
      return this.vsanObjects;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setVsanObjects(String[] vsanObjects) {
      this.vsanObjects = vsanObjects;
   }


   @Override
   public String toString() {

      // 200 is only the starting capacity; the builder grows as longer content is appended.
      StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vsan.host.VsanAssociatedObjects) {\n");
         objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Each dynamic property is turned into a string with "" + value, so a null entry
               // prints "null"; the text is passed through StringUtil.indent and placed after a
               // six-space prefix.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Adds a comma between entries but not after the last one: with two entries, i = 0
               // gets a comma and i = 1 does not.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("spbmProfileId = ").append(
            this.getSpbmProfileId()).append(",\n");
         objString.append("   ").append("spbmProfileGenerationNum = ").append(
            this.getSpbmProfileGenerationNum()).append(",\n");
         objString.append("   ").append("vsanObjects = ");
         if (this.getVsanObjects() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getVsanObjects().length; i++) {
               // Elements are appended as they are, without StringUtil.indent, and a null element
               // prints as "null".
               objString.append("      ").append(this.getVsanObjects()[i]);
               if (i < this.getVsanObjects().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field ends without a comma, and the closing brace goes on its own line.
         objString.append("\n}");

      return objString.toString();
   }

}
