/*
 * Holds the settings for a TCP-based NVMe transport: an address, an optional port number and an
 * optional digest-verification setting. It extends NvmeTransportParameters, so an instance can be
 * stored wherever the base type is expected, such as NvmeSpec.transportParameters. The fields are
 * public and also exposed through getter/setter pairs that carry the binding annotations. toString
 * renders the inherited dynamic data followed by the three fields as indented multi-line text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order fixes the sequence address, portNumber, digestVerification; the type is
 * tagged v7_0_3_0, a later version class than the v7_0 base it extends.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostNvmeOverTcpParameters")
@data
@propertyOrder({"address", "portNumber", "digestVerification"})
public class NvmeOverTcpParameters extends NvmeTransportParameters {
   private static final long serialVersionUID = 1L;

   public String address;
   // Boxed Integer rather than int, so null can mean the optional port was not given.
   public Integer portNumber;
   public String digestVerification;

   public NvmeOverTcpParameters() {
   }

   public NvmeOverTcpParameters(
         String address,
         Integer portNumber,
         String digestVerification) {
      this.address = address;
      this.portNumber = portNumber;
      this.digestVerification = digestVerification;
   }

   @versionClass(v7_0_3_0.class)
   public String getAddress() {
      return this.address;
   }

   @versionClass(v7_0_3_0.class)
   public void setAddress(String address) {
      this.address = address;
   }

   // Only portNumber and digestVerification are marked optional; address has no optional
   // annotation.
   @optional
   @versionClass(v7_0_3_0.class)
   public Integer getPortNumber() {
      return this.portNumber;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public void setPortNumber(Integer portNumber) {
      this.portNumber = portNumber;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public String getDigestVerification() {
      return this.digestVerification;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public void setDigestVerification(String digestVerification) {
      this.digestVerification = digestVerification;
   }

   @Override
   public String toString() {
      // The capacity of 200 is only an initial size hint; the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NvmeOverTcpParameters) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null; otherwise each element is printed on
      // its own indented line inside brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
             // A comma follows every element except the last, so three elements get commas after
             // indexes 0 and 1 only.
             if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      // StringBuilder.append prints a null String or Integer as the text null, so unset fields
      // need no explicit check here.
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portNumber = ");
      objString.append(getPortNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("digestVerification = ");
      objString.append(getDigestVerification());
      objString.append("\n}");
      return objString.toString();
   }
}
