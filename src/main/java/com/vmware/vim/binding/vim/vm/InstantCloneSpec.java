package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification of an instant clone. 
 */
@versionClass(version12.class)
@wsdlName("VirtualMachineInstantCloneSpec")
@data
@propertyOrder({
    "name",
    "location",
    "config",
    "biosUuid",
})
public class InstantCloneSpec extends DynamicDataImpl {
    // Fixed so that serialized instances remain compatible. A derived ID would change with any
    // edit to the fields.
    private static final long serialVersionUID = 1L;

    // All four fields start null. name and location carry no @optional, so callers are expected to
    // set them before use.
    public InstantCloneSpec() {
    }

    // Arguments follow the propertyOrder sequence: name, location, config, biosUuid.
    public InstantCloneSpec(
         String name,
         RelocateSpec location,
         OptionValue[] config,
         String biosUuid
    ) {
        
        this.name = name;
        this.location = location;
        // The config array is kept by reference. Edits to it after construction also change this
        // spec.
        this.config = config;
        this.biosUuid = biosUuid;
    }

    /**
     * The new name of the instant cloned virtual machine. 
     */
    public String name;

    /**
     * The new name of the instant cloned virtual machine. 
     *
     * @return The name of the VM.
     */
    @versionClass(version12.class)
    public String getName() {
       return this.name;
    }

    /**
     * The new name of the instant cloned virtual machine. 
     *
     * @param name The name of the instant cloned VM. 
     */
    @versionClass(version12.class)
    public void setName(String name) {
       this.name = name;
    }

    /**
     * A specification for the location of the instant clone. 
     */
    public RelocateSpec location;

    /**
     * A specification for the location of the instant clone. 
     *
     * @return The {@link RelocateSpec}, A specification 
     */
    @versionClass(version12.class)
    public RelocateSpec getLocation() {
       return this.location;
    }

    /**
     * A specification for the location of the instant clone. 
     *
     * @param location {@link RelocateSpec}, A specification for the location of the clone.
     */
    @versionClass(version12.class)
    public void setLocation(RelocateSpec location) {
       this.location = location;
    }

    /**
     * Configuration {@link OptionValue}s for the instant clone. 
     */
    public OptionValue[] config;

    /**
     * Additional config options for the new VM.
     *
     * @return {@link OptionValue}s, or null if none are set.
     */
    @map
    @optional
    @versionClass(version12.class)
    public OptionValue[] getConfig() {
       return this.config;
    }

    /**
     * Additional config options for the new VM.
     *
     * @param config {@link OptionValue}. 
     */
    @map
    @optional
    @versionClass(version12.class)
    public void setConfig(OptionValue[] config) {
       this.config = config;
    }

    /**
     * The BIOS UUID of the instant cloned virtual machine.
     *
     * @param biosUuid BIOS UUID, optional.
     */
    @optional
    @versionClass(version12.class)
    public void setBiosUuid(String biosUuid) {
       // Stores the value as given, with no check of its UUID format. A null value leaves the BIOS
       // UUID unset.
       this.biosUuid = biosUuid;
    }

    /**
     * The BIOS UUID of the instant cloned virtual machine.
     */
    public String biosUuid;

    // Getter for the optional BIOS UUID. It returns null unless a value was set through the
    // setter, the constructor or the public field.
    @optional
    @versionClass(version12.class)
    public String getBiosUuid() {
       return this.biosUuid;
    }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // 240 is an initial capacity only. A long location dump or many option values simply grow the
    // builder.
    StringBuilder objString = new StringBuilder(240);
    objString.append("(vim.vm.InstantCloneSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(
              StringUtil.indent(
                      "" + getDynamicProperty()[i],
                      true)
          );
          if (i < (getDynamicProperty().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("name = ").append(getName()).append(",\n");
    objString.append("   ").append("location = ");
    if (getLocation() == null) {
      objString.append("null");
    } else {
      // The nested location spec is printed through its own toString and indented to sit under
      // this entry. The null branch above keeps StringUtil.indent from being given a null
      // location.
      objString.append(StringUtil.indent("" + getLocation(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("config = ");
    if (getConfig() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.option.OptionValue) [\n");
      for (int i = 0; i < getConfig().length; i++) {
          // Each option value goes on its own line, prefixed by six spaces, with a comma after all
          // but the last.
          objString.append("      ").append(
              StringUtil.indent(
                      "" + getConfig()[i],
                      true)
          );
          if (i < (getConfig().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // biosUuid is the last property, so it ends with a bare newline. A new trailing property must
    // take over this ending, and biosUuid must then end in ",\n".
    objString.append("   ").append("biosUuid = ").append(getBiosUuid()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
