/*
 * Holds a host group name and an optional preferred flag as a serializable dynamic-data value,
 * with the properties ordered name first, then preferred. Both fields are public and are also
 * reachable through getters and setters, and the two preferred readers return the same field.
 * toString writes the inherited dynamic type and dynamic properties, then both fields, as an
 * indented block.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a group of hosts for placement of FtVms.
 */
@versionClass(unstable.class)
@wsdlName("ClusterFtHostGroup")
@data
@propertyOrder({ "hostGroupName", "preferred" })
public class FtHostGroup extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   public String hostGroupName;
   // Boxed Boolean, so an unset flag stays null, in line with the @optional marking on its
   // accessors.
   public Boolean preferred;

   public FtHostGroup() {}

   public FtHostGroup(String hostGroupName, Boolean preferred)
   {
      this.hostGroupName = hostGroupName;
      this.preferred = preferred;
   }

   @versionClass(unstable.class)
   public String getHostGroupName()
   {
      return this.hostGroupName;
   }

   @versionClass(unstable.class)
   public void setHostGroupName(String hostGroupName)
   {
      this.hostGroupName = hostGroupName;
   }

   // Deprecated alias of getPreferred; both read the same field and may return null.
   @optional
   @versionClass(unstable.class)
   @Deprecated
   public Boolean isPreferred()
   {
      return this.preferred;
   }

   @optional
   @versionClass(unstable.class)
   public Boolean getPreferred()
   {
      return this.preferred;
   }

   @optional
   @versionClass(unstable.class)
   public void setPreferred(Boolean preferred)
   {
      this.preferred = preferred;
   }

   public String toString()
   {
      // 160 is only an initial capacity; the builder grows past it as needed.
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.cluster.FtHostGroup) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         // Each property is indented through StringUtil.indent, and commas go only between items:
         // with two properties, only the first line ends in a comma.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("hostGroupName = ").append(getHostGroupName()).append(",\n");
      // When preferred is unset, append writes the text null.
      builder.append("   ").append("preferred = ").append(isPreferred()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
