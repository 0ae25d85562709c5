/*
 * Pairs two string identifiers, a source and a destination, in a data object whose public fields
 * are also read and written directly by getters and setters. The annotations list the two
 * properties in constructor order. toString prints the inherited dynamicType and dynamicProperty
 * values, followed by both identifiers.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Maps a source identifier to a destination identifier.
 */
@versionClass(version7.class)
@wsdlName("HbrIdentMapping") 
@data
@propertyOrder({ "sourceId", "destinationId" })
public class IdentMapping extends DynamicDataImpl {
   
   private static final long serialVersionUID = 1L;
   // Nothing rejects null, empty or equal values here; a null identifier prints as null in
   // toString.
   public String sourceId;
   public String destinationId;
   
   // Both identifiers stay null until assigned.
   public IdentMapping() { }
   
   public IdentMapping(
         String sourceId,
         String destinationId) {
      this.sourceId = sourceId;
      this.destinationId = destinationId;
   }
   
   /**
    * @return sourceId
    */
   @versionClass(version7.class)
   public String getSourceId() {
      return sourceId;
   }

   @versionClass(version7.class)
   public void setSourceId(String sourceId) {
      this.sourceId = sourceId;
   }

   /**
    * @return destinationId
    */
   @versionClass(version7.class)
   public String getDestinationId() {
      return destinationId;
   }

   @versionClass(version7.class)
   public void setDestinationId(String destinationId) {
      this.destinationId = destinationId;
   }
      
   @Override
   public String toString() {
      // 160 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.IdentMapping) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every property except the last, so a one-element array prints with no
         // comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("sourceId").append(" = ").append(getSourceId()).append(",\n");
      // This is the last field, so the line ends without a comma before the closing brace.
      objString.append("   ").append("destinationId").append(" = ").append(getDestinationId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
