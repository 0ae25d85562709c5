/*
 * Wraps one page of VsanAssociatedObjects entries with int offset and limit values as a data
 * object built on DynamicDataImpl. The getters and setters read and write the public fields
 * directly. toString builds a nested view in which each entry's own multi-line toString output is
 * indented under the data list.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
* VsanHostAssociatedObjectsResult
*/
@versionClass(version9.class)
@wsdlName("VsanHostAssociatedObjectsResult")
@data
@propertyOrder({
   "data",
   "offset",
   "limit"
})
public class VsanAssociatedObjectsResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   
   // Null prints as "null" in toString, while an empty array prints an empty bracketed list.
   public VsanAssociatedObjects[] data = null;

   
   public int offset = 0;

   
   // Nothing here checks offset or limit against each other or against the length of data; both
   // default to 0.
   public int limit = 0;

   public VsanAssociatedObjectsResult() {
   }
   // Values are stored without validation, and the array is kept by reference.
   public VsanAssociatedObjectsResult(
      final VsanAssociatedObjects[] data,
      final int offset,
      final int limit)
   {
      this.data = data;
      this.offset = offset;
      this.limit = limit;
   }

   @list
   @versionClass(version9.class)
   public VsanAssociatedObjects[] getData() {
      // Returns the stored array itself, so changes a caller makes to its elements change this
      // object.
      return this.data;
   }

   @list
   @versionClass(version9.class)
   public void setData(VsanAssociatedObjects[] data) {
      this.data = data;
   }

   @versionClass(version9.class)
   public int getOffset() {
      return this.offset;
   }

   @versionClass(version9.class)
   public void setOffset(int offset) {
      this.offset = offset;
   }

   @versionClass(version9.class)
   public int getLimit() {
      return this.limit;
   }

   @versionClass(version9.class)
   public void setLimit(int limit) {
      this.limit = limit;
   }


   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vsan.host.VsanAssociatedObjectsResult) {\n");
         objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("data = ");
         if (this.getData() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.host.VsanAssociatedObjects) [\n");
            for (int i = 0; i < this.getData().length; i++) {
               // Each entry's multi-line toString output is passed through StringUtil.indent so
               // that it nests inside the list; a null entry prints "null" because of the "" +
               // concatenation.
               objString.append("      ").append(StringUtil.indent("" + this.getData()[i], true));
               if (i < this.getData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("offset = ").append(
            this.getOffset()).append(",\n");
         // Limit is the last field, so it is followed by the closing brace instead of a comma.
         objString.append("   ").append("limit = ").append(
            this.getLimit()).append("\n}");

      return objString.toString();
   }

}
