package com.vmware.vim.vsandp.binding.vim.vsandp.host;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.ImageCreateEntitySpec;
import com.vmware.vim.vsandp.binding.vim.vsandp.InstanceLocation;
import com.vmware.vim.vsandp.binding.vim.vsandp.RestoreCgSpecBase;
import com.vmware.vim.vsandp.binding.vim.vsandp.RestoreVmSpecBase;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The VsanDataProtectionHostRecoverySystem managed object performs
 * vSAN Data Protection host-based recovery operations.
 */
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanDataProtectionHostRecoverySystem")
public interface VsanDataProtectionHostRecoverySystem extends ManagedObject
{
   //
   // Nested dependent types
   //

   /** Defines RestoreVmFromHostSpec */
   @internal
   @versionClass(version11.class)
   @wsdlName("VsanDataProtectionHostRecoverySystemRestoreVmFromHostSpec")
   @data
   public static class RestoreVmFromHostSpec extends RestoreVmSpecBase {
      /**
       * Fixed serialization version. Changing it stops previously serialized instances from
       * deserializing into this class.
       */
      private static final long serialVersionUID = 1L;

      /**
      * Default constructor
      */
      public RestoreVmFromHostSpec () { }

      /**
      * Constructs new instance obtained from base class RestoreVmSpecBase and additional parameters
      *
      * @param location Take "location" from base class RestoreVmSpecBase.
      * @param entitySpec Take "entitySpec" from base class RestoreVmSpecBase.
      * @param name Take "name" from base class RestoreVmSpecBase.
      * @param powerOn Take "powerOn" from base class RestoreVmSpecBase.
      * @param defaultNetwork Take "defaultNetwork" from base class RestoreVmSpecBase.
      */
      public RestoreVmFromHostSpec (InstanceLocation location, ImageCreateEntitySpec entitySpec, String name, boolean powerOn, ManagedObjectReference defaultNetwork)
      {
         // This class declares no fields of its own, so every value, and every line printed by
         // toString(), comes from RestoreVmSpecBase.
         super(location, entitySpec, name, powerOn, defaultNetwork);
      }

      @Override
      public String toString() {
         // 280 is only a starting capacity. The builder grows on its own, so longer output is
         // still complete.
         StringBuilder objString = new StringBuilder(280);
         // The header uses the EVDATIX type name, not the Java class name, so renaming the class
         // does not change the output.
         objString.append("(vim.vsandp.host.RestoreVmFromHostSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as "null". An empty array prints an empty bracket pair, so the two
         // cases stay distinguishable.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + concatenation turns a null element into the text "null" instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last; three elements give two commas.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("location = ");
         if (getLocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getLocation(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("entitySpec = ");
         if (getEntitySpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntitySpec(), false));
         }
         objString.append(",\n");

         // A null name prints as "null", because StringBuilder.append writes that text for a null
         // String.
         objString.append("   ").append("name = ").append(getName()).append(",\n");

         // powerOn is a primitive boolean, so this always prints true or false and never null.
         objString.append("   ").append("powerOn = ").append(isPowerOn()).append(",\n");

         objString.append("   ").append("defaultNetwork = ");
         if (getDefaultNetwork() == null) {
            objString.append("null");
         } else {
            // defaultNetwork is the last field, so no ",\n" follows it. A field added after it
            // needs that separator appended here first.
            objString.append(StringUtil.indent("" + getDefaultNetwork(), false));
         }

         // The closing brace starts on its own line because the last field leaves none.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /** Defines RestoreCgFromHostSpec */
   @internal
   @versionClass(version11.class)
   @wsdlName("VsanDataProtectionHostRecoverySystemRestoreCgFromHostSpec")
   @data
   public static class RestoreCgFromHostSpec extends RestoreCgSpecBase {
      /**
       * Fixed serialization version. Changing it stops previously serialized instances from
       * deserializing into this class.
       */
      private static final long serialVersionUID = 1L;

      /**
      * Default constructor
      */
      public RestoreCgFromHostSpec () { }

      /**
      * Constructs new instance obtained from base class RestoreCgSpecBase and additional parameters
      *
      * @param location Take "location" from base class RestoreCgSpecBase.
      * @param entitySpec Take "entitySpec" from base class RestoreCgSpecBase.
      */
      public RestoreCgFromHostSpec (InstanceLocation location, ImageCreateEntitySpec entitySpec)
      {
         // Only the two base-class values are stored; this class adds no state.
         super(location, entitySpec);
      }

      @Override
      public String toString() {
         // Starting capacity only. It is smaller than the VM spec's because only two fields follow
         // the header.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.host.RestoreCgFromHostSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("location = ");
         if (getLocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getLocation(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("entitySpec = ");
         if (getEntitySpec() == null) {
            objString.append("null");
         } else {
            // entitySpec is the last field, so no trailing comma is appended after it.
            objString.append(StringUtil.indent("" + getEntitySpec(), false));
         }

         objString.append("\n}");
         return objString.toString();
      }
   }

   //
   // Methods
   //


   /**
    * Restores a VM; the result is a reference to a
    * vim.vsandp.host.HostRestoreStatusChecker managed object.
    *
    * @param spec Data structure containing parameters needed for the
    *    restore operation.
    */
   @versionClass(version11.class)
   @wsdlName("RestoreVmFromHost")
   @internal
   public void restoreVmFromHost(
     @name("spec") @versionClass(version11.class) RestoreVmFromHostSpec spec,
     @managedObjectType("com.vmware.vim.vsandp.binding.vim.vsandp.host.HostRestoreStatusChecker") Future<ManagedObjectReference> result);

   /**
    * Restores a VM; returns a reference to a
    * vim.vsandp.host.HostRestoreStatusChecker managed object.
    *
    * @param spec Data structure containing parameters needed for the
    *    restore operation.
    */
   @wsdlName("RestoreVmFromHost")
   @managedObjectType("com.vmware.vim.vsandp.binding.vim.vsandp.host.HostRestoreStatusChecker")
   public ManagedObjectReference restoreVmFromHost(
     RestoreVmFromHostSpec spec);


   /**
    * Restores a consistency group; the result is a reference to a
    * vim.vsandp.host.HostRestoreStatusChecker managed object.
    *
    * @param spec Data structure containing parameters needed for the
    *    restore operation.
    */
   @versionClass(version11.class)
   @wsdlName("RestoreCgFromHost")
   @internal
   public void restoreCgFromHost(
     @name("spec") @versionClass(version11.class) RestoreCgFromHostSpec spec,
     @managedObjectType("com.vmware.vim.vsandp.binding.vim.vsandp.host.HostRestoreStatusChecker") Future<ManagedObjectReference> result);

   /**
    * Restores a consistency group; returns a reference to a
    * vim.vsandp.host.HostRestoreStatusChecker managed object.
    *
    * @param spec Data structure containing parameters needed for the
    *    restore operation.
    */
   @wsdlName("RestoreCgFromHost")
   @managedObjectType("com.vmware.vim.vsandp.binding.vim.vsandp.host.HostRestoreStatusChecker")
   public ManagedObjectReference restoreCgFromHost(
     RestoreCgFromHostSpec spec);



}
