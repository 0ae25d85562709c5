/*
 * Declares a remote managed object for a named set of script files, covering read-only properties
 * (config, metadata, creation and modification times, an editable flag and the entities that use
 * it) and operations to retrieve each of them. associateEntities and dissociateEntities change the
 * entity list. updateMetadata renames the bundle and may fail with DuplicateName, while update
 * replaces the file set and may fail with ObjectIsNotEditable or InvalidScriptBundleConfigFault.
 * The editing operations require the "AutoDeploy.Profile.Edit" privilege. Two nested data classes,
 * ScriptBundleMetadata (a name) and ScriptBundleConfig (an array of script strings), carry the
 * values that updateMetadata and update take.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.fault.DuplicateName;
import com.vmware.vim.binding.rbd.fault.InvalidScriptBundleConfigFault;
import com.vmware.vim.binding.rbd.fault.ObjectIsNotEditable;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The class <code>ScriptBundle</code> represents a set of files, such as shell
 * scripts.
 */
@managed
@wsdlName("ScriptBundle")
@fullyQualifiedEvdatixName("rbd.ScriptBundle")
@versionClass(version3.class)
public interface ScriptBundle extends ManagedObject {

   /**
    * Configuration defining a set of files.
    */
   @readonly
   @name("config")
   @versionClass(version3.class)
   ScriptBundle.ScriptBundleConfig getConfig();

   /**
    * Metadata (name) of the script bundle.
    */
   @readonly
   @name("metadata")
   @versionClass(version3.class)
   ScriptBundle.ScriptBundleMetadata getMetadata();

   /**
    * It holds creation time of node.
    */
   @readonly
   @name("createdTime")
   @versionClass(version3.class)
   Calendar getCreatedTime();

   /**
    * It holds modification time of node.
    */
   @readonly
   @name("modifiedTime")
   @versionClass(version3.class)
   Calendar getModifiedTime();

   /**
    * True if node can be modified.
    */
   @readonly
   @name("editable")
   @versionClass(version3.class)
   @optional
   Boolean isEditable();

   /**
    * List of entities using this ScriptBundle.
    */
   @readonly
   @name("entityList")
   @versionClass(version3.class)
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   ManagedObjectReference[] getEntityList();

   /**
    * Retrieve configuration defining a set of files.
    */
   @wsdlName("RetrieveScriptBundleConfig")
   @versionClass(version3.class)
   ScriptBundle.ScriptBundleConfig   retrieveConfig();

   /**
    * Retrieve metadata (name) of the script bundle.
    */
   @wsdlName("RetrieveScriptBundleMetadata")
   @versionClass(version3.class)
   ScriptBundle.ScriptBundleMetadata retrieveMetadata();

   /**
    * Retrieve list of entities using this ScriptBundle.
    */
   @wsdlName("RetrieveScriptBundleEntityList")
   @versionClass(version3.class)
   @map
   @optional
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   ManagedObjectReference[] retrieveEntityList();

   /**
    * Associate specified entities, in new entity list, with this node.
    */
   @wsdlName("AssociateScriptBundleEntities")
   @versionClass(version3.class)
   @privilege("AutoDeploy.Profile.Edit")
   void associateEntities(
         @name("newEntityList")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         @map
         ManagedObjectReference[] newEntityList);

   /**
    * Dissociate entities passed with this node.
    */
   @wsdlName("DissociateScriptBundleEntities")
   @versionClass(version3.class)
   @privilege("AutoDeploy.Profile.Edit")
   void dissociateEntities(
         @name("entityList")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         @map
         ManagedObjectReference[] entityList);

   /**
    * API for updating metadata (name) of a script bundle. This API can be
    * invoked at any time, unlike 'Update' that can be used iff editable flag is
    * true.
    * 
    * @param meta
    *           data for updating metadata
    */
   @wsdlName("UpdateScriptBundleMetadata")
   @versionClass(version3.class)
   @privilege("AutoDeploy.Profile.Edit")
   @faults("rbd1FaultDuplicateName")
   void updateMetadata(
         @name("meta")
         @versionClass(version3.class)
         ScriptBundle.ScriptBundleMetadata meta)

   throws DuplicateName;

   /**
    * API for updating script bundle config. Only allowed if editable is true.
    * 
    * @param config
    *           defining a set of files
    */
   @wsdlName("UpdateScriptBundleConfig")
   @versionClass(version3.class)
   @privilege("AutoDeploy.Profile.Edit")
   @faults({"rbd1FaultObjectIsNotEditable", "rbd1FaultInvalidScriptBundleConfigFault"})
   void update(
         @name("config")
         @versionClass(version3.class)
         ScriptBundle.ScriptBundleConfig config)

   throws ObjectIsNotEditable, InvalidScriptBundleConfigFault;

   /**
    * Carries the single name property that updateMetadata submits and getMetadata and
    * retrieveMetadata return.
    */
   @wsdlName("ScriptBundleScriptBundleMetadata")
   @versionClass(version1.class)
   @propertyOrder({"name"})
   @data
   public class ScriptBundleMetadata extends DynamicDataImpl {
      // Fixed so that serialized instances stay compatible while this value is unchanged.
      private static final long serialVersionUID = 1L;

      // Public and read or written unchanged by the accessors; a null name is allowed here and
      // prints as "null".
      public String name;

      // Leaves name null.
      public ScriptBundleMetadata() {
      }

      // Stores the name as given, with no validation of emptiness or duplicates in this class.
      public ScriptBundleMetadata(
            String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getName() {
         return name;
      }

      @versionClass(version1.class)
      public void setName(
                           String name) {
         this.name = name;
      }

      // Prints the dynamic fields followed by the name. For example, a name of "boot" with null
      // dynamic fields gives "(rbd.ScriptBundleMetadata) {", "   dynamicType = null,", "
      // dynamicProperty = null,", "   name = boot" and "}".
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(rbd.ScriptBundleMetadata) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Uses "" + so that a null dynamic property element prints as "null" instead of
               // throwing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         // Name is the last property, so it ends with a newline and no comma.
         objString.append(getName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Carries the set of files that the update operation submits and getConfig and retrieveConfig
    * return, held as an array of strings.
    */
   @wsdlName("ScriptBundleScriptBundleConfig")
   @versionClass(version1.class)
   @propertyOrder({"scripts"})
   @data
   public class ScriptBundleConfig extends DynamicDataImpl {
      // Fixed so that serialized instances stay compatible while this value is unchanged.
      private static final long serialVersionUID = 1L;

      // Optional, so it may be null; an empty array prints as an opening and a closing bracket
      // with nothing between them.
      public String[] scripts;

      // Leaves scripts null.
      public ScriptBundleConfig() {
      }

      public ScriptBundleConfig(
            String[] scripts) {
         // Keeps the caller's array by reference, so later writes into that array change this
         // config.
         this.scripts = scripts;
      }

      @map
      @optional
      @versionClass(version1.class)
      public String[] getScripts() {
         return scripts;
      }

      @map
      @optional
      @versionClass(version1.class)
      public void setScripts(
                           String[] scripts) {
         // Replaces the reference outright, with no copy or merge of earlier entries.
         this.scripts = scripts;
      }

      // Prints the dynamic fields and then the scripts list, starting with a capacity of 120.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(rbd.ScriptBundleConfig) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("scripts = ");
         if (getScripts() == null) {
            objString.append("null");
         } else {
            // Labels the list "(STRING)", the element type, in the same way the other lists use a
            // type name.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getScripts().length; i++) {
               objString.append("      ");
               // Strings are appended as-is, without StringUtil.indent, so each entry sits on one
               // indented line. For {"a.sh", "b.sh"} the lines are "      a.sh," and "      b.sh",
               // and a null element prints as "null".
               objString.append(getScripts()[i]);
               if (i < getScripts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Scripts is the last property, so a newline and the closing brace finish the text.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
