/*
 * Carries two strings naming the kind of entity and the kind of profile an association applies to,
 * set through the constructor or the setters. toString prints both values as they are, then
 * appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.association.AssociationMetadata;

public class AssociationMetadataImpl
              extends DynamicDataImpl
           implements AssociationMetadata {

   private static final long serialVersionUID = 1L;
   private String associableEntityType;
   private String associableProfileType;

   /**
    * Leaves both strings null until the setters run.
    */
   public AssociationMetadataImpl() {
   }

   public AssociationMetadataImpl(String associableEntityType,
         String associableProfileType) {
      this.associableEntityType = associableEntityType;
      this.associableProfileType = associableProfileType;
   }

   public String getAssociableEntityType() {
      return associableEntityType;
   }

   public void setAssociableEntityType(String associableEntityType) {
      this.associableEntityType = associableEntityType;
   }

   public String getAssociableProfileType() {
      return associableProfileType;
   }

   public void setAssociableProfileType(String associableProfileType) {
      this.associableProfileType = associableProfileType;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder ( 80 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.association.AssociationMetadataImpl" );
      sb.append ( ":\n" );
      sb.append ( "associableEntityType = " );
      // StringBuilder.append writes "null" for a null String, so an unset field shows as null
      // instead of throwing.
      sb.append ( associableEntityType );
      sb.append ( ",\n" );
      sb.append ( "associableProfileType = " );
      sb.append ( associableProfileType );
      sb.append ( "\n" );
      // The superclass text follows on from here, so the full output spans more than these two
      // fields.
      sb.append ( "inherited from " );
      sb.append ( super.toString () );
      return sb.toString ();
   }
}
