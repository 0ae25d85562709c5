/*
 * Holds the optional placement settings for one virtual disk: controller type, bus number, unit
 * number, storage profile reference and disk key. Each setting lives in a public field that its
 * getter and setter read and write directly, so both routes share the same state. The class
 * annotations give the serialized property order and wire name. toString renders the inherited
 * dynamic type and properties first, then the five settings in the declared order.
 */
package com.vmware.vim.binding.sps;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * The {@code VirtualDiskMarker} data object defines the placement requirements of virtual disks.
  * 
  * <br><font size="+1"><i>Requires</i> {@link version1}</font>
  */

@data
@versionClass(version1.class)
@propertyOrder({"controllerType","busNumber","unitNumber","profile","diskKey"})
@wsdlName("VirtualDiskMarker")
public class VirtualDiskMarker extends DynamicDataImpl {



   /**
     * The type of a virtual disk controller
     * <br><font size="+1">Optional</font><br>
     * TypeName.
     * </br>
     * Optional.
     * 
     */


   public @optional @versionClass(version1.class) TypeName getControllerType() { 
      return controllerType; 
   }
   public @optional @versionClass(version1.class) void setControllerType(TypeName val) { 
      this.controllerType = val; 
   }


   // Null means no controller type is set; nothing here fills in a default.
   public TypeName controllerType;

   /**
     * Specified bus number of virtual disk controller.
     * <br><font size="+1">Optional</font><br>
     * int.
     * </br>
     * Optional.
     * 
     */


   public @optional @versionClass(version1.class) Integer getBusNumber() { 
      return busNumber; 
   }
   public @optional @versionClass(version1.class) void setBusNumber(Integer val) { 
      this.busNumber = val; 
   }


   // Boxed so that null (unset) stays distinct from bus number 0.
   public Integer busNumber;

   /**
     * Specified unit number for disk.
     * <br><font size="+1">Optional</font><br>
     * int.
     * </br>
     * Optional.
     * 
     */


   public @optional @versionClass(version1.class) Integer getUnitNumber() { 
      return unitNumber; 
   }
   public @optional @versionClass(version1.class) void setUnitNumber(Integer val) { 
      this.unitNumber = val; 
   }


   public Integer unitNumber;

   /**
     * The actual reference to profile which will be associated
     * with the disk.
     * <br><font size="+1">Optional</font><br>
     * StorageProfile.
     * </br>
     * Optional.
     * 
     */


   public @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile") @optional @versionClass(version1.class) ManagedObjectReference getProfile() { 
      return profile; 
   }
   public @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile") @optional @versionClass(version1.class) void setProfile(ManagedObjectReference val) { 
      this.profile = val; 
   }


   // Reference whose getter and setter are annotated with the storage profile managed type; the
   // field itself accepts any reference.
   public ManagedObjectReference profile;

   /**
     * Key of the virtual disk.
     * <br><font size="+1">Optional</font><br>
     * int.
     * </br>
     * Optional.
     * 
     */


   public @optional @versionClass(version1.class) Integer getDiskKey() { 
      return diskKey; 
   }
   public @optional @versionClass(version1.class) void setDiskKey(Integer val) { 
      this.diskKey = val; 
   }


   public Integer diskKey;
   


 // Leaves all five settings null, for callers that fill them in through setters or the fields.
 public VirtualDiskMarker() {}


 // Copies each argument as given, in property order, with no range or null checks.
 public VirtualDiskMarker(TypeName controllerType, Integer busNumber, Integer unitNumber, ManagedObjectReference profile, Integer diskKey)
 {
   this.controllerType = controllerType;
   this.busNumber = busNumber;
   this.unitNumber = unitNumber;
   this.profile = profile;
   this.diskKey = diskKey;
 }



 @Override
 public String toString() {

    // 280 is only the starting capacity; the builder grows if the text is longer.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(sps.VirtualDiskMarker) {\n");

    objString.append("   ").append("dynamicType = ");
    objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");


      // A null array prints as "null" rather than as an empty bracketed list.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is converted through string concatenation, so a null element prints as
            // "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));

          // Puts a comma after every element but the last; with three elements, indexes 0 and 1
          // get commas and index 2 does not.
          if (i < getDynamicProperty().length - 1) {
             objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");

    objString.append("   ").append("controllerType = ");
    objString.append(getControllerType()).append(",\n");
    objString.append("   ").append("busNumber = ");
    objString.append(getBusNumber()).append(",\n");
    objString.append("   ").append("unitNumber = ");
    objString.append(getUnitNumber()).append(",\n");
    objString.append("   ").append("profile = ");
    // A null profile is written directly; otherwise its text is indented before it is nested in
    // this output.
    if (null == getProfile()) { objString.append("null"); }
    else
    {
      objString.append(StringUtil.indent("" + getProfile(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("diskKey = ");
    // Disk key is the last property, so it gets no trailing comma before the closing brace.
    objString.append(getDiskKey());
    objString.append("\n}");
    return objString.toString();
 }

// Fixed version for Java serialization, inherited through the superclass.
private static final long serialVersionUID = 1L;
}
