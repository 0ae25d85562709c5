/*
 * Pairs a recommended host with a numeric rating as a serializable data object built directly on
 * DynamicDataImpl. The host is kept as a generic managed object reference, and the accessor
 * annotations declare that it refers to a HostSystem. toString prints the host reference through
 * StringUtil.indent, or prints "null" when it is unset. Nothing here checks the rating range.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("ClusterHostRecommendation")
@data
@propertyOrder({
    "host",
    "rating",
})
public class HostRecommendation extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Keeps serialized instances loadable only while this value is unchanged.
   private static final long serialVersionUID = 1L;

   /*
    * @description.The recommended host
   */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   /*
    * @description.Rating of the recommended host.
   */
   public int rating;

   public HostRecommendation() {
      super();
   }

   // Sets only the two fields; the implicit super() leaves the inherited dynamic values at their
   // defaults.
   public HostRecommendation(
      com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      int rating
   ) {
      this.host = host;
      this.rating = rating;
   }

   /**
    * @see com.vmware.vim.binding.vim.HostSystem
    */
   @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * @see com.vmware.vim.binding.vim.HostSystem
    */
   @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   // rating is a primitive int, so a recommendation whose rating was never set reads as 0 and
   // cannot be told apart from an explicit 0.
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getRating() {
      return this.rating;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRating(int rating) {
      this.rating = rating;
   }

   /**
    * @exclude
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.HostRecommendation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] +"", true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // The null check keeps a missing host printing as "null". A present host is converted by
      // concatenation and indented with the flag false.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() +"", false));
      }
      objString.append(",\n");
      objString.append("   ").append("rating = ").append(getRating()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
