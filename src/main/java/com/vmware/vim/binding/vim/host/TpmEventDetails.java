package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains details about event that need to be measured
 * into the TPM PCRs on the host.
 */
@versionClass(version8.class) @wsdlName("HostTpmEventDetails")
@data @propertyOrder({"dataHash", "dataHashMethod"})
public class TpmEventDetails extends DynamicDataImpl {
   // serialVersionUID is fixed at 1L, so changing it stops previously serialized TpmEventDetails
   // objects from deserializing.
   private static final long serialVersionUID = 1L;
   // The array is held by reference. Neither the constructor nor setDataHash copies it, so later
   // changes to the caller's array show up here.
   public byte[] dataHash;
   public String dataHashMethod;
   public TpmEventDetails() { }
   // No validation is done. Either argument may be null, and dataHashMethod is optional for the
   // type anyway.
   public TpmEventDetails(byte[] dataHash, String dataHashMethod) {
      this.dataHash = dataHash;
      this.dataHashMethod = dataHashMethod;
   }
   /**
    * This is the data hash value in binary format.
    *
    * @see #getDataHash
    * @see #setDataHash
    */
   @list @versionClass(version8.class)
   public byte[] getDataHash() {
      return this.dataHash;
   }
   /**
    * This is the data hash value in binary format.
    *
    * @see #setDataHash
    * @see #getDataHash
    */
   @list @versionClass(version8.class)
   public void setDataHash(byte[] dataHash) {
      this.dataHash = dataHash;
   }
   /**
    * This is the name of the hash algorithm used in dataHash field. This
    * field is optional.
    *
    * @see #getDataHashMethod
    * @see #setDataHashMethod
    */
   @optional @versionClass(version12.class)
   public String getDataHashMethod() {
      return this.dataHashMethod;
   }
   /**
    * This is the name of the hash algorithm used in dataHash field. This
    * field is optional.
    *
    * @see #setDataHashMethod
    * @see #getDataHashMethod
    */
   @optional @versionClass(version12.class)
   public void setDataHashMethod(String dataHashMethod) {
      this.dataHashMethod = dataHashMethod;
   }
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.TpmEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma. An empty array prints as an
         // opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHash = ");
      if (this.getDataHash() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < this.getDataHash().length; i++) {
            // Java bytes are signed, so each hash byte prints as a signed decimal. For example,
            // 0xFF prints as -1, not 255.
            objString.append("      ").append(this.getDataHash()[i]);
            if (i < this.getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null dataHashMethod prints as "null". This is the last field, so it has no trailing
      // comma.
      objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
