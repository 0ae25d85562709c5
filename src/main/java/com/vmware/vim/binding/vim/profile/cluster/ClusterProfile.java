/*
 * Defines the remote interface for a cluster profile and the data types its calls carry, with
 * annotations that tie each type and accessor to a WSDL name and a version class. The spec types
 * form one chain, CreateSpec then ConfigSpec, which CompleteConfigSpec and ConfigServiceCreateSpec
 * each extend by one field, so either can be passed wherever update expects a ConfigSpec.
 * ConfigInfo sits beside that chain under Profile.ConfigInfo and holds the same complyProfile
 * field as CompleteConfigSpec. The update operation comes in two forms: one reports its outcome
 * through a Future, the other returns directly and declares DuplicateName.
 */
package com.vmware.vim.binding.vim.profile.cluster;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type describes a cluster profile.
 */
@managed
@versionClass(version5.class)
@wsdlName("ClusterProfile")
public interface ClusterProfile extends Profile {
   /**
    * Type of HA/DRS services in this cluster
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileServiceType")
   public static enum ServiceType {
      /**
       * ConfigServiceCreateSpec.serviceType holds plain strings rather than these constants, so
       * nothing in this file checks that a string matches one of them.
       */
      DRS,
      HA,
      DPM,
      FT
   }

   /**
    * The current configuration of a cluster profile.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileConfigInfo")
   @data
   @propertyOrder("complyProfile")
   public static class ConfigInfo extends Profile.ConfigInfo {
      /**
       * Fixed at 1 so serialized instances stay readable; changing it makes Java reject streams
       * written with the old value.
       */
      private static final long serialVersionUID = 1L;
      public ComplianceProfile complyProfile;

      public ConfigInfo() {
      }

      // Takes only the fields that Profile.ConfigInfo holds: the form the Impl subclasses pass on.
      public ConfigInfo(
            String name,
            String annotation,
            boolean enabled) {
         // complyProfile is left null here; only the four-argument constructor sets it.
         super(name, annotation, enabled);
      }

      public ConfigInfo(
         String name, String annotation, boolean enabled, ComplianceProfile complyProfile) {
         super(name, annotation, enabled);
         this.complyProfile = complyProfile;
      }

      /**
       * Specification to define the compliance
       * in a profile to be equal to specification defined in
       * another profile.
       */
      @optional
      @versionClass(version5.class)
      public ComplianceProfile getComplyProfile() {
         // Returns the stored reference itself, so changes made through it show up in this object.
         return complyProfile;
      }

      @optional
      @versionClass(version5.class)
      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }

      @Override
      public String toString() {
         // 40 is only an initial capacity; the builder grows as the text gets longer.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.cluster.ClusterProfile.ConfigInfo"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$
         objString.append("complyProfile = "); //$NON-NLS-1$
         if (this.complyProfile == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            // Prints the class name, "@" and the hash code in hex instead of calling the value's
            // own toString, so the nested object's fields are not expanded; a hash code of 255
            // prints as ff.
            objString.append(this.complyProfile.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.complyProfile.hashCode()));
         }
         // Appends the superclass's text after the label, so the output runs from this class up
         // through each parent's toString.
         objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
         return objString.toString();
      }
   }


   /**
    * Initial specification at the time of profile creation.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileCreateSpec")
   @data
   public static class CreateSpec extends Profile.CreateSpec {
      private static final long serialVersionUID = 1L;

      public CreateSpec() {
      }

      /**
       * enabled is a boxed Boolean here, unlike ConfigInfo's primitive boolean, so a caller can
       * pass null.
       */
      public CreateSpec(
         String name, String annotation, Boolean enabled) {
         super(name, annotation, enabled);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.profile.cluster.ClusterProfile.CreateSpec"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$
         // ":\n" followed by "\ninherited" leaves an empty line, giving "...CreateSpec:", a blank
         // line, then "inherited from ...".
         objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
         return objString.toString();
      }
   }


   /**
    * The specification to change the configuration of a
    * cluster profile.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileConfigSpec")
   @data
   public static class ConfigSpec extends ClusterProfile.CreateSpec {
      /**
       * Extends this interface's CreateSpec rather than Profile.ConfigSpec, so a ConfigSpec is
       * also a CreateSpec and carries exactly the same three inherited fields.
       */
      private static final long serialVersionUID = 1L;

      public ConfigSpec() {
      }

      public ConfigSpec(
         String name, String annotation, Boolean enabled) {
         super(name, annotation, enabled);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.profile.cluster.ClusterProfile.ConfigSpec"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$
         // Chains into CreateSpec.toString, so the text shows both the ConfigSpec and CreateSpec
         // headers before Profile's part.
         objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
         return objString.toString();
      }
   }


   /**
    * The complete configuration specification of a cluster profile.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileCompleteConfigSpec")
   @data
   @propertyOrder("complyProfile")
   public static class CompleteConfigSpec extends ClusterProfile.ConfigSpec {
      private static final long serialVersionUID = 1L;
      /**
       * A separate field from ConfigInfo.complyProfile; the two classes share no parent that holds
       * it, so each keeps and prints its own copy.
       */
      public ComplianceProfile complyProfile;

      public CompleteConfigSpec() {
      }

      // Takes only the fields that ClusterProfile.ConfigSpec holds: the form the Impl subclasses pass on.
      public CompleteConfigSpec(
            String name,
            String annotation,
            Boolean enabled) {
         super(name, annotation, enabled);
      }

      public CompleteConfigSpec(
         String name, String annotation, Boolean enabled, ComplianceProfile complyProfile) {
         super(name, annotation, enabled);
         // Stores the given reference as is; no copy is taken.
         this.complyProfile = complyProfile;
      }

      /**
       * Specification to define the compliance
       * in a profile to be equal to specification defined in
       * another profile.
       */
      @optional
      @versionClass(version5.class)
      public ComplianceProfile getComplyProfile() {
         return complyProfile;
      }

      @optional
      @versionClass(version5.class)
      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         // Same layout as ConfigInfo.toString: complyProfile appears as class name and hex hash,
         // never its contents.
         objString.append("com.vmware.vim.binding.vim.profile.cluster.ClusterProfile.CompleteConfigSpec"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$
         objString.append("complyProfile = "); //$NON-NLS-1$
         if (this.complyProfile == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(this.complyProfile.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.complyProfile.hashCode()));
         }
         objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
         return objString.toString();
      }
   }


   /**
    * The specification class for creating a cluster profile configuration service.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileConfigServiceCreateSpec")
   @data
   @propertyOrder("serviceType")
   public static class ConfigServiceCreateSpec extends ClusterProfile.ConfigSpec {
      private static final long serialVersionUID = 1L;
      public String[] serviceType;

      public ConfigServiceCreateSpec() {
      }

      // Takes only the fields that ClusterProfile.ConfigSpec holds: the form the Impl subclasses pass on.
      public ConfigServiceCreateSpec(
            String name,
            String annotation,
            Boolean enabled) {
         super(name, annotation, enabled);
      }

      public ConfigServiceCreateSpec(
         String name, String annotation, Boolean enabled, String[] serviceType) {
         super(name, annotation, enabled);
         // Keeps the caller's array, so later edits to that array change this spec too.
         this.serviceType = serviceType;
      }

      /**
       * A list of ServiceTypes to be configured in the cluster profile.
       */
      @optional
      @versionClass(version5.class)
      @map
      public String[] getServiceType() {
         return serviceType;
      }

      @optional
      @versionClass(version5.class)
      @map
      public void setServiceType(String[] serviceType) {
         this.serviceType = serviceType;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.cluster.ClusterProfile.ConfigServiceCreateSpec"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$
         objString.append("serviceType = "); //$NON-NLS-1$
         // Appending an array prints its identity, in the form "[Ljava.lang.String;@" plus a hex
         // hash, not the service type strings it holds.
         objString.append(this.serviceType);
         objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
         return objString.toString();
      }
   }


   /**
    * Asynchronous form: the outcome arrives through result, the parameter travels under the name
    * "config", the call needs the Profile.Edit privilege and may report a DuplicateName fault.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateClusterProfile")
   @privilege("Profile.Edit")
   @faults("DuplicateName")
   public void update(@name("config") @versionClass(version5.class) ConfigSpec configSpec, Future<Void> result);

   /**
    * Synchronous form mapped to the same WSDL operation; a DuplicateName fault is thrown directly
    * instead of passing through a Future.
    */
   @wsdlName("UpdateClusterProfile")
   public void update(ConfigSpec configSpec) throws DuplicateName;
}
