/*
 * Holds two strings, a content library item's UUID and version, as a data object that also carries
 * the dynamicType and dynamicProperty it inherits from DynamicDataImpl. The public fields and the
 * getter/setter pairs tagged with the v7_0 version class read and write the same state. toString
 * prints the inherited fields first, then the two declared ones in the order given by
 * @propertyOrder.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes a content library item.
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineContentLibraryItemInfo")
@data
@propertyOrder( {"contentLibraryItemUuid", "contentLibraryItemVersion"} )
public class ContentLibraryItemInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String contentLibraryItemUuid;
   public String contentLibraryItemVersion;

   public ContentLibraryItemInfo() { }
   // Stores both references as given, with no checks, so either may be null; the no-argument
   // constructor leaves both null.
   public ContentLibraryItemInfo(String contentLibraryItemUuid, String contentLibraryItemVersion) {
      this.contentLibraryItemUuid = contentLibraryItemUuid;
      this.contentLibraryItemVersion = contentLibraryItemVersion;
   }

   @versionClass(v7_0.class)
   public String getContentLibraryItemUuid() {
      return contentLibraryItemUuid;
   }

   @versionClass(v7_0.class)
   public void setContentLibraryItemUuid(String contentLibraryItemUuid) {
      this.contentLibraryItemUuid = contentLibraryItemUuid;
   }

   @optional
   @versionClass(v7_0.class)
   public String getContentLibraryItemVersion() {
      return contentLibraryItemVersion;
   }

   @optional
   @versionClass(v7_0.class)
   public void setContentLibraryItemVersion(String contentLibraryItemVersion) {
      this.contentLibraryItemVersion = contentLibraryItemVersion;
   }

   @Override
   public String toString() {

      // 160 is only the starting capacity; the builder grows if the dynamic properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append( "(vim.vm.ContentLibraryItemInfo) {\n" );
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, with a comma after every element but the last: for
         // three elements, commas follow indices 0 and 1. An empty array prints the opening and
         // closing brackets with nothing between them.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("contentLibraryItemUuid = "); objString.append(getContentLibraryItemUuid()); objString.append(",\n");
      // Last field, so it ends with a plain newline and no comma; a null version prints as the
      // word null.
      objString.append("   "); objString.append("contentLibraryItemVersion = "); objString.append(getContentLibraryItemVersion()); objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
