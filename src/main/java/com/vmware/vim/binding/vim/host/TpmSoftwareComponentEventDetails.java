/*
 * Holds the component and VIB strings that a TPM event reports beside the data hash and hash
 * method it inherits, and renders all of them as text. Values arrive through one of three
 * constructors, the setters or the public fields. None of these check or copy anything. toString
 * reads the values back through the getters in a fixed order: dynamicType, dynamicProperty,
 * dataHash, dataHashMethod, then the four component fields.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Details returned by TPM reporting events that name the software
 * component (VIB) behind a measured event.
 */
@versionClass(version8.class)
@wsdlName("HostTpmSoftwareComponentEventDetails")
@data
@propertyOrder({"componentName", "vibName", "vibVersion", "vibVendor"})
public class TpmSoftwareComponentEventDetails extends TpmEventDetails {

   // Fixed serialization version; changing it makes previously serialized instances of this class
   // fail to deserialize.
   private static final long serialVersionUID = 1L;
   // All four string fields are public and start null; the getters and setters below read and
   // write them directly, so a direct field write and a setter call have the same effect.
   public String componentName;
   public String vibName;
   public String vibVersion;
   public String vibVendor;

   // Leaves every field null; callers fill it afterwards through the setters or the public fields.
   public TpmSoftwareComponentEventDetails() {
   }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public TpmSoftwareComponentEventDetails(
         byte[] dataHash) {
      // The hash method is passed as null, so after this constructor only dataHash is set and the
      // four component fields stay null.
      super(dataHash, null);
   }

   // The first two arguments go to the parent and the rest are stored exactly as given, nulls
   // included.
   public TpmSoftwareComponentEventDetails(byte[] dataHash,String dataHashMethod,
         String componentName,String vibName,String vibVersion,String vibVendor) {
      super(dataHash,dataHashMethod);
      this.componentName = componentName;
      this.vibName = vibName;
      this.vibVersion = vibVersion;
      this.vibVendor = vibVendor;
   }

   /**
    * Name of the component.
    */
   @versionClass(version8.class)
   public String getComponentName() {
      return this.componentName;
   }

   @versionClass(version8.class)
   public void setComponentName(String componentName) {
      this.componentName = componentName;
   }

   /**
    * Name of the VIB.
    */
   @versionClass(version8.class)
   public String getVibName() {
      return this.vibName;
   }

   @versionClass(version8.class)
   public void setVibName(String vibName) {
      this.vibName = vibName;
   }

   /**
    * Version of the VIB.
    */
   @versionClass(version8.class)
   public String getVibVersion() {
      return this.vibVersion;
   }

   @versionClass(version8.class)
   public void setVibVersion(String vibVersion) {
      this.vibVersion = vibVersion;
   }

   /**
    * Vendor of the VIB.
    */
   @versionClass(version8.class)
   public String getVibVendor() {
      return this.vibVendor;
   }

   @versionClass(version8.class)
   public void setVibVendor(String vibVendor) {
      this.vibVendor = vibVendor;
   }

   @Override
   public String toString() {
           // 320 is only a starting capacity; the builder grows when the text is longer, for
           // example with a long dataHash or many dynamic properties.
           StringBuilder objString = new StringBuilder(320);
           objString.append("(vim.host.TpmSoftwareComponentEventDetails) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null, while an empty array prints an opening and closing
        // bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null rather
            // than throwing before StringUtil.indent receives it.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element but the last, so a two-element array prints a
            // comma after the first element only.
            if (i < this.getDynamicProperty().length-1 ) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
        }
        objString.append(",\n");


        objString.append("   ");
        objString.append("dataHash = ");
        if (this.getDataHash() == null) {
          objString.append("null");
        } else {
                   objString.append("(BYTE) [\n");
                   for (int i = 0; i < this.getDataHash().length; i++) {
                           objString.append("      ");
                           // StringBuilder.append(byte) prints the signed decimal value, so a byte
                           // 0xFF appears as -1 and 0x10 as 16, each on its own line.
                           objString.append(this.getDataHash()[i]);
                           if (i < this.getDataHash().length-1) {
                                   objString.append(",");
                           }
                           objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
           }
        objString.append(",\n");


        objString.append("   ");
        objString.append("dataHashMethod = ");
        objString.append(this.getDataHashMethod());
        objString.append(",\n");


        objString.append("   ");
        objString.append("componentName = ");
        objString.append(this.getComponentName());
        objString.append(",\n");


        objString.append("   ");
        objString.append("vibName = ");
        objString.append(this.getVibName());
        objString.append(",\n");


        objString.append("   ");
        objString.append("vibVersion = ");
        objString.append(this.getVibVersion());
        objString.append(",\n");


        objString.append("   ");
        objString.append("vibVendor = ");
        objString.append(this.getVibVendor());
        // The last field ends with a bare newline instead of a comma, so no trailing comma
        // precedes the closing brace.
        objString.append("\n");
           objString.append("}");
           return objString.toString();
   }
}
