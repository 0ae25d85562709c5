/*
 * Holds a policy-profile reference for a virtual machine: a required profile id plus optional
 * replication settings, raw profile data and key-value parameters, each stored in a public field
 * with a plain getter and setter. Because the fields are public, code can assign them directly
 * without going through the setters. The per-accessor version annotations show when each property
 * was introduced, version9 for the id and raw data, version11 for replication and version12 for
 * parameters. toString walks every property in declaration order and builds an indented multi-line
 * description.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualMachineDefinedProfileSpec Specifies a URI to a policy profile.
 */
@versionClass(version9.class)
@wsdlName("VirtualMachineDefinedProfileSpec")
@data
@propertyOrder({"profileId", "replicationSpec", "profileData", "profileParams"})
public class DefinedProfileSpec extends ProfileSpec {
   private static final long serialVersionUID = 1L;

   // Unlike the other three properties, its accessors carry no @optional annotation.
   public String profileId;
   public ReplicationSpec replicationSpec;
   public ProfileRawData profileData;
   // Marked @map on its accessors; it stays null until it is set, and null is printed differently
   // from an empty array.
   public KeyValue[] profileParams;



   @versionClass(version9.class)
   public String getProfileId() {
      return this.profileId;
   }

   @versionClass(version9.class)
   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }


   /**
    * Return spec for disk replication configuration.
    */
   @optional
   @versionClass(version11.class)
   public ReplicationSpec getReplicationSpec() {
      return this.replicationSpec;
   }

   /**
    * Return spec for disk replication configuration.
    * @param replicationSpec
    */
   @optional
   @versionClass(version11.class)
   public void setReplicationSpec(ReplicationSpec replicationSpec) {
      this.replicationSpec = replicationSpec;
   }


   /**
    * Return the raw profile data that seperately provides all the resources
    * configuration needed for the virtual machine.
    */
   @optional
   @versionClass(version9.class)
   public ProfileRawData getProfileData() {
      return this.profileData;
   }

   /**
    * Return the raw profile data that seperately provides all the resources
    * configuration needed for the virtual machine.
    * @param profileData
    */
   @optional
   @versionClass(version9.class)
   public void setProfileData(ProfileRawData profileData) {
      this.profileData = profileData;
   }


   /**
    * Return a list of profile parameters.
    */
   @map
   @optional
   @versionClass(version12.class)
   public KeyValue[] getProfileParams() {
      return this.profileParams;
   }

   /**
    * Return a list of profile parameters.
    * @param profileParams
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setProfileParams(KeyValue[] profileParams) {
      this.profileParams = profileParams;
   }


   /**
    * Default constructor for DefinedProfileSpec
    */
   public DefinedProfileSpec() {
   }

   /**
    * Fully initializing constructor for DefinedProfileSpec
    */
   public DefinedProfileSpec(
      String profileId,
      ReplicationSpec replicationSpec,
      ProfileRawData profileData,
      KeyValue[] profileParams
   ) {
      // References are stored as given, so a caller that later edits the profileParams array it
      // passed in also changes this object's parameters.
      this.profileId = profileId;
      this.replicationSpec = replicationSpec;
      this.profileData = profileData;
      this.profileParams = profileParams;
   }


   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows if nested objects produce longer text.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.DefinedProfileSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints the word null instead of an empty bracket list, so
      // readers can tell unset from empty.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a trailing comma; with two elements, index 0 gets
            // one and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileId = ").append(getProfileId()).append(",\n");
      objString.append("   ").append("replicationSpec = ");
      if (getReplicationSpec() == null) {
         objString.append("null");
      } else {
         // The nested object's own toString output is passed through StringUtil.indent so its
         // inner lines sit under this field; the flag here is false, while list elements use true.
         objString.append(StringUtil.indent("" + getReplicationSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profileData = ");
      if (getProfileData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfileData(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profileParams = ");
      // An empty array still prints the bracket header and a closing bracket with nothing between
      // them.
      if (getProfileParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getProfileParams().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getProfileParams()[i], true));
            if (i < getProfileParams().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // As the last property, it ends with a plain newline and no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
