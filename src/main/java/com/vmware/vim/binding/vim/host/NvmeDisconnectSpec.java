package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disconnect spec to disconnect an ctrl in a HostNvmeTopology.
 * 
 * @since 7.0
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeDisconnectSpec")
@data
@propertyOrder({
    "hbaName",
    "subnqn",
    "controllerNumber"
})
public class NvmeDisconnectSpec extends DynamicDataImpl {
   // Fixed at 1; changing it breaks deserialization of instances serialized under the current
   // value.
   private static final long serialVersionUID = 1L;

   // Only hbaName lacks @optional on its accessors; subnqn and controllerNumber may be null.
   public String hbaName;
   public String subnqn;
   // Integer rather than int, so null can mean "not given". A caller unboxing it to int throws
   // NullPointerException when it is unset.
   public Integer controllerNumber;

   public NvmeDisconnectSpec() {
   }

   /**
    * @param hbaName HBA name.
    * @param subnqn subsystem NQN
    * @param controllerNumber controller number
    */
   public NvmeDisconnectSpec(
           String hbaName,
           String subnqn,
           Integer controllerNumber) {
      // Stores the arguments as given. A null hbaName is accepted even though the property is not
      // marked @optional.
      this.hbaName = hbaName;
      this.subnqn = subnqn;
      this.controllerNumber = controllerNumber;
   }

   /**
    * HBA name.
    * 
    * Getter method for the property {@code hbaName}.
    * @return returns  String value containing HBA name.
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public String getHbaName() {
      return hbaName;
   }

   /**
    * HBA name.
    * 
    * Setter method for the property {@code hbaName}.
    * @param hbaName HBA name.
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public void setHbaName(String hbaName) {
      this.hbaName = hbaName;
   }

   @optional
   @versionClass(v7_0.class)   
   public String getSubnqn() {
      return subnqn;
   }

   @optional
   @versionClass(v7_0.class)   
   public void setSubnqn(String subnqn) {
      this.subnqn = subnqn;
   }

   /**
    * controller number
    * 
    * Getter method for the property {@code controllerNumber}.
    * @return returns  Integer value containing controller number
    * @since 7.0
    */
   @optional
   @versionClass(v7_0.class)   
   public Integer getControllerNumber() {
      return controllerNumber;
   }

   /**
    * controller number
    * 
    * Setter method for the property {@code controllerNumber}.
    * @param controllerNumber controller number
    * @since 7.0
    */
   @optional
   @versionClass(v7_0.class)   
   public void setControllerNumber(Integer controllerNumber) {
      this.controllerNumber = controllerNumber;
   }

    @Override
    public String toString() {
        // Initial capacity of 200 chars (8 * 25); the builder grows beyond this as needed.
        final StringBuilder objString = new StringBuilder(8 * 25);
        objString.append("(vim.host.NvmeDisconnectSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hbaName = ").append(this.getHbaName()).append(",\n");
        objString.append("   ").append("subnqn = ").append(this.getSubnqn()).append(",\n");
        // A null controllerNumber prints as "null". This is the last property, so it ends with no
        // comma.
        objString.append("   ").append("controllerNumber = ").append(this.getControllerNumber()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
