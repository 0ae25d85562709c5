/*
 * Data object, marked @internal, that bundles a RelocateSpec location, a persistence flag and an
 * array of OptionValue configuration entries, all tagged with the version10 version class. Values
 * come in through the constructors, the public fields or the setters, and are held by reference
 * with no validation. toString prints the inherited dynamic fields, then location, persistent and
 * configParams in @propertyOrder order, nesting each child's own toString output.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version10.class)
@wsdlName("VirtualMachineCreateChildSpec")
@data
@propertyOrder( {"location", "persistent", "configParams"} )
public class CreateChildSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public RelocateSpec location;
   // Primitive, so it cannot be unset: the no-argument constructor leaves it false, and unlike the
   // other two properties it carries no @optional tag.
   public boolean persistent;
   public OptionValue[] configParams;

   public CreateChildSpec() { }
   public CreateChildSpec(RelocateSpec location, boolean persistent, OptionValue[] configParams) {
      this.location = location;
      this.persistent = persistent;
      this.configParams = configParams;
   }

   @optional
   @versionClass(version10.class)
   public RelocateSpec getLocation() {
      return location;
   }

   @optional
   @versionClass(version10.class)
   public void setLocation(RelocateSpec location) {
      this.location = location;
   }

   @versionClass(version10.class)
   public boolean isPersistent() {
      return persistent;
   }

   @versionClass(version10.class)
   public void setPersistent(boolean persistent) {
      this.persistent = persistent;
   }

   // Tagged @map as well as @optional; the array is returned as stored, so a caller who changes
   // its elements changes this object's state.
   @map
   @optional
   @versionClass(version10.class)
   public OptionValue[] getConfigParams() {
      return configParams;
   }

   @map
   @optional
   @versionClass(version10.class)
   public void setConfigParams(OptionValue[] configParams) {
      // Keeps the caller's array reference rather than a copy; passing null clears the property,
      // which toString then prints as null.
      this.configParams = configParams;
   }

   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(200);
      objString.append( "(vim.vm.CreateChildSpec) {\n" );
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("location = ");
      if (getLocation() == null) {
         objString.append("null");
      } else {
         // A single nested object goes through StringUtil.indent with false, while the array
         // elements below use true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("persistent = "); objString.append(isPersistent()); objString.append(",\n");
      objString.append("   "); objString.append("configParams = ");
      if (getConfigParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i=0; i<getConfigParams().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null entry into the text null before
            // indenting, so a null slot inside the array does not throw here.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConfigParams()[i], true));
            if (i < getConfigParams().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
