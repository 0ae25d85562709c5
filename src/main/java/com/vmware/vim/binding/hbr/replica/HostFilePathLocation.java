/*
 * Identifies a location on a host by pairing a host datastore identifier with a pathname, and
 * extends Location. Both values are plain strings set through the two-argument constructor or the
 * setters, with no format check. toString prints the inherited dynamicType and dynamicProperty
 * first, then the two strings.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version8, later than the version5 tag used on the neighbouring group and host types.
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version8.class)
@wsdlName("HbrHostFilePathLocation")
@data @propertyOrder({"hostDatastoreUUID", "hostPathname"})
public class HostFilePathLocation extends Location {

   private static final long serialVersionUID = 1L;

   //public field definitions
   public String hostDatastoreUUID; //versionClass: com.vmware.vim.binding.hbr.replica.version.version8.class
   // Any string is accepted, including null and empty.
   public String hostPathname;      //versionClass: com.vmware.vim.binding.hbr.replica.version.version8.class

   // Both strings stay null until set.
   public HostFilePathLocation() {
   }
   
   // Both parameters are String, so passing them in swapped order compiles. The order must match
   // @propertyOrder: datastore identifier first, pathname second.
   public HostFilePathLocation(String hostDatastoreUUID,
                               String hostPathname) {
      this.hostDatastoreUUID = hostDatastoreUUID;
      this.hostPathname = hostPathname;
   }

   /**
    * Host specific persistent identifier of a datastore.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version8.class)
   public String getHostDatastoreUUID() {
      return this.hostDatastoreUUID;
   }

   /**
    * Host specific persistent identifier of a datastore.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version8.class)
   public void setHostDatastoreUUID(String hostDatastoreUUID) {
      this.hostDatastoreUUID = hostDatastoreUUID;
   }

   /**
    * Pathname of the location.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version8.class)
   public String getHostPathname() {
      return this.hostPathname;
   }

   /**
    * Pathname of the location.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version8.class)
   public void setHostPathname(String hostPathname) {
      this.hostPathname = hostPathname;
   }

   @Override
   public String toString() {
      // 160 is only the builder's initial capacity. Longer output makes it grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.HostFilePathLocation) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Null elements print as "null". Every element except the last is followed by a comma.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length-1) {
                  objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostDatastoreUUID = ").append(this.getHostDatastoreUUID()).append(",\n");
      // The last field ends with "\n" and no comma, directly before the closing brace.
      objString.append("   ").append("hostPathname = ").append(this.getHostPathname()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
