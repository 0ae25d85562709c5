/*
 * Extends AssociationProviderInfo with one ManagedObjectReference called provider. Name,
 * description and version are handed to the superclass constructor. toString prints the provider,
 * then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.association.provider;

import com.vmware.vdi.vcsupport.vim.binding.impl.pbm.provider.ProviderInfoImpl;
import com.vmware.vim.binding.pbm.association.provider.AssociationProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class AssociationProviderInfoImpl extends AssociationProviderInfo {

   private static final long serialVersionUID = 1L;
   private ManagedObjectReference provider;

   public AssociationProviderInfoImpl() {
   }

   /**
    * Java requires the super call to come first, so the three strings reach the superclass before
    * provider is stored.
    */
   public AssociationProviderInfoImpl(String name, String description,
         String version, ManagedObjectReference provider) {
      super(name, description, version);
      this.provider = provider;
   }

   public ManagedObjectReference getProvider() {
      return provider;
   }

   public void setProvider(ManagedObjectReference provider) {
      this.provider = provider;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder ( 40 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.association.provider.AssociationProviderInfoImpl" );
      sb.append ( ":\n" );
      sb.append ( "provider = " );
      // A null provider prints "null"; otherwise the class name and hashCode in hex are printed,
      // so a hashCode of 4096 gives "@1000".
      if ( null == provider ) {
         sb.append ( "null" );
      } else {
         sb.append ( provider.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( provider.hashCode () ) );
      }
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      sb.append ( super.toString () );
      return sb.toString ();
   }
}
