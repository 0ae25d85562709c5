package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>CloneSpec</code> class provides the parameters that describe the
 * attributes of the new virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineCloneSpec")
@data
@propertyOrder({"location","template","config","customization","powerOn","snapshot","memory","tpmProvisionPolicy"})
@SuppressWarnings("all")
public class CloneSpec extends DynamicDataImpl {

   // CheckoutSpec extends this class and reprints these properties in its own toString in the same
   // order. Changing this value stops earlier serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * The @see vim.vm.RelocateSpec that specifies the target location for the target
    * virtual machine (or template).
    */
   public RelocateSpec location;

   /**
    * This can be used to specify whether the cloned virtual machine is to be marked
    * as a virtual machine or template. The default is <code>false</code>, so the
    * virtual machine will be marked as a virtual machine. To create a cloned
    * template, this value must be set to <code>true</code>.
    */
   public boolean template;

   /**
    * The @see vim.vm.ConfigSpec that customizes the new virtual machine with the specified
    * version, device, or other configuration changes.
    */
   public ConfigSpec config;

   /**
    * The @see vim.vm.customization.Specification that customizes the new virtual machine
    * with the properties of the guest operating system.
    */
   public Specification customization;

   /**
    * When the value of this parameter is set to <code>true</code> the virtual machine
    * created by the clone operation is powered on at the end of the clone operation.
    */
   public boolean powerOn;

   /**
    * Snapshot that the source of the clone operation is taken. The value must be a snapshot
    * managed object.
    */
   public ManagedObjectReference snapshot;

   /**
    * Optional memory flag of the clone operation.
    */
   public Boolean memory;

   /**
    * Policy to provide TPM device while cloning.
    * Valid literals are defined by VirtualMachineCloneSpecTpmProvisionPolicy.
    */
   public String tpmProvisionPolicy;

   // template and powerOn are primitives and start false, so they cannot be left unset the way the
   // Boolean memory can. All object properties start null.
   public CloneSpec() {
   }

   // Nothing is checked. tpmProvisionPolicy is kept even if it is not a TpmProvisionPolicy
   // literal, and snapshot is not checked against its Snapshot annotation.
   public CloneSpec(
         RelocateSpec location,
         boolean template,
         ConfigSpec config,
         Specification customization,
         boolean powerOn,
         ManagedObjectReference snapshot,
         Boolean memory,
         String tpmProvisionPolicy) {
      // References are stored, not copied, so later changes by the caller to these objects show
      // through this spec.
      this.location = location;
      this.template = template;
      this.config = config;
      this.customization = customization;
      this.powerOn = powerOn;
      this.snapshot = snapshot;
      this.memory = memory;
      this.tpmProvisionPolicy = tpmProvisionPolicy;
   }

   // Constant names are the literal strings tpmProvisionPolicy takes; for example,
   // TpmProvisionPolicy.copy.name() gives "copy". Renaming a constant changes that literal. The
   // field stays a String, so this enum is the only list of allowed values here.
   @versionClass(v8_0_0_1.class)
   @wsdlName("VirtualMachineCloneSpecTpmProvisionPolicy")
   public enum TpmProvisionPolicy {
      copy,
      replace
   }

   /**
    * Get the value of the <code>location</code> property.
    *
    * @return value
    */
   @versionClass(version1.class)
   public RelocateSpec getLocation() {
      return this.location;
   }

   /**
    * Set the value of the <code>location</code> property.
    *
    * @param location
    */
   @versionClass(version1.class)
   public void setLocation(RelocateSpec location) {
      this.location = location;
   }

   /**
    * Get the value of the <code>template</code> property.
    *
    * @return value
    */
   @versionClass(version1.class)
   public boolean isTemplate() {
      return this.template;
   }

   /**
    * Set the value of the <code>template</code> property.
    *
    * @param template
    */
   @versionClass(version1.class)
   public void setTemplate(boolean template) {
      this.template = template;
   }

   /**
    * Get the value of the <code>config</code> property.
    *
    * @return value
    */
   @optional
   @versionClass(version1.class)
   public ConfigSpec getConfig() {
      return this.config;
   }

   /**
    * Set the value of the <code>config</code> property.
    *
    * @param config
    */
   @optional
   @versionClass(version1.class)
   public void setConfig(ConfigSpec config) {
      this.config = config;
   }

   /**
    * Get the value of the <code>customization</code> property.
    *
    * @return value
    */
   @optional
   @versionClass(version1.class)
   public Specification getCustomization() {
      return this.customization;
   }

   /**
    * Set the value of the <code>customization</code> property.
    *
    * @param customization
    */
   @optional
   @versionClass(version1.class)
   public void setCustomization(Specification customization) {
      this.customization = customization;
   }

   /**
    * Get the value of the <code>powerOn</code> property.
    *
    * @return value
    */
   @versionClass(version1.class)
   public boolean isPowerOn() {
      return this.powerOn;
   }

   /**
    * Set the value of the <code>powerOn</code> property.
    *
    * @param powerOn
    */
   @versionClass(version1.class)
   public void setPowerOn(boolean powerOn) {
      this.powerOn = powerOn;
   }

   /**
    * Get the value of the <code>snapshot</code> property.
    *
    * @return value
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getSnapshot() {
      return this.snapshot;
   }

   /**
    * Set the value of the <code>snapshot</code> property.
    *
    * @param snapshot
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version5.class)
   public void setSnapshot(ManagedObjectReference snapshot) {
      // Stores any ManagedObjectReference without checking it against the Snapshot type the
      // annotation declares.
      this.snapshot = snapshot;
   }

   /**
    * Get the value of the <code>memory</code> property.
    *
    * @return value
    * @deprecated use {@link #getMemory()}.
    */
   @Deprecated
   @optional
   @versionClass(version9.class)
   public Boolean isMemory() {
      // This is a deprecated duplicate of getMemory. It returns a Boolean that may be null, so
      // using it directly as a condition throws NullPointerException on unboxing when memory is
      // unset.
      return this.memory;
   }

   /**
    * Get the value of the <code>memory</code> property.
    *
    * @return value
    */
   @optional
   @versionClass(version9.class)
   public Boolean getMemory() {
      // Null means the flag was not given, which is distinct from Boolean.FALSE.
      return this.memory;
   }

   /**
    * Set the value of the <code>memory</code> property.
    *
    * @param memory
    */
   @optional
   @versionClass(version9.class)
   public void setMemory(Boolean memory) {
      this.memory = memory;
   }

   /**
    * Get the value of the <code>tpmProvisionPolicy</code> property.
    * Policy to provide TPM device while cloning.
    * Valid literals are defined by VirtualMachineCloneSpecTpmProvisionPolicy.
    *
    * @return value
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public String getTpmProvisionPolicy() {
      return this.tpmProvisionPolicy;
   }

   /**
    * Set the value of the <code>tpmProvisionPolicy</code> property.
    * Policy to provide TPM device while cloning.
    * Valid literals are defined by VirtualMachineCloneSpecTpmProvisionPolicy.
    *
    * @param tpmProvisionPolicy
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public void setTpmProvisionPolicy(String tpmProvisionPolicy) {
      // Any string is accepted. Use a TpmProvisionPolicy constant name to stay within the valid
      // literals.
      this.tpmProvisionPolicy = tpmProvisionPolicy;
   }

   @Override
   public String toString() {
      // 400 is only a starting capacity. Properties print in @propertyOrder order after
      // dynamicType and dynamicProperty. CheckoutSpec copies this sequence, so changes here must
      // be mirrored there.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.CloneSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("location = ");
      if (this.getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // A primitive boolean always prints true or false, never null.
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("config = ");
      if (this.getConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("customization = ");
      if (this.getCustomization() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCustomization(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("powerOn = ");
      objString.append(this.isPowerOn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshot = ");
      if (this.getSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSnapshot(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("memory = ");
      // Uses the deprecated isMemory, which gives the same value as getMemory. Null prints "null".
      objString.append(this.isMemory());
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpmProvisionPolicy = ");
      objString.append(this.getTpmProvisionPolicy());
      // This is the last property, so no trailing comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
