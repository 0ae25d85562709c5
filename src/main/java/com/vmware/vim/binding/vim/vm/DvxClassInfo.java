package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Basic descriptive information for the dvx device class description.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("VirtualMachineDvxClassInfo")
@data
@propertyOrder({ "deviceClass", "vendorName", "sriovNic", "configParams" })
public class DvxClassInfo extends DynamicDataImpl {
   // Changing this fixed serialVersionUID makes Java serialization reject instances that were
   // serialized with the old value.
   private static final long serialVersionUID = 1L;

   /**
    *
    * Device class information.
    */
    public ElementDescription deviceClass;
   /**
    *
    * Vendor Name of the device
    */
   public String vendorName;
   /**
    *
    * Is this an SRIOV device?
    */
    public boolean sriovNic;
   /**
    *
    * Extra configuration params that needs to be added to the VM when a device
    * from this class is attached.
    */
    public OptionDef[] configParams;

   /**
    * Default constructor which results in fields being initialized to null,
    * false, zero etc.
    */
   public DvxClassInfo() {
   }

   /**
    * Constructor which results in fields being initialized to parameter
    * values without null/exception check.
    * 
    * @param deviceClass See {@link #getDeviceClass()}
    * @param vendorName See {@link #getVendorName()}
    * @param sriovNic See {@link #isSriovNic()}
    * @param configParams See {@link #getConfigParams()}
    */
   public DvxClassInfo(ElementDescription deviceClass, String vendorName,
         boolean sriovNic, OptionDef[] configParams) {
      // Nothing is checked or copied, so the configParams array is shared with the caller, and
      // later changes to its elements show up here.
      this.deviceClass = deviceClass;
      this.vendorName = vendorName;
      this.sriovNic = sriovNic;
      this.configParams = configParams;
   }

   /**
    *
    * @return the value of the deviceClass property.
    */
   @versionClass(v8_0_0_1.class)
   public ElementDescription getDeviceClass() {
      return this.deviceClass;
   }

   /**
    * @param deviceClass set the value of the deviceClass property.
    */
   @versionClass(v8_0_0_1.class)
   public void setDeviceClass(ElementDescription deviceClass) {
      this.deviceClass = deviceClass;
   }

   /**
    *
    * @return the value of the vendorName property.
    */
   @versionClass(v8_0_0_1.class)
   @localizable
   public String getVendorName() {
      return this.vendorName;
   }

   /**
    * @param vendorName set the value of the vendorName property.
    */
   @versionClass(v8_0_0_1.class)
   @localizable
   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }

   /**
    *
    * @return the value of the sriovNic property.
    */
   @versionClass(v8_0_0_1.class)
   public boolean isSriovNic() {
      return this.sriovNic;
   }

   /**
    * @param sriovNic set the value of the sriovNic property.
    */
   @versionClass(v8_0_0_1.class)
   public void setSriovNic(boolean sriovNic) {
      this.sriovNic = sriovNic;
   }

   /**
    *
    * @return the value of the configParams property.
    */
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public OptionDef[] getConfigParams() {
      return this.configParams;
   }

   /**
    * @param configParams set the value of the configParams property.
    */
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public void setConfigParams(OptionDef[] configParams) {
      // This stores the caller's array reference, not a copy. Null and an empty array stay
      // distinct, and toString prints them differently.
      this.configParams = configParams;
   }

   /** Returns a string representation of this object */
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.DvxClassInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints as "null". An empty array prints as an opening "[" line
      // followed by "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The ""+ concatenation turns a null element into the text "null" instead of throwing.
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // A comma follows every element except the last. For three elements, commas follow the
            // first and second.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceClass = ");
      if (getDeviceClass() == null) {
         objString.append("null");
      } else {
         // A nested deviceClass is passed through StringUtil.indent so its lines sit under this
         // entry.
         objString.append(StringUtil.indent(""+getDeviceClass(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
      // sriovNic is a primitive, so it prints "true" or "false" and never "null". It is false
      // after the default constructor.
      objString.append("   ").append("sriovNic = ").append(isSriovNic()).append(",\n");
      objString.append("   ").append("configParams = ");
      // Like dynamicProperty, a null configParams prints "null", while an empty array prints an
      // empty bracket pair.
      if (getConfigParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionDef) [\n");
         for (int i = 0; i < getConfigParams().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getConfigParams()[i], true));
            if (i < getConfigParams().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
