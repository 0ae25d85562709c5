package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information about a directory-based <code>AuthenticationStore</code>.
 *
 * @see "vim.host.DirectoryStoreInfo"
 */
@versionClass(version6.class)
@wsdlName("HostDirectoryStoreInfo")
@data
public class DirectoryStoreInfo extends AuthenticationStoreInfo {
   /**
    * Adds no fields of its own. enabled lives in AuthenticationStoreInfo, and only the type marks
    * the store as directory based.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    *
    * This constructor has no arguments.
    */
   public DirectoryStoreInfo() {
      // No-op default constructor
   }

   /**
    * Full constructor.
    *
    * This constructor has the following arguments:
    *
    * @param  enabled                 Whether configured <code>AuthenticationStore</code>
    * is enabled.
    */
   public DirectoryStoreInfo(boolean enabled) {
      // enabled is passed straight to the parent, which holds it.
      super(enabled);
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.host.DirectoryStoreInfo");
      objString.append(":\n");
      // Prints only the class name; all field values come from the parent's toString.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
