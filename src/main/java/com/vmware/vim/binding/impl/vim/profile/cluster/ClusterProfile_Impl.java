package com.vmware.vim.binding.impl.vim.profile.cluster;

import com.vmware.vim.binding.impl.vim.profile.Profile_Impl;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.cluster.ClusterProfile;

public class ClusterProfile_Impl {
   /**
    * Builds on the generic profile ConfigInfoImpl, so enabled is a primitive here as well and
    * defaults to false.
    */
   public static class ConfigInfoImpl extends ClusterProfile.ConfigInfo {

      private static final long serialVersionUID = 1L;
      private ComplianceProfile complyProfile;

      public ConfigInfoImpl() {
      }

      public ConfigInfoImpl(
         String name,
         String annotation,
         boolean enabled,
         ComplianceProfile complyProfile) {
         super(name, annotation, enabled);

         this.complyProfile = complyProfile;
      }

      @Override
      public ComplianceProfile getComplyProfile() {
         return this.complyProfile;
      }

      @Override
      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.ConfigInfoImpl");
         objString.append(":\n");
         // Printed as class name plus hex hash, or "null", rather than the compliance profile's
         // own toString().
         objString.append("complyProfile = ");
         if ( this.complyProfile == null) {
            objString.append("null");
         } else {
            objString.append(this.complyProfile.getClass().getName())
               .append("@")
               .append(Integer.toHexString(this.complyProfile.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds no fields. It only gives the generic create spec the cluster-specific type, so name,
    * annotation and a nullable enabled all live in the parent.
    */
   public static class CreateSpecImpl extends ClusterProfile.CreateSpec {

      private static final long serialVersionUID = 1L;

      public CreateSpecImpl() {
      }

      public CreateSpecImpl(String name, String annotation, Boolean enabled) {
         super(name, annotation, enabled);
      }

      @Override
      public String toString() {

         // A zero starting capacity is allowed; the builder grows on the first append.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.CreateSpecImpl");
         objString.append(":\n");
         // Because the header already ends in ":\n", this leaves an empty line before the
         // inherited block.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Extends the cluster CreateSpecImpl, so every ConfigSpecImpl is also a
    * ClusterProfile.CreateSpec. Its toString nests three levels of parent output.
    */
   public static class ConfigSpecImpl extends ClusterProfile.ConfigSpec {

      private static final long serialVersionUID = 1L;

      public ConfigSpecImpl() {
      }

      public ConfigSpecImpl(String name, String annotation, Boolean enabled) {
         super(name, annotation, enabled);
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.ConfigSpecImpl");
         objString.append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The complyProfile here is a separate field from the one in ConfigInfoImpl. The two classes
    * share no state.
    */
   public static class CompleteConfigSpecImpl extends ClusterProfile.CompleteConfigSpec {

      private static final long serialVersionUID = 1L;
      private ComplianceProfile complyProfile;

      public CompleteConfigSpecImpl() {
      }

      public CompleteConfigSpecImpl(
         String name,
         String annotation,
         Boolean enabled,
         ComplianceProfile complyProfile) {
         // The three common fields pass up through ConfigSpecImpl and CreateSpecImpl to the
         // generic profile create spec.
         super(name, annotation, enabled);

         this.complyProfile = complyProfile;
      }

      @Override
      public ComplianceProfile getComplyProfile() {
         return this.complyProfile;
      }

      @Override
      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.CompleteConfigSpecImpl");
         objString.append(":\n");
         objString.append("complyProfile = ");
         if ( this.complyProfile == null) {
            objString.append("null");
         } else {
            objString.append(this.complyProfile.getClass().getName())
               .append("@")
               .append(Integer.toHexString(this.complyProfile.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds a list of service types to the cluster config spec; the inherited name, annotation and
    * enabled fields are unchanged.
    */
   public static class ConfigServiceCreateSpecImpl
      extends
         ClusterProfile.ConfigServiceCreateSpec {

      private static final long serialVersionUID = 1L;
      private String[] serviceType;

      public ConfigServiceCreateSpecImpl() {
      }

      public ConfigServiceCreateSpecImpl(
         String name,
         String annotation,
         Boolean enabled,
         String[] serviceType) {
         super(name, annotation, enabled);

         this.serviceType = serviceType;
      }

      @Override
      public String[] getServiceType() {
         return this.serviceType;
      }

      @Override
      public void setServiceType(String[] serviceType) {
         this.serviceType = serviceType;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.cluster.ClusterProfile_Impl.ConfigServiceCreateSpecImpl");
         objString.append(":\n");
         // Appending the array prints its reference form, for example
         // "[Ljava.lang.String;@5e2de80c", not the service type names.
         objString.append("serviceType = ").append(this.serviceType);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

}
