/*
 * Describes a remote location by a single cluster string, as a subtype of Location. The value is
 * held in a public field that the getter, the setter and toString all read.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * A remote vSAN location
 */
@versionClass(future.class)
@wsdlName("VsanDpRemoteVsanLocation")
@data
@propertyOrder("cluster")
public class RemoteVsanLocation extends Location
{
   private static final long serialVersionUID = 1L;


   /**
    * Null until it is given to the constructor or to setCluster.
    */
   public String cluster;


   public RemoteVsanLocation()
   {
   }


   /**
    * Calls the implicit no-argument parent constructor, so any fields inherited from Location keep
    * their defaults.
    */
   public RemoteVsanLocation(String cluster)
   {
      this.cluster = cluster;
   }


   /**
    * The vSAN cluster
    */
   @versionClass(future.class)
   public String getCluster() { return cluster; }


   @versionClass(future.class)
   public void setCluster(String cluster) { this.cluster = cluster; }


   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.RemoteVsanLocation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Cluster is appended with no null branch of its own. StringBuilder writes a null reference
      // as the text null, so an unset cluster prints as cluster = null.
      objString.append("   ").append("cluster = ").append(getCluster()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
