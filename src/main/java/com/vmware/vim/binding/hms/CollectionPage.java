/*
 * Holds three int values describing one page of a paged collection: where it starts, how many
 * items were requested and how many exist in total. Values arrive through the constructor, the
 * setters or the public fields and are read back unchanged. toString prints them after the
 * dynamic-type block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a page of a collection: the position where the page starts,
 * the number of items requested and the total number of items.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsCollectionPage")
@data
@propertyOrder({ "startPosition", "requestedCount", "totalCount" })
public class CollectionPage extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor. Invoked indirectly when deserializing the object.
    * In most cases, should not be directly invoked from substantive client code.
    */
   public CollectionPage() {
   }
   
   // The three numbers are stored with no check between them; for example (40, 20, 45) is kept as
   // given even though only 5 items lie past position 40.
   public CollectionPage(int startPosition, int requestedCount, int totalCount) {
      this.startPosition = startPosition;
      this.requestedCount = requestedCount;
      this.totalCount = totalCount;
   }
   
   // These are primitive ints, so the default constructor leaves all three at 0 rather than null,
   // and toString prints 0 for unset values.
   public int startPosition;
   public int requestedCount;
   public int totalCount;
   
   @versionClass(version7.class)
   public int getStartPosition() { return startPosition; }
   @versionClass(version7.class)
   public void setStartPosition(int startPosition) {
      this.startPosition = startPosition;
   }
   
   @versionClass(version7.class)
   public int getRequestedCount() { return requestedCount; }
   @versionClass(version7.class)
   public void setRequestedCount(int requestedCount) {
      this.requestedCount = requestedCount;
   }
   
   @versionClass(version7.class)
   public int getTotalCount() { return totalCount; }
   @versionClass(version7.class)
   public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
   }
   
   @Override
   public String toString() {
      // An initial capacity of 200 is only a sizing hint; longer output still builds correctly.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.CollectionPage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // A null dynamic-property array prints null; otherwise each entry is indented on its own
      // line, with commas between entries.
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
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
      objString.append("   ").append("startPosition = ").append(getStartPosition()).append(",\n");
      objString.append("   ").append("requestedCount = ").append(getRequestedCount()).append(",\n");
      // totalCount comes last, so it ends with a newline instead of a comma before the closing
      // brace.
      objString.append("   ").append("totalCount = ").append(getTotalCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
