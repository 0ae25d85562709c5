package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.host.SecuritySpec;

/**
 * Carries an admin password together with permissions to remove and permissions to add. Nothing
 * here validates or deduplicates either array.
 */
public
class SecuritySpecImpl extends SecuritySpec {
   private static final long serialVersionUID = 1L;

   /**
    * Held as a plain String exactly as passed in, and getAdminPassword returns it unchanged.
    */
   private String adminPassword;
   private AuthorizationManager.Permission[] removePermission;
   private AuthorizationManager.Permission[] addPermission;

   public
   SecuritySpecImpl()
   {
   }

   public
   SecuritySpecImpl(
         String inAdminPassword,
         AuthorizationManager.Permission[] inRemovePermission,
         AuthorizationManager.Permission[] inAddPermission
      )
   {
      adminPassword = inAdminPassword;
      removePermission = inRemovePermission;
      addPermission = inAddPermission;
   }

   @Override
   public String getAdminPassword()
   {
      return adminPassword;
   }

   @Override
   public void setAdminPassword(
      String inAdminPassword
   )
   {
      adminPassword = inAdminPassword;
   }

   @Override
   public AuthorizationManager.Permission[] getRemovePermission()
   {
      return removePermission;
   }

   @Override
   public void setRemovePermission(
      AuthorizationManager.Permission[] inRemovePermission
   )
   {
      removePermission = inRemovePermission;
   }

   @Override
   public AuthorizationManager.Permission[] getAddPermission()
   {
      return addPermission;
   }

   @Override
   public void setAddPermission(
      AuthorizationManager.Permission[] inAddPermission
   )
   {
      addPermission = inAddPermission;
   }

   @Override
   public String
   toString()
   {
      final StringBuilder sb= new StringBuilder( 120 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SecuritySpecImpl" ).append( ":\n" );
      sb.append( "adminPassword" ).append( " = " );
      // Only whether the password is null reaches the output. Any non-null value, including an
      // empty one, prints "(not shown)", so this line never writes the password into logs.
      if( null == adminPassword ) {
         sb.append( "null" );
      } else {
         sb.append( "(not shown)" );
      }
      sb.append( ",\n" );
      // The permission arrays print as their type and identity hash, not as their entries.
      sb.append( "removePermission" ).append( " = " ).append( removePermission ).append( ",\n" );
      sb.append( "addPermission" ).append( " = " ).append( addPermission );
      sb.append( "\ninherited from " ).append( super.toString() );
      return sb.toString();
   }
}
