/*
 * Holds the set of references a client reads from a service instance: one AboutInfo value and five
 * ManagedObjectReference values, each stored as given and exposed through a getter and setter
 * pair. An object is built either empty and filled through setters, or all at once through the
 * six-argument constructor. No field is checked, so any of them may be null at any time. toString
 * walks the six fields in declaration order and then appends the text produced by DynamicDataImpl,
 * so the tail of its output depends on that superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.AboutInfo;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A plain mutable holder: fields are neither volatile nor guarded, and setters are unsynchronized,
 * so an object changed by one thread and read by another needs outside coordination.
 */
public class ServiceInstanceContentImpl
              extends DynamicDataImpl
           implements ServiceInstanceContent {

   /**
    * Java serialization compares this value on read, and a stream written with a different value
    * is rejected with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   private AboutInfo aboutInfo;
   private ManagedObjectReference sessionManager;
   private ManagedObjectReference capabilityMetadataManager;
   private ManagedObjectReference profileManager;
   private ManagedObjectReference complianceManager;
   private ManagedObjectReference placementSolver;
   
   /**
    * Leaves all six fields null until setters are called.
    */
   public ServiceInstanceContentImpl() {
   }
   
   /**
    * Stores the six arguments in parameter order with no copying or validation, so a null argument
    * simply becomes a null field.
    */
   public ServiceInstanceContentImpl(
             AboutInfo aboutInfo,
             ManagedObjectReference sessionManager,
             ManagedObjectReference capabilityMetadataManager,
             ManagedObjectReference profileManager,
             ManagedObjectReference complianceManager,
             ManagedObjectReference placementSolver) {
      this.aboutInfo = aboutInfo;
      this.sessionManager = sessionManager;
      this.capabilityMetadataManager = capabilityMetadataManager;
      this.profileManager = profileManager;
      this.complianceManager = complianceManager;
      this.placementSolver = placementSolver;
   }

   public AboutInfo getAboutInfo() {
      return aboutInfo;
   }

   public void setAboutInfo(AboutInfo aboutInfo) {
      this.aboutInfo = aboutInfo;
   }

   public ManagedObjectReference getSessionManager() {
      return sessionManager;
   }

   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   public ManagedObjectReference getCapabilityMetadataManager() {
      return capabilityMetadataManager;
   }

   public void setCapabilityMetadataManager(
         ManagedObjectReference capabilityMetadataManager) {
      this.capabilityMetadataManager = capabilityMetadataManager;
   }

   public ManagedObjectReference getProfileManager() {
      return profileManager;
   }

   public void setProfileManager(ManagedObjectReference profileManager) {
      this.profileManager = profileManager;
   }

   public ManagedObjectReference getComplianceManager() {
      return complianceManager;
   }

   public void setComplianceManager(ManagedObjectReference complianceManager) {
      this.complianceManager = complianceManager;
   }

   public ManagedObjectReference getPlacementSolver() {
      return placementSolver;
   }

   public void setPlacementSolver(ManagedObjectReference placementSolver) {
      this.placementSolver = placementSolver;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows on its own if the text runs
      // longer.
      StringBuilder sb = new StringBuilder ( 240 );
      // The header is a fixed literal, so moving or renaming the class does not change it.
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.ServiceInstanceContentImpl" );
      sb.append ( ":\n" );
      // Each object field prints as class name, "@" and hashCode in hex rather than through its
      // own toString, so nested contents never appear; a field whose hashCode is 255, for example,
      // prints as its class name followed by "@ff".
      sb.append ( "aboutInfo = " );
      if ( null == aboutInfo ) {
         sb.append ( "null" );
      } else {
         sb.append ( aboutInfo.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( aboutInfo.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "sessionManager = " );
      if ( null == sessionManager ) {
         sb.append ( "null" );
      } else {
         sb.append ( sessionManager.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( sessionManager.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "capabilityMetadataManager = " );
      if ( null == capabilityMetadataManager ) {
         sb.append ( "null" );
      } else {
         sb.append ( capabilityMetadataManager.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( capabilityMetadataManager.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "profileManager = " );
      if ( null == profileManager ) {
         sb.append ( "null" );
      } else {
         sb.append ( profileManager.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( profileManager.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "complianceManager = " );
      if ( null == complianceManager ) {
         sb.append ( "null" );
      } else {
         sb.append ( complianceManager.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( complianceManager.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "placementSolver = " );
      if ( null == placementSolver ) {
         sb.append ( "null" );
      } else {
         sb.append ( placementSolver.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( placementSolver.hashCode () ) );
      }
      // The last field ends with a bare newline instead of ",\n" before the superclass text is
      // added.
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      sb.append ( super.toString () );
      return sb.toString ();
   }
}
