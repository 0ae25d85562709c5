/*
 * Holds the reported state of an opaque switch as a data object. The constructors and setters only
 * store references, the getters return them, and toString renders every property as multi-line
 * text. The annotations tie each property to the version that introduced it: key, name and pnic
 * come from version9, pnicZone, status and vtep from version10, extraConfig from version11, and
 * featureCapability from version12. propertyOrder fixes the property sequence. Nested
 * PhysicalNicZone objects sit in pnicZone and are printed through their own toString. status is
 * kept as a String, not as an OpaqueSwitchState value.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object describing an opaque switch on a host: its physical NICs,
 * physical NIC zones, status and tunnel end points.
 */
@versionClass(version9.class) 
@wsdlName("HostOpaqueSwitch") 
@data 
@propertyOrder({ "key", "name", "pnic", "pnicZone", "status", "vtep", "extraConfig", "featureCapability" })
public class OpaqueSwitch extends DynamicDataImpl
{

   // Changing this value makes instances serialized under the old value fail to deserialize, per
   // standard Java serialization.
   private static final long serialVersionUID = 1L;

   /* Datatype definitions */

   /**
    * Defines the values for the connection status of an opaque switch.
    */
   @versionClass(version10.class) 
   @wsdlName("HostOpaqueSwitchOpaqueSwitchState") 
   public enum OpaqueSwitchState
   {
      /**
       * The opaque switch is operational.
       */
      up, 
      /**
       * The opaque switch reports a warning.
       */
      warning, 
      /**
       * The opaque switch is not operational.
       */
      down, 
      /**
       * The opaque switch is in maintenance mode.
       */
      maintenance 
   }

   // Groups physical NIC device names under a zone key. Instances live in the outer pnicZone
   // array, and every member is marked with version10.
   @versionClass(version10.class) 
   @wsdlName("HostOpaqueSwitchPhysicalNicZone") 
   @data 
   @propertyOrder({ "key", "pnicDevice" })
   public static class PhysicalNicZone extends DynamicDataImpl
   {
   
      private static final long serialVersionUID = 1L;
   
      /* Property Declarations */
      public String key;
      // May be null because the accessors are @optional. toString then prints null, while an empty
      // array prints as a bracket pair with nothing between.
      public String[] pnicDevice;
   
      /* Property Constructors */
      public PhysicalNicZone()
      {
      }
   
      // Takes arguments in propertyOrder sequence, key then pnicDevice.
      public PhysicalNicZone(
         String key,
         String[] pnicDevice
      )
      {
         this.key = key;
         // Stores the caller's array reference without copying, so later edits to that array show
         // through this object.
         this.pnicDevice = pnicDevice;
      }
      
      /* Property Accessor Methods */
   
      /**
       * The physical NIC zone name.
       */
      @versionClass(version10.class) 
      public String getKey() { return this.key; }
   
      /**
       * The physical NIC zone name.
       */
      @versionClass(version10.class) 
      public void setKey(String key) { this.key = key; }
   
      /**
       * List of NIC(s) in the pNIC zone.
       */
      @map 
      @optional 
      @versionClass(version10.class) 
      public String[] getPnicDevice() { return this.pnicDevice; }
   
      /**
       * List of NIC(s) in the pNIC zone.
       */
      @map 
      @optional 
      @versionClass(version10.class) 
      public void setPnicDevice(String[] pnicDevice) { this.pnicDevice = pnicDevice; }
      
      // Prints the DynamicData fields first and then the zone fields, each on its own line with a
      // three-space prefix. Every line but the last ends in a comma before the closing brace.
      @Override
      public String toString()
      {
         // 160 is only the starting capacity. StringBuilder grows as needed, so longer output is
         // never cut.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.PhysicalNicZone) {\n");
         
         // DynamicData
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               // The "" + concatenation turns a null element into the text null before it reaches
               // StringUtil.indent, instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Puts a comma only between elements. With length 3, indices 0 and 1 get one and
               // index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         // PhysicalNicZone
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("pnicDevice = ");
         if (getPnicDevice() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getPnicDevice().length; ++i) {
               // Device names are appended as they are, without StringUtil.indent. A null entry
               // prints as null through StringBuilder.append.
               objString.append("      ").append(getPnicDevice()[i]);
               if (i < getPnicDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last property ends with a bare newline rather than ",\n", so no comma comes before
         // the closing brace.
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }

   /* Property Declarations */
   public String key;
   public String name;
   // Holds PhysicalNic identifiers as strings, as the @link and @linkType accessors declare, not
   // the NIC objects themselves.
   public String[] pnic;
   // Each element is printed through its own toString inside the outer output. A null element
   // prints as null.
   public PhysicalNicZone[] pnicZone;
   // A free-form string. Nothing here checks that it matches an OpaqueSwitchState name such as up
   // or down.
   public String status;
   public VirtualNic[] vtep;
   public OptionValue[] extraConfig;
   // Belongs to version12 according to its accessors. It stays null when unset, like every array
   // field here.
   public FeatureCapability[] featureCapability;

   /* Property Constructors */
   public OpaqueSwitch()
   {
   }

   // Takes arguments in propertyOrder sequence. Arrays are stored by reference and are not copied
   // or checked for null.
   public OpaqueSwitch(
      String key,
      String name,
      String[] pnic,
      PhysicalNicZone[] pnicZone,
      String status,
      VirtualNic[] vtep,
      OptionValue[] extraConfig,
      FeatureCapability[] featureCapability
   )
   {
      this.key = key;
      this.name = name;
      this.pnic = pnic;
      this.pnicZone = pnicZone;
      this.status = status;
      this.vtep = vtep;
      this.extraConfig = extraConfig;
      this.featureCapability = featureCapability;
   }
   
   /* Property Accessor Methods */

   /**
    * ID used to identify this switch.
    */
   @versionClass(version9.class) 
   public String getKey() { return this.key; }

   /**
    * ID used to identify this switch.
    */
   @versionClass(version9.class) 
   public void setKey(String key) { this.key = key; }

   /**
    * Name of the opaque switch.
    */
   @optional 
   @versionClass(version9.class) 
   public String getName() { return this.name; }

   /**
    * Name of the opaque switch.
    */
   @optional 
   @versionClass(version9.class) 
   public void setName(String name) { this.name = name; }

   /**
    * IDs of the physical NICs connected to the opaque switch on the host.
    */
   @link 
   @linkType("com.vmware.vim.binding.vim.host.PhysicalNic") 
   @map 
   @optional 
   @versionClass(version9.class) 
   public String[] getPnic() { return this.pnic; }

   /**
    * IDs of the physical NICs connected to the opaque switch on the host.
    */
   @link 
   @linkType("com.vmware.vim.binding.vim.host.PhysicalNic") 
   @map 
   @optional 
   @versionClass(version9.class) 
   public void setPnic(String[] pnic) { this.pnic = pnic; }

   /**
    * The physical NIC zone(s) of the opaque switch.
    */
   @map 
   @optional 
   @versionClass(version10.class) 
   public PhysicalNicZone[] getPnicZone() { return this.pnicZone; }

   /**
    * The physical NIC zone(s) of the opaque switch.
    */
   @map 
   @optional 
   @versionClass(version10.class) 
   public void setPnicZone(PhysicalNicZone[] pnicZone) { this.pnicZone = pnicZone; }

   /**
    * Connection status of the opaque switch.
    */
   @optional 
   @versionClass(version10.class) 
   public String getStatus() { return this.status; }

   /**
    * Connection status of the opaque switch.
    */
   @optional 
   @versionClass(version10.class) 
   public void setStatus(String status) { this.status = status; }

   /**
    * Tunnel end points of the opaque switch.
    */
   @map 
   @optional 
   @versionClass(version10.class) 
   public VirtualNic[] getVtep() { return this.vtep; }

   /**
    * Tunnel end points of the opaque switch.
    */
   @map 
   @optional 
   @versionClass(version10.class) 
   public void setVtep(VirtualNic[] vtep) { this.vtep = vtep; }

   /**
    * Extra configuration options of the switch.
    */
   @map 
   @optional 
   @versionClass(version11.class) 
   public OptionValue[] getExtraConfig() { return this.extraConfig; }

   /**
    * Extra configuration options of the switch.
    */
   @map 
   @optional 
   @versionClass(version11.class) 
   public void setExtraConfig(OptionValue[] extraConfig) { this.extraConfig = extraConfig; }

   /**
    * List of features that the switch supports.
    */
   @map 
   @optional 
   @versionClass(version12.class) 
   public FeatureCapability[] getFeatureCapability() { return this.featureCapability; }

   /**
    * List of features that the switch supports.
    */
   @map 
   @optional 
   @versionClass(version12.class) 
   public void setFeatureCapability(FeatureCapability[] featureCapability) { this.featureCapability = featureCapability; }
   
   // Follows the same layout as PhysicalNicZone.toString and walks the properties in propertyOrder
   // sequence. Each array property is shown as a type label with bracketed elements, or as null
   // when unset.
   @Override
   public String toString()
   {
      // 400 is a starting capacity for the larger property set, not a limit on the output length.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.OpaqueSwitch) {\n");
      
      // DynamicData
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Ends the DynamicData part with a comma, because the OpaqueSwitch properties follow.
      objString.append(",\n");
      
      // OpaqueSwitch
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("pnic = ");
      if (getPnic() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.PhysicalNic) [\n");
         for (int i = 0; i < getPnic().length; ++i) {
            // Unlike pnicDevice in PhysicalNicZone, these string IDs also pass through
            // StringUtil.indent before being appended.
            objString.append("      ").append(StringUtil.indent("" + getPnic()[i], true));
            if (i < getPnic().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pnicZone = ");
      if (getPnicZone() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.PhysicalNicZone) [\n");
         for (int i = 0; i < getPnicZone().length; ++i) {
            // Each zone supplies its full multi-line toString, which passes through
            // StringUtil.indent, so its block sits inside this one.
            objString.append("      ").append(StringUtil.indent("" + getPnicZone()[i], true));
            if (i < getPnicZone().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Prints status as its raw string, or null when it was never set.
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("vtep = ");
      if (getVtep() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VirtualNic) [\n");
         for (int i = 0; i < getVtep().length; ++i) {
            // A null VirtualNic element prints as null because of the "" + concatenation.
            objString.append("      ").append(StringUtil.indent("" + getVtep()[i], true));
            if (i < getVtep().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("extraConfig = ");
      if (getExtraConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < getExtraConfig().length; ++i) {
            // Each OptionValue goes through its own toString and then StringUtil.indent, the same
            // way the other object arrays do.
            objString.append("      ").append(StringUtil.indent("" + getExtraConfig()[i], true));
            if (i < getExtraConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("featureCapability = ");
      if (getFeatureCapability() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.FeatureCapability) [\n");
         for (int i = 0; i < getFeatureCapability().length; ++i) {
            // Uses the same comma rule as the other arrays. For two capabilities, only index 0
            // gets a trailing comma.
            objString.append("      ").append(StringUtil.indent("" + getFeatureCapability()[i], true));
            if (i < getFeatureCapability().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // As the final property, featureCapability ends without a comma, keeping the closing brace
      // clean.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
