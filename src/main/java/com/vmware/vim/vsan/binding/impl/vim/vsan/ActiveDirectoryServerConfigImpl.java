/*
 * Holds the settings for joining an Active Directory server as a mutable bean: four string
 * properties, plus the dynamic type and dynamic property array inherited through
 * DirectoryServerConfigImpl. Values come in through either constructor or the setters and go out
 * through the getters. No setter validates or copies its argument, so a null is stored as given.
 * toString builds an indented, multi-line dump of every property and shows the password only as a
 * placeholder.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ActiveDirectoryServerConfig;

/**
 * The configuration info for an active directory server.
 */
public class ActiveDirectoryServerConfigImpl extends
      DirectoryServerConfigImpl implements
      ActiveDirectoryServerConfig
{
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize against this class.
    */
   private static final long serialVersionUID = 1L;

   private String activeDirectoryDomainName;

   private String username;

   private String password;

   private String organizationalUnit;

   public ActiveDirectoryServerConfigImpl()
   {
      // Default constructor
   }

   /**
    * Sets all four properties in one call and leaves the inherited dynamic fields to the
    * superclass no-argument constructor.
    */
   public ActiveDirectoryServerConfigImpl(
         String activeDirectoryDomainName,
         String username,
         String password,
         String organizationalUnit)
   {
      this.activeDirectoryDomainName = activeDirectoryDomainName;
      this.username = username;
      this.password = password;
      this.organizationalUnit = organizationalUnit;
   }

   // Property accesors

   /**
    * The active directory domain name.
    */
   @Override
   public String getActiveDirectoryDomainName()
   {
      return this.activeDirectoryDomainName;
   }

   @Override
   public void setActiveDirectoryDomainName(String activeDirectoryDomainName)
   {
      this.activeDirectoryDomainName = activeDirectoryDomainName;
   }

   /**
    * The username of active directory.
    */
   @Override
   public String getUsername()
   {
      return this.username;
   }

   @Override
   public void setUsername(String username)
   {
      this.username = username;
   }

   /**
    * The password of active directory.
    */
   @Override
   public String getPassword()
   {
      return this.password;
   }

   @Override
   public void setPassword(String password)
   {
      this.password = password;
   }

   /**
    * The organization unit in active directory domain.
    */
   @Override
   public String getOrganizationalUnit()
   {
      return this.organizationalUnit;
   }

   @Override
   public void setOrganizationalUnit(String organizationalUnit)
   {
      this.organizationalUnit = organizationalUnit;
   }

   @Override
   public String toString()
   {
      // The 240 is only an initial capacity hint; the builder grows if the dump runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.ActiveDirectoryServerConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints an opening bracket line followed
      // directly by the closing bracket. With two elements, each goes on its own line indented six
      // spaces, and only the first gets a trailing comma.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("activeDirectoryDomainName = ");
      // StringBuilder.append writes the text null for a null value, so unset properties still
      // appear by name.
      objString.append(this.getActiveDirectoryDomainName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("username = ");
      objString.append(this.getUsername());
      objString.append(",\n");
      objString.append("   ");
      objString.append("password = ");
      // Only whether a password is set is revealed: any non-null value prints as the placeholder,
      // so the stored value never appears in this output.
      if (this.getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("organizationalUnit = ");
      objString.append(this.getOrganizationalUnit());
      objString.append("\n}");
      return objString.toString();
   }
}
