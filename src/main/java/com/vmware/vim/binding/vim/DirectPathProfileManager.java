/*
 * Declares the remote operations of a managed object that creates, validates, updates, deletes and
 * lists direct-path profiles and reports how much capacity a host or cluster has for them,
 * together with the data classes those operations send and receive. Each of the six operations is
 * declared twice under one wire name: a blocking form that returns its result or throws the listed
 * faults, and a form that takes a Future which receives the result. CreateSpec,
 * DirectPathProfileInfo and CapacityQueryByDeviceConfig each hold a DirectPathConfig, and one of
 * its four subclasses picks the kind of device. A capacity query pairs a TargetEntity (host or
 * cluster) with an array of CapacityQuerySpec subclasses and gets back an array of CapacityResult
 * subclasses, each either CapacityInfo or CapacityUnknown. Every nested data class prints itself
 * through toString in the same indented layout.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v9_0_0_0.class)
@managed
@fullyQualifiedEvdatixName("vim.DirectPathProfileManager")
@wsdlName("DirectPathProfileManager")
public interface DirectPathProfileManager extends
                ManagedObject {

   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerDirectPathConfig")
   public class DirectPathConfig extends DynamicDataImpl {

      /**
       * Serialization uses a fixed serialVersionUID so that serialized instances stay readable
       * after a recompile, as long as the fields do not change in an incompatible way. Every
       * nested class here uses the same value.
       */
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // The 80 is only the starting capacity, and StringBuilder grows past it when needed. With
         // no dynamic type and no dynamic properties the result is "(vim.DirectPathConfig) {",
         // then "   dynamicType = null,", then "   dynamicProperty = null", then "}", each on its
         // own line. The label uses the short class name, not the @wsdlName.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.DirectPathConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null instead of an empty bracket pair, so a log shows
         // "never set" differently from an array of length zero, which prints
         // "(evdatix.DynamicProperty) [" and "   ]" with nothing between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last. With two properties a and b, the loop
            // emits "      a," and "      b" on separate lines, and then the closing "   ]". Each
            // pass calls getDynamicProperty() again, so the loop relies on that getter returning
            // the same array throughout.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               // Concatenating with "" turns each element into its toString result, and a null
               // element becomes the text null instead of throwing. The string is then handed to
               // StringUtil.indent so that a multi-line element lines up inside the bracket.
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Selects the device by a profile name string held in vgpuProfile. Property order lists only
    * this field, and the inherited dynamic fields come before it when printed.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerVmiopDirectPathConfig")
   @propertyOrder({"vgpuProfile"})
   public class VmiopDirectPathConfig extends DirectPathConfig {

      private static final long serialVersionUID = 1L;
      // The public field and the getter and setter read and write the same storage, and nothing
      // here checks the value. Its getter carries no @optional mark, unlike optional fields
      // elsewhere in this interface.
      public String vgpuProfile;

      // The no-argument constructor leaves vgpuProfile null. Set it afterwards through the setter
      // or the field.
      public VmiopDirectPathConfig() {
      }

      public VmiopDirectPathConfig(String vgpuProfile) {
         this.vgpuProfile = vgpuProfile;
      }

      @versionClass(v9_0_0_0.class)
      public String getVgpuProfile() {
         return this.vgpuProfile;
      }

      @versionClass(v9_0_0_0.class)
      public void setVgpuProfile(String vgpuProfile) {
         this.vgpuProfile = vgpuProfile;
      }

      @Override
      public String toString() {
         // This method rebuilds the whole layout rather than calling super.toString. The parent's
         // text already ends with a newline and a closing brace, so the new field could not be
         // placed inside it.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.VmiopDirectPathConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This comma and newline end the dynamicProperty entry so that vgpuProfile starts on its
         // own line. The last field ends with a bare newline, so the text never has a trailing
         // comma before the brace.
         objString.append(",\n");
         // A null profile prints as "   vgpuProfile = null", because StringBuilder.append writes
         // null references as the word null.
         objString.append("   ").append("vgpuProfile = ").append(getVgpuProfile()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Selects the device through a VirtualPCIPassthrough.DvxBackingInfo object instead of a string.
    * The printing and constructors follow the same pattern as VmiopDirectPathConfig.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerDvxDirectPathConfig")
   @propertyOrder({"dvxBacking"})
   public class DvxDirectPathConfig extends DirectPathConfig {

      private static final long serialVersionUID = 1L;
      // The constructor and setter store only a reference to this nested backing object, so later
      // changes to that object through another reference show up here as well.
      public VirtualPCIPassthrough.DvxBackingInfo dvxBacking;

      public DvxDirectPathConfig() {
      }

      public DvxDirectPathConfig(
         VirtualPCIPassthrough.DvxBackingInfo dvxBacking) {
         this.dvxBacking = dvxBacking;
      }

      @versionClass(v9_0_0_0.class)
      public VirtualPCIPassthrough.DvxBackingInfo getDvxBacking() {
         return this.dvxBacking;
      }

      @versionClass(v9_0_0_0.class)
      public void setDvxBacking(VirtualPCIPassthrough.DvxBackingInfo dvxBacking) {
         this.dvxBacking = dvxBacking;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.DvxDirectPathConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dvxBacking = ");
         // The explicit null check prints null without calling StringUtil.indent. Otherwise the
         // backing object's own multi-line text goes through indent with false, unlike the true
         // passed for array elements.
         if (getDvxBacking() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDvxBacking(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Selects the device through a VirtualPCIPassthrough.DynamicBackingInfo held in
    * dynamicDirectPathBacking. It is printed as a nested object in the same way as
    * DvxDirectPathConfig's backing.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerDynamicDirectPathConfig")
   @propertyOrder({"dynamicDirectPathBacking"})
   public class DynamicDirectPathConfig extends DirectPathConfig {

      private static final long serialVersionUID = 1L;
      public VirtualPCIPassthrough.DynamicBackingInfo dynamicDirectPathBacking;

      public DynamicDirectPathConfig() {
      }

      public DynamicDirectPathConfig(
         VirtualPCIPassthrough.DynamicBackingInfo dynamicDirectPathBacking) {
         this.dynamicDirectPathBacking = dynamicDirectPathBacking;
      }

      @versionClass(v9_0_0_0.class)
      public VirtualPCIPassthrough.DynamicBackingInfo getDynamicDirectPathBacking() {
         return this.dynamicDirectPathBacking;
      }

      @versionClass(v9_0_0_0.class)
      public void setDynamicDirectPathBacking(VirtualPCIPassthrough.DynamicBackingInfo dynamicDirectPathBacking) {
         this.dynamicDirectPathBacking = dynamicDirectPathBacking;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.DynamicDirectPathConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dynamicDirectPathBacking = ");
         // Same null handling as the other nested-object fields: the word null, or else the
         // backing's own toString passed through StringUtil.indent with false.
         if (getDynamicDirectPathBacking() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                     "" + getDynamicDirectPathBacking(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Selects the device by the name of a device group held in deviceGroupName. Like
    * VmiopDirectPathConfig, it carries a single string, so its printing appends the value directly
    * with no nested indentation.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerVirtualDeviceGroupDirectPathConfig")
   @propertyOrder({"deviceGroupName"})
   public class VirtualDeviceGroupDirectPathConfig extends DirectPathConfig {

      private static final long serialVersionUID = 1L;
      // The name is stored as given. This class does not check whether it is empty or whether a
      // group of that name exists.
      public String deviceGroupName;

      public VirtualDeviceGroupDirectPathConfig() {
      }

      public VirtualDeviceGroupDirectPathConfig(String deviceGroupName) {
         this.deviceGroupName = deviceGroupName;
      }

      @versionClass(v9_0_0_0.class)
      public String getDeviceGroupName() {
         return this.deviceGroupName;
      }

      @versionClass(v9_0_0_0.class)
      public void setDeviceGroupName(String deviceGroupName) {
         this.deviceGroupName = deviceGroupName;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.VirtualDeviceGroupDirectPathConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Input to both createDirectPathProfile and validateDirectPathProfileCreation, so a caller can
    * validate a spec and then create a profile from the same object. The property order name,
    * description, deviceConfig matches both the constructor arguments and the printed order.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCreateSpec")
   @propertyOrder({"name", "description", "deviceConfig"})
   public class CreateSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      public String name;
      public String description;
      // Typed as the base DirectPathConfig, so it holds any of the four subclasses. Printing calls
      // the object's own toString, so the nested label shows the actual subclass, for example
      // "(vim.VmiopDirectPathConfig)".
      public DirectPathConfig deviceConfig;

      public CreateSpec() {
      }

      // The constructor assigns the three references as given. A DirectPathConfig passed here is
      // shared with the caller, not copied.
      public CreateSpec(
         String name,
         String description,
         DirectPathConfig deviceConfig) {
         this.name = name;
         this.description = description;
         this.deviceConfig = deviceConfig;
      }

      @versionClass(v9_0_0_0.class)
      public String getName() {
         return this.name;
      }

      @versionClass(v9_0_0_0.class)
      public void setName(String name) {
         this.name = name;
      }

      // Only description is marked @optional in this spec. name and deviceConfig carry no such
      // mark.
      @optional
      @versionClass(v9_0_0_0.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setDescription(String description) {
         this.description = description;
      }

      @versionClass(v9_0_0_0.class)
      public DirectPathConfig getDeviceConfig() {
         return this.deviceConfig;
      }

      @versionClass(v9_0_0_0.class)
      public void setDeviceConfig(DirectPathConfig deviceConfig) {
         this.deviceConfig = deviceConfig;
      }

      @Override
      public String toString() {
         // The nested deviceConfig text goes through StringUtil.indent with false so that its
         // lines sit one level deeper than name and description. A missing config prints as "
         // deviceConfig = null".
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.CreateSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         objString.append("   ").append("deviceConfig = ");
         if (getDeviceConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDeviceConfig(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @internal
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("ValidateStatus")
   @propertyOrder({"valid", "faults"})
   public class ValidateStatus extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // As a primitive, valid starts false when the no-argument constructor is used. A status
      // built that way reads as not valid until setValid(true) is called.
      public boolean valid;
      // Faults are held as a plain Exception array marked @list and @optional. new
      // ValidateStatus() leaves it null, which toString prints as null rather than an empty list.
      public Exception[] faults;

      public ValidateStatus() {
      }

      public ValidateStatus(
         boolean valid,
         Exception[] faults) {
         this.valid = valid;
         this.faults = faults;
      }

      @versionClass(v9_0_0_0.class)
      public boolean isValid() {
         return this.valid;
      }

      @versionClass(v9_0_0_0.class)
      public void setValid(boolean valid) {
         this.valid = valid;
      }

      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public Exception[] getFaults() {
         return this.faults;
      }

      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public void setFaults(Exception[] faults) {
         this.faults = faults;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ValidateStatus) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // isValid() is appended as a boolean, so this line reads "   valid = true," or "   valid
         // = false,".
         objString.append("   ").append("valid = ").append(isValid()).append(",\n");
         objString.append("   ").append("faults = ");
         if (getFaults() == null) {
            objString.append("null");
         } else {
            // The label says evdatix.MethodFault while the field is typed Exception[]. The label is
            // only text and checks nothing about the elements.
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getFaults().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getFaults()[i], true));
               if (i < getFaults().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Carries only the fields that can change after creation. The profile's id is passed to
    * updateDirectPathProfile as a separate argument, and deviceConfig has no counterpart here.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerUpdateSpec")
   @propertyOrder({"name", "description"})
   public class UpdateSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // Both fields are marked @optional. A spec built with the no-argument constructor has both
      // set to null.
      public String name;
      public String description;

      public UpdateSpec() {
      }

      public UpdateSpec(
         String name,
         String description) {
         this.name = name;
         this.description = description;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public String getName() {
         return this.name;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setName(String name) {
         this.name = name;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setDescription(String description) {
         this.description = description;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.UpdateSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerFilterSpec")
   @propertyOrder({"ids", "names", "clusters"})
   public class FilterSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // The constructor and setters store the caller's arrays themselves, not copies. Changing an
      // array afterwards changes this spec as well.
      public String[] ids;
      public String[] names;
      public ManagedObjectReference[] clusters;

      public FilterSpec() {
      }

      public FilterSpec(
         String[] ids,
         String[] names,
         ManagedObjectReference[] clusters) {
         this.ids = ids;
         this.names = names;
         this.clusters = clusters;
      }

      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public String[] getIds() {
         return this.ids;
      }

      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public void setIds(String[] ids) {
         this.ids = ids;
      }

      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public String[] getNames() {
         return this.names;
      }

      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public void setNames(String[] names) {
         this.names = names;
      }

      // A ManagedObjectReference is not tied to a type by itself. @managedObjectType records that
      // these entries are expected to refer to ClusterComputeResource objects, and the setter
      // stores whatever references it is given.
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public ManagedObjectReference[] getClusters() {
         return this.clusters;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public void setClusters(ManagedObjectReference[] clusters) {
         this.clusters = clusters;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.FilterSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ids = ");
         if (getIds() == null) {
            objString.append("null");
         } else {
            // Id strings are appended raw, not through StringUtil.indent, because each is a single
            // value. For ids {"p1","p2"} this prints "(STRING) [", "      p1,", "      p2", "   ]"
            // on separate lines. A null element prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getIds().length; ++i) {
               objString.append("      ").append(getIds()[i]).append("");
               if (i < getIds().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("names = ");
         if (getNames() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getNames().length; ++i) {
               objString.append("      ").append(getNames()[i]).append("");
               if (i < getNames().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("clusters = ");
         if (getClusters() == null) {
            objString.append("null");
         } else {
            // Cluster references use the element label "(vim.ClusterComputeResource)" and go
            // through StringUtil.indent with true, like the dynamic properties. A null element
            // prints as null through the "" concatenation.
            objString.append("(vim.ClusterComputeResource) [\n");
            for (int i = 0; i < getClusters().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getClusters()[i], true));
               if (i < getClusters().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Describes one stored profile. It is the element type returned by listDirectPathProfiles and
    * is nested in CapacityInfo.profile. It adds id and vendorName to the fields of CreateSpec.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileInfo")
   @propertyOrder({"id", "name", "description", "vendorName", "deviceConfig"})
   public class DirectPathProfileInfo extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // The String id has the same type as the id arguments of updateDirectPathProfile and
      // deleteDirectPathProfile and the id of CapacityQueryById.
      public String id;
      public String name;
      public String description;
      // vendorName is not marked @optional, while description is. Of the five properties, only
      // description carries that mark.
      public String vendorName;
      public DirectPathConfig deviceConfig;

      public DirectPathProfileInfo() {
      }

      public DirectPathProfileInfo(
         String id,
         String name,
         String description,
         String vendorName,
         DirectPathConfig deviceConfig) {
         this.id = id;
         this.name = name;
         this.description = description;
         this.vendorName = vendorName;
         this.deviceConfig = deviceConfig;
      }

      @versionClass(v9_0_0_0.class)
      public String getId() {
         return this.id;
      }

      @versionClass(v9_0_0_0.class)
      public void setId(String id) {
         this.id = id;
      }

      @versionClass(v9_0_0_0.class)
      public String getName() {
         return this.name;
      }

      @versionClass(v9_0_0_0.class)
      public void setName(String name) {
         this.name = name;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setDescription(String description) {
         this.description = description;
      }

      @versionClass(v9_0_0_0.class)
      public String getVendorName() {
         return this.vendorName;
      }

      @versionClass(v9_0_0_0.class)
      public void setVendorName(String vendorName) {
         this.vendorName = vendorName;
      }

      @versionClass(v9_0_0_0.class)
      public DirectPathConfig getDeviceConfig() {
         return this.deviceConfig;
      }

      @versionClass(v9_0_0_0.class)
      public void setDeviceConfig(DirectPathConfig deviceConfig) {
         this.deviceConfig = deviceConfig;
      }

      @Override
      public String toString() {
         // Uses the largest starting capacity among these classes, 280, as CapacityInfo does,
         // because this class prints five fields plus a nested config. Extra length only causes
         // the builder to grow.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.DirectPathProfileInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
         objString.append("   ").append("deviceConfig = ");
         if (getDeviceConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDeviceConfig(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Base type of the target argument of queryDirectPathProfileCapacity. It declares no fields, so
    * a caller passes TargetHost or TargetCluster to name the host or cluster to query.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerTargetEntity")
   public class TargetEntity extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.TargetEntity) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Names a single host as the capacity target. Its only field is a managed object reference.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerTargetHost")
   @propertyOrder({"host"})
   public class TargetHost extends TargetEntity {

      private static final long serialVersionUID = 1L;
      public ManagedObjectReference host;

      public TargetHost() {
      }

      public TargetHost(
         ManagedObjectReference host) {
         this.host = host;
      }

      // The annotation records HostSystem as the expected referent type. The getter and setter do
      // not check the reference.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(v9_0_0_0.class)
      public ManagedObjectReference getHost() {
         return this.host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(v9_0_0_0.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.TargetHost) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Names a cluster as the capacity target, mirroring TargetHost.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerTargetCluster")
   @propertyOrder({"cluster"})
   public class TargetCluster extends TargetEntity {

      private static final long serialVersionUID = 1L;
      public ManagedObjectReference cluster;

      public TargetCluster() {
      }

      public TargetCluster(
         ManagedObjectReference cluster) {
         this.cluster = cluster;
      }

      // Here @versionClass comes before @managedObjectType, the opposite order from TargetHost.
      // Java does not make annotation order significant, so the two classes carry the same
      // information.
      @versionClass(v9_0_0_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      public ManagedObjectReference getCluster() {
         return this.cluster;
      }

      @versionClass(v9_0_0_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      public void setCluster(ManagedObjectReference cluster) {
         this.cluster = cluster;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.TargetCluster) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("cluster = ");
         if (getCluster() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCluster(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Base type of the elements of the querySpec array. It has no fields, and its three subclasses
    * pick a profile by id, by name or by a device config given directly.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCapacityQuerySpec")
   public class CapacityQuerySpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.CapacityQuerySpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Picks a profile by its id string. It is a CapacityQuerySpec subclass with a single field,
    * printed as "   id = " followed by the value.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCapacityQueryById")
   @propertyOrder({"id"})
   public class CapacityQueryById extends CapacityQuerySpec {

      private static final long serialVersionUID = 1L;
      public String id;

      public CapacityQueryById() {
      }

      public CapacityQueryById(String id) {
         this.id = id;
      }

      @versionClass(v9_0_0_0.class)
      public String getId() {
         return this.id;
      }

      @versionClass(v9_0_0_0.class)
      public void setId(String id) {
         this.id = id;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.CapacityQueryById) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Picks a profile by name rather than id. Its layout and null handling match CapacityQueryById.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCapacityQueryByName")
   @propertyOrder({"name"})
   public class CapacityQueryByName extends CapacityQuerySpec {

      private static final long serialVersionUID = 1L;
      public String name;

      public CapacityQueryByName() {
      }

      public CapacityQueryByName(String name) {
         this.name = name;
      }

      @versionClass(v9_0_0_0.class)
      public String getName() {
         return this.name;
      }

      @versionClass(v9_0_0_0.class)
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.CapacityQueryByName) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Asks about capacity for a device config given directly, through a DirectPathConfig subclass,
    * instead of naming a stored profile.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCapacityQueryByDeviceConfig")
   @propertyOrder({"deviceConfig"})
   public class CapacityQueryByDeviceConfig extends CapacityQuerySpec {

      private static final long serialVersionUID = 1L;
      public DirectPathConfig deviceConfig;

      public CapacityQueryByDeviceConfig() {
      }

      public CapacityQueryByDeviceConfig(
         DirectPathConfig deviceConfig) {
         this.deviceConfig = deviceConfig;
      }

      @versionClass(v9_0_0_0.class)
      public DirectPathConfig getDeviceConfig() {
         return this.deviceConfig;
      }

      @versionClass(v9_0_0_0.class)
      public void setDeviceConfig(DirectPathConfig deviceConfig) {
         this.deviceConfig = deviceConfig;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.CapacityQueryByDeviceConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceConfig = ");
         if (getDeviceConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDeviceConfig(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Base type of the elements returned by queryDirectPathProfileCapacity. It has no fields, so a
    * caller tests each element for CapacityInfo or CapacityUnknown before reading any data.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCapacityResult")
   public class CapacityResult extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.CapacityResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Capacity figures for one profile, with the profile's full DirectPathProfileInfo attached.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCapacityInfo")
   @propertyOrder({"profile", "consumed", "remaining", "max", "unusedReservation"})
   public class CapacityInfo extends CapacityResult {

      private static final long serialVersionUID = 1L;
      public DirectPathProfileInfo profile;
      // The four counts are primitive ints, so an instance built without arguments reports 0 for
      // each. This class keeps no relation between consumed, remaining, max and unusedReservation;
      // each setter writes its own field alone.
      public int consumed;
      public int remaining;
      public int max;
      public int unusedReservation;

      public CapacityInfo() {
      }

      public CapacityInfo(
         DirectPathProfileInfo profile,
         int consumed,
         int remaining,
         int max,
         int unusedReservation) {
         this.profile = profile;
         this.consumed = consumed;
         this.remaining = remaining;
         this.max = max;
         this.unusedReservation = unusedReservation;
      }

      @versionClass(v9_0_0_0.class)
      public DirectPathProfileInfo getProfile() {
         return this.profile;
      }

      @versionClass(v9_0_0_0.class)
      public void setProfile(DirectPathProfileInfo profile) {
         this.profile = profile;
      }

      @versionClass(v9_0_0_0.class)
      public int getConsumed() {
         return this.consumed;
      }

      @versionClass(v9_0_0_0.class)
      public void setConsumed(int consumed) {
         this.consumed = consumed;
      }

      @versionClass(v9_0_0_0.class)
      public int getRemaining() {
         return this.remaining;
      }

      @versionClass(v9_0_0_0.class)
      public void setRemaining(int remaining) {
         this.remaining = remaining;
      }

      @versionClass(v9_0_0_0.class)
      public int getMax() {
         return this.max;
      }

      @versionClass(v9_0_0_0.class)
      public void setMax(int max) {
         this.max = max;
      }

      @versionClass(v9_0_0_0.class)
      public int getUnusedReservation() {
         return this.unusedReservation;
      }

      @versionClass(v9_0_0_0.class)
      public void setUnusedReservation(int unusedReservation) {
         this.unusedReservation = unusedReservation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.CapacityInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profile = ");
         if (getProfile() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProfile(), false));
         }
         objString.append(",\n");
         // The counts print as decimal numbers through StringBuilder.append(int), for example "
         // consumed = 3,". Only unusedReservation, the last field, ends without a comma.
         objString.append("   ").append("consumed = ").append(getConsumed()).append(",\n");
         objString.append("   ").append("remaining = ").append(getRemaining()).append(",\n");
         objString.append("   ").append("max = ").append(getMax()).append(",\n");
         objString.append("   ").append("unusedReservation = ").append(getUnusedReservation()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The other kind of capacity result, holding a query spec and a list of faults instead of
    * counts. Because queryDirectPathProfileCapacity returns a mixed CapacityResult array, callers
    * tell this case apart by its type.
    */
   @data
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCapacityUnknown")
   @propertyOrder({"querySpec", "faultList"})
   public class CapacityUnknown extends CapacityResult {

      private static final long serialVersionUID = 1L;
      // Holds a CapacityQuerySpec subclass (by id, by name or by device config), printed as a
      // nested object so its own label shows which kind it is.
      public CapacityQuerySpec querySpec;
      // The fault list is marked @list and @optional, like ValidateStatus.faults. A null list
      // prints as null, not as an empty bracket pair.
      public Exception[] faultList;

      public CapacityUnknown() {
      }

      public CapacityUnknown(
         CapacityQuerySpec querySpec,
         Exception[] faultList) {
         this.querySpec = querySpec;
         this.faultList = faultList;
      }

      @versionClass(v9_0_0_0.class)
      public CapacityQuerySpec getQuerySpec() {
         return this.querySpec;
      }

      @versionClass(v9_0_0_0.class)
      public void setQuerySpec(CapacityQuerySpec querySpec) {
         this.querySpec = querySpec;
      }

      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public Exception[] getFaultList() {
         return this.faultList;
      }

      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public void setFaultList(Exception[] faultList) {
         this.faultList = faultList;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.CapacityUnknown) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("querySpec = ");
         if (getQuerySpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getQuerySpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("faultList = ");
         if (getFaultList() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getFaultList().length; ++i) {
               objString.append("      ").append(StringUtil.indent(
                        "" + getFaultList()[i], true));
               if (i < getFaultList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @wsdlName("DirectPathProfileManagerCreate")
   String createDirectPathProfile(
      CreateSpec spec)
      throws AlreadyExists,
             InvalidArgument;

   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerCreate")
   @faults({"AlreadyExists", "InvalidArgument"})
   @privilege("DirectPathProfileManager.Manage")
   void createDirectPathProfile(
      @versionClass(v9_0_0_0.class)
      @name("spec") CreateSpec spec,
      Future<String> done);

   /**
    * The blocking validate takes the same CreateSpec as create and returns a ValidateStatus. It
    * declares no checked exceptions, so validation problems are reported through the status rather
    * than thrown.
    */
   @wsdlName("DirectPathProfileManagerValidate")
   ValidateStatus validateDirectPathProfileCreation(
      CreateSpec spec);

   @internal
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerValidate")
   @privilege("DirectPathProfileManager.Manage")
   void validateDirectPathProfileCreation(
      @versionClass(v9_0_0_0.class)
      @name("spec") CreateSpec spec,
      Future<ValidateStatus> done);

   /**
    * Update takes the profile id and an UpdateSpec as separate arguments. It declares
    * AlreadyExists, InvalidArgument and NotFound, the only operation here that lists all three.
    */
   @wsdlName("DirectPathProfileManagerUpdate")
   void updateDirectPathProfile(
      String id,
      UpdateSpec spec)
      throws AlreadyExists,
             InvalidArgument,
             NotFound;

   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerUpdate")
   @faults({"AlreadyExists", "InvalidArgument", "NotFound"})
   @privilege("DirectPathProfileManager.Manage")
   void updateDirectPathProfile(
      @versionClass(v9_0_0_0.class)
      @name("id") String id,
      @versionClass(v9_0_0_0.class)
      @name("spec") UpdateSpec spec,
      Future<Void> done);

   /**
    * Delete takes only the id and declares NotFound and ResourceInUse. ResourceInUse appears on no
    * other operation in this interface.
    */
   @wsdlName("DirectPathProfileManagerDelete")
   void deleteDirectPathProfile(
      String id)
      throws NotFound,
             ResourceInUse;

   /**
    * The asynchronous delete completes its Future<Void> without a value and uses the same
    * "DirectPathProfileManager.Manage" privilege as create, validate and update.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerDelete")
   @faults({"NotFound", "ResourceInUse"})
   @privilege("DirectPathProfileManager.Manage")
   void deleteDirectPathProfile(
      @versionClass(v9_0_0_0.class)
      @name("id") String id,
      Future<Void> done);

   @optional
   @wsdlName("DirectPathProfileManagerList")
   DirectPathProfileInfo[] listDirectPathProfiles(
      FilterSpec filterSpec);

   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerList")
   @list
   @privilege("System.View")
   void listDirectPathProfiles(
      @versionClass(v9_0_0_0.class)
      @name("filterSpec") FilterSpec filterSpec,
      @optional @list Future<DirectPathProfileInfo[]> done);

   /**
    * The blocking capacity query takes one target and an array of specs, and returns an array of
    * CapacityResult whose elements must be type-tested. It declares only InvalidArgument.
    */
   @optional
   @wsdlName("DirectPathProfileManagerQueryCapacity")
   CapacityResult[] queryDirectPathProfileCapacity(
      TargetEntity target,
      CapacityQuerySpec[] querySpec)
      throws InvalidArgument;

   @versionClass(v9_0_0_0.class)
   @wsdlName("DirectPathProfileManagerQueryCapacity")
   @faults("InvalidArgument")
   @list
   @privilege("dynamic")
   void queryDirectPathProfileCapacity(
      @versionClass(v9_0_0_0.class)
      @name("target") TargetEntity target,
      @versionClass(v9_0_0_0.class)
      @name("querySpec") @optional @list CapacityQuerySpec[] querySpec,
      @optional @list Future<CapacityResult[]> done);
}
