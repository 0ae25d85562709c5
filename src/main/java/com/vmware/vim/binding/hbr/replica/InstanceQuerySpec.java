/*
 * Holds five optional values: two strings, two Boolean flags and a Long. Every field is a boxed or
 * reference type, so null can stand for a value never set, and every accessor is marked @optional.
 * quiesced and archived each have both a deprecated is-getter and a get-getter that return the
 * same field. toString prints the inherited dynamicType and dynamicProperty, then all five fields
 * in property order.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrInstanceQuerySpec")
@data
@propertyOrder({ "startTime", "endTime", "quiesced", "maxInstances", "archived" })
public class InstanceQuerySpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Stored unparsed; this class checks neither the format nor the order of startTime and endTime.
   public String startTime;
   public String endTime;
   // Boxed so that null differs from false; toString prints null for an unset flag.
   public Boolean quiesced;
   // Boxed Long: null, zero and negative values are all stored unchecked.
   public Long maxInstances;
   // Its accessors carry version7, while the rest of the class carries version5.
   public Boolean archived;

   // All five fields start null.
   public InstanceQuerySpec() { }

   public InstanceQuerySpec(String startTime, String endTime, Boolean quiesced,
         Long maxInstances, Boolean archived) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.quiesced = quiesced;
      this.maxInstances = maxInstances;
      this.archived = archived;
   }

   @optional
   @versionClass(version5.class)
   public String getStartTime() {
      return startTime;
   }

   @optional
   @versionClass(version5.class)
   public void setStartTime(String startTime) {
      this.startTime = startTime;
   }

   @optional
   @versionClass(version5.class)
   public String getEndTime() {
      return endTime;
   }

   @optional
   @versionClass(version5.class)
   public void setEndTime(String endTime) {
      this.endTime = endTime;
   }

   // Deprecated duplicate of getQuiesced; both return the same field, null included.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isQuiesced() {
      return quiesced;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getQuiesced() {
      return quiesced;
   }

   @optional
   @versionClass(version5.class)
   public void setQuiesced(Boolean quiesced) {
      this.quiesced = quiesced;
   }

   @optional
   @versionClass(version5.class)
   public Long getMaxInstances() {
      return maxInstances;
   }

   @optional
   @versionClass(version5.class)
   public void setMaxInstances(Long maxInstances) {
      this.maxInstances = maxInstances;
   }

   // Deprecated duplicate of getArchived, returning the same possibly-null field.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isArchived() {
      return archived;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getArchived() {
      return archived;
   }

   @optional
   @versionClass(version7.class)
   public void setArchived(Boolean archived) {
      this.archived = archived;
   }

   @Override
   public String toString() {
      // 280 is only the initial builder capacity.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hbr.replica.InstanceQuerySpec) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("startTime").append(" = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("endTime").append(" = ").append(getEndTime()).append(",\n");
      // Uses the deprecated isQuiesced, which returns the same value as getQuiesced; an unset flag
      // prints as null.
      objString.append("   ").append("quiesced").append(" = ").append(isQuiesced()).append(",\n");
      objString.append("   ").append("maxInstances").append(" = ").append(getMaxInstances()).append(",\n");
      // isArchived likewise matches getArchived; archived is the last field, so no comma follows.
      objString.append("   ").append("archived").append(" = ").append(isArchived()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
