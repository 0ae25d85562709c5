/*
 * Holds, as plain data, a provisioning policy: a list of config policies keyed by a path (or path
 * pattern) in a VirtualMachineConfigSpec, and a list of file policies keyed by a file type, each
 * carrying an array of Policy rules. Policy is the shared leaf type: ConfigPolicy and FilePolicy
 * both hold Policy arrays, and the outer class holds arrays of those two. Every class only stores
 * values through constructors, setters or its public fields, with no validation or defaults. Each
 * toString renders its own fields and calls the nested objects' toString, so printing the outer
 * object prints the whole tree.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A provisioning policy made of config policies and file policies that
 * determine how a provisioning operation should be performed.
 */
@internal
@versionClass(version7.class)
@wsdlName("VirtualMachineProvisioningPolicy")
@data
@propertyOrder({ "configPolicy", "filePolicy" })
public class ProvisioningPolicy extends DynamicDataImpl {

   // Java serialization compares this value when reading a stream, so changing it makes data
   // written with the old value unreadable; the nested classes each keep their own copy of the
   // same rule.
   private static final long serialVersionUID = 1L;

   // Public and also reachable through getConfigPolicy and setConfigPolicy, so code can bypass the
   // accessors; null and an empty array both mean no config policies, and toString prints them
   // differently ("null" versus an empty bracket pair).
   public ConfigPolicy[] configPolicy;

   // Same access rules as configPolicy; holds the per-file-type policies.
   public FilePolicy[] filePolicy;

   /** Default constructor */
   public ProvisioningPolicy()
   {
   }

   /**
    * Fully initializing constructor
    */
   public ProvisioningPolicy(
           com.vmware.vim.binding.vim.vm.ProvisioningPolicy.ConfigPolicy[] configPolicy,
           com.vmware.vim.binding.vim.vm.ProvisioningPolicy.FilePolicy[] filePolicy)
   {
      // Both arrays are stored by reference, so later changes the caller makes to their elements
      // show up in this object.
      this.configPolicy = configPolicy;
      this.filePolicy = filePolicy;
   }

   /**
    * The type of operation.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("VirtualMachineProvisioningPolicyOpType")
   public enum OpType {
      /**
       * Policy.opType is a String, and nothing in this file converts it to these constants or
       * checks it against them.
       */
      clone, 

      migrate, 
      
      createSecondary, 
      
      createForkChild, 
      
      instantClone, 

   }

   /**
    * The action to be taken.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("VirtualMachineProvisioningPolicyAction")
   public enum Action {
      /**
       * Like OpType, these values are not tied to Policy.action, which is a free String.
       */
      keep, 

      remove, 

   }

   /**
    * A policy tells what to do for a particular operation.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("VirtualMachineProvisioningPolicyPolicy")
   @data
   @propertyOrder({ "opType", "powerState", "changeHost", "changeStorage",
                   "changeDatacenter", "action", "failOnError" })
   public static class Policy extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // A plain String rather than OpType, so any text, including one outside the enum, is
      // accepted and printed as is.
      public String opType;

      // Free text; no set of allowed power states is defined or checked here.
      public String powerState;

      // A boxed Boolean, so it has three states: true, false, and null for not set; the same holds
      // for changeStorage, changeDatacenter and failOnError.
      public Boolean changeHost;

      public Boolean changeStorage;

      public Boolean changeDatacenter;

      // A plain String rather than Action; whether it names keep or remove is not checked.
      public String action;

      // Null here is distinct from false; toString prints it as "null".
      public Boolean failOnError;

      /** Default constructor */
      public Policy()
      {
      }

      /**
       * Fully initializing constructor
       */
      public Policy(
              String opType,
              String powerState,
              Boolean changeHost,
              Boolean changeStorage,
              Boolean changeDatacenter,
              String action,
              Boolean failOnError)
      {
         // All seven values are stored as given, nulls included, with no check that opType or
         // action match the enums.
         this.opType = opType;
         this.powerState = powerState;
         this.changeHost = changeHost;
         this.changeStorage = changeStorage;
         this.changeDatacenter = changeDatacenter;
         this.action = action;
         this.failOnError = failOnError;
      }

      @optional
      @versionClass(version7.class)
      public String getOpType() { 
         return this.opType;
      }

      @optional
      @versionClass(version7.class)
      public void setOpType(String opType) { 
         this.opType = opType;
      }

      @optional
      @versionClass(version7.class)
      public String getPowerState() { 
         return this.powerState;
      }

      @optional
      @versionClass(version7.class)
      public void setPowerState(String powerState) { 
         this.powerState = powerState;
      }

      // Returns the same field as getChangeHost; both names exist side by side, and toString calls
      // this deprecated form.
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isChangeHost() { 
         return this.changeHost;
      }

      // Returns the boxed value, so a caller that unboxes into boolean gets a NullPointerException
      // when the field is unset.
      @optional
      @versionClass(version7.class)
      public Boolean getChangeHost() { 
         return this.changeHost;
      }

      @optional
      @versionClass(version7.class)
      public void setChangeHost(Boolean changeHost) { 
         this.changeHost = changeHost;
      }

      // Same field as getChangeStorage; the is and get forms always agree.
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isChangeStorage() { 
         return this.changeStorage;
      }

      @optional
      @versionClass(version7.class)
      public Boolean getChangeStorage() { 
         return this.changeStorage;
      }

      @optional
      @versionClass(version7.class)
      public void setChangeStorage(Boolean changeStorage) { 
         this.changeStorage = changeStorage;
      }

      // Same field as getChangeDatacenter.
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isChangeDatacenter() { 
         return this.changeDatacenter;
      }

      @optional
      @versionClass(version7.class)
      public Boolean getChangeDatacenter() { 
         return this.changeDatacenter;
      }

      @optional
      @versionClass(version7.class)
      public void setChangeDatacenter(Boolean changeDatacenter) { 
         this.changeDatacenter = changeDatacenter;
      }

      @optional
      @versionClass(version7.class)
      public String getAction() { 
         return this.action;
      }

      @optional
      @versionClass(version7.class)
      public void setAction(String action) { 
         this.action = action;
      }

      // Same field as getFailOnError; toString reads through this form.
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isFailOnError() { 
         return this.failOnError;
      }

      @optional
      @versionClass(version7.class)
      public Boolean getFailOnError() { 
         return this.failOnError;
      }

      @optional
      @versionClass(version7.class)
      public void setFailOnError(Boolean failOnError) { 
         this.failOnError = failOnError;
      }


      /**
       * Return a human-readable string representation of vim.vm.Policy.
       */
      @Override
      public String toString() {
         // The 360 is only a starting capacity; StringBuilder grows past it when the text is
         // longer.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.vm.Policy) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // dynamicType and dynamicProperty come from the inherited DynamicDataImpl getters and are
         // printed first in every toString here.
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints "null" and skips the loop, so the loop below never indexes a null
         // array.
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line, prefixed by six spaces; for two entries A and B
            // the output is "(evdatix.DynamicProperty) [", "      A,", "      B", then "   ]", and
            // an empty array prints just the opening and closing lines.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // The "" + concatenation turns a null element into the text "null" instead of
               // throwing, and the result goes through StringUtil.indent before being appended.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // The comma goes after every element but the last, so the list has no trailing
               // comma.
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("opType = ");
         objString.append(this.getOpType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("powerState = ");
         objString.append(this.getPowerState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("changeHost = ");
         // Boolean values are appended directly, so null shows as "null" rather than false.
         objString.append(this.isChangeHost());
         objString.append(",\n");
         objString.append("   ");
         objString.append("changeStorage = ");
         objString.append(this.isChangeStorage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("changeDatacenter = ");
         objString.append(this.isChangeDatacenter());
         objString.append(",\n");
         objString.append("   ");
         objString.append("action = ");
         objString.append(this.getAction());
         objString.append(",\n");
         objString.append("   ");
         objString.append("failOnError = ");
         objString.append(this.isFailOnError());
         // The last field ends with a newline and the closing brace instead of ",\n".
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A config policy specifies a path in a VirtualMachineConfigSpec, either
    * absolute or as a regular expression, and a set of provisioning policies
    * for that path.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("VirtualMachineProvisioningPolicyConfigPolicy")
   @data
   @propertyOrder({ "specPropPath", "specPropPathRegex", "capabilitySupportRequired", "policy" })
   public static class ConfigPolicy extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Nothing in this class requires that exactly one of specPropPath and specPropPathRegex be
      // set; both may be set or both null.
      public String specPropPath;

      // Stored as a plain String; it is never compiled or matched here, so an invalid pattern is
      // accepted.
      public String specPropPathRegex;

      // Kept as a flat String array even though its accessors carry @map.
      public String[] capabilitySupportRequired;

      // Shares the Policy type with FilePolicy.policy.
      public Policy[] policy;

      /** Default constructor */
      public ConfigPolicy()
      {
      }

      /**
       * Fully initializing constructor
       */
      public ConfigPolicy(
              String specPropPath,
              String specPropPathRegex,
              String[] capabilitySupportRequired,
              com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy)
      {
         // Arrays are kept by reference, as in the outer constructor.
         this.specPropPath = specPropPath;
         this.specPropPathRegex = specPropPathRegex;
         this.capabilitySupportRequired = capabilitySupportRequired;
         this.policy = policy;
      }

      /**
       * The absolute path of a property in a vim.VirtualMachineConfigSpec.
       */
      @versionClass(version7.class)
      public String getSpecPropPath() { 
         // Unlike the regex accessors, this pair carries no @optional.
         return this.specPropPath;
      }

      /**
       * The absolute path of a property in a vim.VirtualMachineConfigSpec.
       */
      @versionClass(version7.class)
      public void setSpecPropPath(String specPropPath) { 
         this.specPropPath = specPropPath;
      }

      /**
       * A regular expression denoting a set of paths in a
       * vim.VirtualMachineConfigSpec.
       */
      @optional
      @versionClass(version7.class)
      public String getSpecPropPathRegex() { 
         return this.specPropPathRegex;
      }

      /**
       * A regular expression denoting a set of paths in a
       * vim.VirtualMachineConfigSpec.
       */
      @optional
      @versionClass(version7.class)
      public void setSpecPropPathRegex(String specPropPathRegex) { 
         this.specPropPathRegex = specPropPathRegex;
      }

      /**
       * A map of capabilities that the caller wants to be supported by the provider.
       */
      @map
      @optional
      @versionClass(version7.class)
      public String[] getCapabilitySupportRequired() { 
         // Returns the stored array itself, so changes to its elements affect this object.
         return this.capabilitySupportRequired;
      }

      /**
       * A map of capabilities that the caller wants to be supported by the provider.
       */
      @map
      @optional
      @versionClass(version7.class)
      public void setCapabilitySupportRequired(String[] capabilitySupportRequired) { 
         this.capabilitySupportRequired = capabilitySupportRequired;
      }

      // Marked @list but not @optional, unlike the outer class's list accessors.
      @list
      @versionClass(version7.class)
      public Policy[] getPolicy() { 
         return this.policy;
      }

      @list
      @versionClass(version7.class)
      public void setPolicy(Policy[] policy) { 
         this.policy = policy;
      }


      /**
       * Return a human-readable string representation of vim.vm.ConfigPolicy.
       */
      @Override
      public String toString() {
         // Same layout rules as Policy.toString: one field per line, three-space indent, no comma
         // after the last field.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.ConfigPolicy) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("specPropPath = ");
         objString.append(this.getSpecPropPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("specPropPathRegex = ");
         objString.append(this.getSpecPropPathRegex());
         objString.append(",\n");
         objString.append("   ");
         objString.append("capabilitySupportRequired = ");
         if (this.getCapabilitySupportRequired() == null)
            objString.append("null");
         else {
            // Strings are appended raw, with no StringUtil.indent; a null entry appends as "null"
            // because StringBuilder.append accepts a null String.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getCapabilitySupportRequired().length; i++) {
               objString.append("      ");
               objString.append(this.getCapabilitySupportRequired()[i]);
               if (i < this.getCapabilitySupportRequired().length - 1)
                  objString.append(",");
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("policy = ");
         if (this.getPolicy() == null)
            objString.append("null");
         else {
            // Each Policy prints through its own toString, so its multi-line block sits inside
            // this list.
            objString.append("(vim.vm.Policy) [\n");
            for (int i = 0; i < this.getPolicy().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getPolicy()[i], true));
               if (i < this.getPolicy().length - 1)
                  objString.append(",");
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         // Closes the block; a caller nesting this output adds its own indentation.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A file policy specifies a particular file type and provisioning policies for that
    * file type.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("VirtualMachineProvisioningPolicyFilePolicy")
   @data
   @propertyOrder({ "fileType", "policy" })
   public static class FilePolicy extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Free text; no set of file types is defined or checked here.
      public String fileType;

      // Holds the same kind of Policy array as ConfigPolicy.policy.
      public Policy[] policy;

      /** Default constructor */
      public FilePolicy()
      {
      }

      /**
       * Fully initializing constructor
       */
      public FilePolicy(
              String fileType,
              com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy)
      {
         // Stores both values as given; null is allowed for either.
         this.fileType = fileType;
         this.policy = policy;
      }

      /**
       * The file type.
       */
      @versionClass(version7.class)
      public String getFileType() { 
         return this.fileType;
      }

      /**
       * The file type.
       */
      @versionClass(version7.class)
      public void setFileType(String fileType) { 
         this.fileType = fileType;
      }

      @list
      @versionClass(version7.class)
      public Policy[] getPolicy() { 
         // Returns the array reference held in the field.
         return this.policy;
      }

      @list
      @versionClass(version7.class)
      public void setPolicy(Policy[] policy) { 
         this.policy = policy;
      }


      /**
       * Return a human-readable string representation of vim.vm.FilePolicy.
       */
      @Override
      public String toString() {
         // Prints dynamicType, dynamicProperty, fileType and then the policy list, in the order
         // given by @propertyOrder.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.FilePolicy) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileType = ");
         objString.append(this.getFileType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("policy = ");
         // A null policy array prints "null"; an empty one prints an empty bracket pair.
         if (this.getPolicy() == null)
            objString.append("null");
         else {
            objString.append("(vim.vm.Policy) [\n");
            for (int i = 0; i < this.getPolicy().length; i++) {
               objString.append("      ");
               // Each Policy goes through its own toString and then StringUtil.indent, like the
               // other nested lists.
               objString.append(StringUtil.indent("" + this.getPolicy()[i], true));
               if (i < this.getPolicy().length - 1)
                  objString.append(",");
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   @list
   @optional
   @versionClass(version7.class)
   public ConfigPolicy[] getConfigPolicy() { 
      // Returns the stored array, not a copy, so callers can change the entries in place.
      return this.configPolicy;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setConfigPolicy(ConfigPolicy[] configPolicy) { 
      // Replaces the whole array; there is no append method, so adding one entry means building a
      // new array.
      this.configPolicy = configPolicy;
   }

   @list
   @optional
   @versionClass(version7.class)
   public FilePolicy[] getFilePolicy() { 
      // Returns the stored reference, which may be null.
      return this.filePolicy;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setFilePolicy(FilePolicy[] filePolicy) { 
      // Accepts null, which toString then prints as "null".
      this.filePolicy = filePolicy;
   }


   /**
    * Return a human-readable string representation of vim.vm.ProvisioningPolicy.
    */
   @Override
   public String toString() {
      // The 160 is only an initial capacity; printing a full tree grows the builder as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ProvisioningPolicy) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("configPolicy = ");
      // Each ConfigPolicy prints its own Policy list, so the output nests three levels deep: this
      // object, each config policy, and each policy.
      if (this.getConfigPolicy() == null)
         objString.append("null");
      else {
         objString.append("(vim.vm.ConfigPolicy) [\n");
         for (int i = 0; i < this.getConfigPolicy().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getConfigPolicy()[i], true));
            if (i < this.getConfigPolicy().length - 1)
               objString.append(",");
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("filePolicy = ");
      if (this.getFilePolicy() == null)
         objString.append("null");
      else {
         // File policies print after config policies, following @propertyOrder.
         objString.append("(vim.vm.FilePolicy) [\n");
         for (int i = 0; i < this.getFilePolicy().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFilePolicy()[i], true));
            if (i < this.getFilePolicy().length - 1)
               objString.append(",");
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
      // The last section ends with a newline and the closing brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
