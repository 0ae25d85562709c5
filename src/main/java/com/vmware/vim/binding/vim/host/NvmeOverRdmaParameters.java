package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This type describes NVMe over Fabrics transport parameter for RDMA
 * transport.
 *
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeOverRdmaParameters")
@data
@propertyOrder({"address", "addressFamily", "portNumber"})
public class NvmeOverRdmaParameters extends NvmeTransportParameters {

   // Changing this value makes previously serialized NvmeOverRdmaParameters instances fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   // address is the only property here that is not marked @optional.
   public String address;
   public String addressFamily;
   // portNumber is an Integer rather than an int, so null can mean the port is unset, which 0
   // could not express.
   public Integer portNumber;

   /**
    * Default constructor for NvmeOverRdmaParameters.
    */
   public NvmeOverRdmaParameters() {
   }

   /**
    * Property-based constructor for NvmeOverRdmaParameters.
    */
   public NvmeOverRdmaParameters(
         String address,
         String addressFamily,
         Integer portNumber) {
      // All three values are stored as given; no address format or port range is checked.
      this.address = address;
      this.addressFamily = addressFamily;
      this.portNumber = portNumber;
   }

   /**
    * Getter for the address of the NVMe over RDMA fabric.
    */
   @versionClass(v7_0.class)
   public String getAddress() {
      return this.address;
   }

   /**
    * Setter for the address of the NVMe over RDMA fabric.
    */
   @versionClass(v7_0.class)
   public void setAddress(String address) {
      this.address = address;
   }

   /**
    * Getter for this transport parameter address family.
    */
   @optional
   @versionClass(v7_0.class)
   public String getAddressFamily() {
      return this.addressFamily;
   }

   /**
    * Setter for this transport parameter address family.
    */
   @optional
   @versionClass(v7_0.class)
   public void setAddressFamily(String addressFamily) {
      this.addressFamily = addressFamily;
   }

   /**
    * Getter for this transport parameter port number.
    */
   @optional
   @versionClass(v7_0.class)
   public Integer getPortNumber() {
      // Callers that unbox this into an int get a NullPointerException when no port is set.
      return this.portNumber;
   }

   /**
    * Setter for this transport parameter port number.
    */
   @optional
   @versionClass(v7_0.class)
   public void setPortNumber(Integer portNumber) {
      this.portNumber = portNumber;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NvmeOverRdmaParameters) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("address = ").append(getAddress()).append(",\n");
      // Unset optional values print as null.
      objString.append("   ").append("addressFamily = ").append(getAddressFamily()).append(",\n");
      // A null portNumber prints as null, not 0.
      objString.append("   ").append("portNumber = ").append(getPortNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
