/*
 * Describes one host service as a flat record. It holds a key, a label, three boolean flags, an
 * array of ruleset names, a startup policy string and an optional SourcePackage with a package
 * name and description. Objects are filled either through the eight-argument constructor, whose
 * parameters follow the propertyOrder list, or through the setters. The getters return exactly
 * what was stored. The Policy enum lists the startup policies, but the policy field is a String
 * and nothing here converts between the two. toString prints every field on its own line but shows
 * the ruleset array and the source package only by type and hash.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>Service</code> data object type describes a VimAccess service.
 */
@versionClass(value = version2.class)
@wsdlName("HostService")
@data
@propertyOrder(value = { "key", "label", "required",
                        "uninstallable", "running", "ruleset", "policy",
                        "sourcePackage" })
public class Service extends DynamicDataImpl {

   private static final long  serialVersionUID = 1L;
   // key identifies the service and label is its display text, marked localizable on its
   // accessors. Both are null until set.
   public String              key;
   public String              label;
   // The three flags default to false when the no-argument constructor is used.
   public boolean             required;
   public boolean             uninstallable;
   public boolean             running;
   public String[]            ruleset;
   public String              policy;
   // Null when the service has no source package, which matches the optional marker on its
   // accessors.
   public Service.SourcePackage sourcePackage;

   public Service() { }

   // Parameter order follows the propertyOrder list on the class. The ruleset array is stored by
   // reference.
   public Service(String key,
           String label,
           boolean required,
           boolean uninstallable,
           boolean running,
           String[] ruleset,
           String policy,
           Service.SourcePackage sourcePackage) {
      this.key = key;
      this.label = label;
      this.required = required;
      this.uninstallable = uninstallable;
      this.running = running;
      this.ruleset = ruleset;
      this.policy = policy;
      this.sourcePackage = sourcePackage;
   }

   /**
    * The startup policies a service can have.
    */
   @versionClass(value = version2.class)
   @wsdlName("HostServicePolicy")
   public enum Policy {
      /**
       * The constants are lower case, so Policy.valueOf("on") succeeds while Policy.valueOf("ON")
       * throws IllegalArgumentException.
       */
      on,
      automatic,
      off,
   }

   /**
    * The <code>Service.SourcePackage</code> data object type stores information about the service source package.
    */
   @versionClass(value = version7.class)
   @wsdlName("HostServiceSourcePackage")
   @data
   @propertyOrder(value = { "sourcePackageName", "description" })
   public static class SourcePackage extends DynamicDataImpl {

      private static final long  serialVersionUID = 1L;
      // Both strings are null until set. This nested class is tagged version7, later than the
      // version2 tag on Service itself.
      public String              sourcePackageName;
      public String              description;

      public SourcePackage() { }

      public SourcePackage(String sourcePackageName, String description) {
         this.sourcePackageName = sourcePackageName;
         this.description = description;
      }

      /**
       * The name of the source package.
       */
      @versionClass(value = version7.class)
      public String getSourcePackageName() {
         return this.sourcePackageName;
      }

      /** SourcePackageName accessor */
      @versionClass(value = version7.class)
      public void setSourcePackageName(String val) {
         this.sourcePackageName = val;
      }

      /**
       * A short description of the service package.
       */
      @versionClass(value = version7.class)
      public String getDescription() {
         return this.description;
      }

      /** Description accessor */
      @versionClass(value = version7.class)
      public void setDescription(String val) {
         this.description = val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.Service.SourcePackage");
         objString.append(":\n");
         objString.append("sourcePackageName = ");
         // A null string is appended as the text null.
         objString.append(sourcePackageName);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(description);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Key of service.
    */
   @versionClass(value = version2.class)
   public String getKey() {
      return this.key;
   }

   /** Key accessor */
   @versionClass(value = version2.class)
   public void setKey(String val) {
      this.key = val;
   }

   /**
    * Localized label of service.
    */
   @versionClass(value = version2.class)
   @localizable
   public String getLabel() {
      return this.label;
   }

   /** Label accessor */
   @versionClass(value = version2.class)
   @localizable
   public void setLabel(String val) {
      this.label = val;
   }

   /**
    * True if service is required on the esx server.
    */
   @versionClass(value = version2.class)
   public boolean isRequired() {
      return this.required;
   }

   /** Required accessor */
   @versionClass(value = version2.class)
   public void setRequired(boolean val) {
      this.required = val;
   }

   /**
    * True if the service can be uninstalled.
    *
    * @deprecated
    */
   @versionClass(value = version2.class)
   @Deprecated
   public boolean isUninstallable() {
      // Deprecation does not change behaviour: the flag is still stored, returned and printed by
      // toString.
      return this.uninstallable;
   }

   /** Uninstallable accessor */
   @versionClass(value = version2.class)
   @Deprecated
   public void setUninstallable(boolean val) {
      this.uninstallable = val;
   }

   /**
    * True if the service is running.
    */
   @versionClass(value = version2.class)
   public boolean isRunning() {
      return this.running;
   }

   /** Running accessor */
   @versionClass(value = version2.class)
   public void setRunning(boolean val) {
      this.running = val;
   }

   /**
    * Rulesets associated with the service.
    */
   @map
   @optional
   @versionClass(value = version2.class)
   public String[] getRuleset() {
      // Returns the stored array itself, so edits to it change this Service.
      return this.ruleset;
   }

   /** List accessor */
   @map
   @optional
   @versionClass(value = version2.class)
   public void setRuleset(String[] val) {
      this.ruleset = val;
   }

   /**
    * The defined policy on the service.
    */
   @versionClass(value = version2.class)
   public String getPolicy() {
      return this.policy;
   }

   /** Policy accessor */
   @versionClass(value = version2.class)
   public void setPolicy(String val) {
      this.policy = val;
   }

   /**
    * The source package of the service. Value is optional.
    */
   @optional
   @versionClass(value = version7.class)
   public Service.SourcePackage getSourcePackage() {
      return this.sourcePackage;
   }

   /** SourcePackage accessor */
   @optional
   @versionClass(value = version7.class)
   public void setSourcePackage(Service.SourcePackage val) {
      this.sourcePackage = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.vim.host.Service");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(key);
      objString.append(",\n");
      objString.append("label = ");
      objString.append(label);
      objString.append(",\n");
      objString.append("required = ");
      objString.append(required);
      objString.append(",\n");
      objString.append("uninstallable = ");
      objString.append(uninstallable);
      objString.append(",\n");
      objString.append("running = ");
      objString.append(running);
      objString.append(",\n");
      objString.append("ruleset = ");
      // A String[] prints as [Ljava.lang.String; followed by @ and a hex hash, so the ruleset
      // names do not appear.
      objString.append(ruleset);
      objString.append(",\n");
      objString.append("policy = ");
      objString.append(policy);
      objString.append(",\n");
      objString.append("sourcePackage = ");
      if (sourcePackage == null) {
         objString.append("null");
      } else {
         // SourcePackage has its own toString with the name and description, but this line
         // bypasses it and prints only the class name and the hex hashCode.
         objString.append(((Object) sourcePackage).getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(((Object) sourcePackage).hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
