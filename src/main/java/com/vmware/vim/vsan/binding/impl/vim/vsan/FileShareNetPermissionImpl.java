package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;

/**
 * File share network permission configuration
 */
public class FileShareNetPermissionImpl extends DynamicDataImpl implements FileShareNetPermission
{
   private static final long serialVersionUID = 1L;

   /**
    * ips and permissions are plain strings; this class neither parses nor validates them.
    */
   private String ips;
   private String permissions;
   /**
    * Boolean so that null can mean not set; unboxing a null allowRoot into a boolean throws
    * NullPointerException.
    */
   private Boolean allowRoot;

   /**
    * Default constructor
    */
   public FileShareNetPermissionImpl() {
   }

   /**
    * Convenience constructor 
    */
   public FileShareNetPermissionImpl(
      String ips,
      String permissions,
      Boolean allowRoot) {
      this.ips = ips;
      this.permissions = permissions;
      this.allowRoot = allowRoot;
   }


   /**
    * Client IPs the permission applies to
    *
    * @return Client IPs the permission applies to
    */
   public String getIps() {
      return this.ips;
   }

   /**
    * Client IPs the permission applies to
    *
    * @param newIps Client IPs the permission applies to
    */
   public void setIps(String newIps) {
      this.ips = newIps;
   }


   /**
    * Granted permissions
    *
    * @return Granted permissions
    */
   public String getPermissions() {
      return this.permissions;
   }

   /**
    * Granted permissions
    *
    * @param newPermissions Granted permissions
    */
   public void setPermissions(String newPermissions) {
      this.permissions = newPermissions;
   }


   /**
    * Whether to allow root access
    *
    * @return Whether to allow root access
    */
   public Boolean isAllowRoot() {
      // isAllowRoot and getAllowRoot read the same field, and both return null when it was never
      // set.
      return this.allowRoot;
   }

   /**
    * Whether to allow root access
    *
    * @return Whether to allow root access
    */
   public Boolean getAllowRoot() {
      return this.allowRoot;
   }

   /**
    * Whether to allow root access
    *
    * @param newAllowRoot Whether to allow root access
    */
   public void setAllowRoot(Boolean newAllowRoot) {
      this.allowRoot = newAllowRoot;
   }
   /**
    * Prints ips, permissions and allowRoot as plain values with no nested blocks; 200 is only the
    * builder's starting capacity.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.FileShareNetPermission) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(
               StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ips = ").append(
         this.getIps()).append(",\n");
      objString.append("   ").append("permissions = ").append(
         this.getPermissions()).append(",\n");
      // A null allowRoot prints "null", not false; it is the last field, so no comma follows.
      objString.append("   ").append("allowRoot = ").append(
         this.isAllowRoot());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
