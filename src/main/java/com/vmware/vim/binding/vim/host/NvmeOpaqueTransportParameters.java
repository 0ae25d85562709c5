package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The NvmeOpaqueTransportParameters data object type holds information
 * about the opaque transport parameters used by the remote NVMe
 * subsystem for transports not yet explicitly supported by VMware.
 *
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeOpaqueTransportParameters")
@data
@propertyOrder({"trtype", "traddr", "adrfam", "trsvcid", "tsas"})
public class NvmeOpaqueTransportParameters extends NvmeTransportParameters {

   // Changing this value makes previously serialized NvmeOpaqueTransportParameters instances fail
   // to deserialize.
   private static final long serialVersionUID = 1L;

   // These four transport fields are plain strings, stored without parsing or validation, so any
   // text is accepted.
   public String trtype;
   public String traddr;
   public String adrfam;
   public String trsvcid;
   // Binary-encoded transport-specific address fields; this class neither interprets nor checks
   // their contents.
   public Binary tsas;

   /**
    * Default constructor for NvmeOpaqueTransportParameters.
    */
   public NvmeOpaqueTransportParameters() {
   }

   /**
    * Property-based constructor for NvmeOpaqueTransportParameters.
    */
   public NvmeOpaqueTransportParameters(
         String trtype,
         String traddr,
         String adrfam,
         String trsvcid,
         Binary tsas) {
      // The tsas reference is stored directly, so later changes to that object by the caller show
      // up here.
      this.trtype = trtype;
      this.traddr = traddr;
      this.adrfam = adrfam;
      this.trsvcid = trsvcid;
      this.tsas = tsas;
   }

   /**
    * Getter for the type of the NVMe over Fabrics transport.
    */
   @versionClass(v7_0.class)
   public String getTrtype() {
      return this.trtype;
   }

   /**
    * Setter for the type of the NVMe over Fabrics transport.
    */
   @versionClass(v7_0.class)
   public void setTrtype(String trtype) {
      this.trtype = trtype;
   }

   /**
    * Getter for the transport address.
    */
   @versionClass(v7_0.class)
   public String getTraddr() {
      return this.traddr;
   }

   /**
    * Setter for the transport address.
    */
   @versionClass(v7_0.class)
   public void setTraddr(String traddr) {
      this.traddr = traddr;
   }

   /**
    * Getter for an enum describing the transport address family.
    */
   @versionClass(v7_0.class)
   public String getAdrfam() {
      return this.adrfam;
   }

   /**
    * Setter for an enum describing the transport address family.
    */
   @versionClass(v7_0.class)
   public void setAdrfam(String adrfam) {
      this.adrfam = adrfam;
   }

   /**
    * Getter for the transport service ID.
    */
   @versionClass(v7_0.class)
   public String getTrsvcid() {
      return this.trsvcid;
   }

   /**
    * Setter for the transport service ID.
    */
   @versionClass(v7_0.class)
   public void setTrsvcid(String trsvcid) {
      this.trsvcid = trsvcid;
   }

   /**
    * Getter for the transport specific additional address information holds
    * the definition of the binary encoded transport specific address fields.
    */
   @versionClass(v7_0.class)
   public Binary getTsas() {
      return this.tsas;
   }

   /**
    * Setter for the transport specific additional address information holds
    * the definition of the binary encoded transport specific address fields.
    */
   @versionClass(v7_0.class)
   public void setTsas(Binary tsas) {
      this.tsas = tsas;
   }

   // Follows the same layout as the other parameter types, so logs of the different transports can
   // be read side by side.
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.NvmeOpaqueTransportParameters) {\n");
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
      objString.append("   ").append("trtype = ").append(getTrtype()).append(",\n");
      objString.append("   ").append("traddr = ").append(getTraddr()).append(",\n");
      objString.append("   ").append("adrfam = ").append(getAdrfam()).append(",\n");
      objString.append("   ").append("trsvcid = ").append(getTrsvcid()).append(",\n");
      // tsas prints through its own string form, or as null when unset.
      objString.append("   ").append("tsas = ").append(getTsas()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
