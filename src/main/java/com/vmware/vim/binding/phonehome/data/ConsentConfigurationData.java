package com.vmware.vim.binding.phonehome.data;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object which encapsulates information about all user consents.
 */
@versionClass(version1.class)
@wsdlName("PhonehomeDataConsentConfigurationData")
@data
@propertyOrder({"consentConfigurations", "version"})
public class ConsentConfigurationData extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Array of consent configurations.
    */
   public ConsentConfiguration[] consentConfigurations;
   /**
    * The version of the data.
    */
   public String version;

   /**
    * Default constructor.
    */
   public ConsentConfigurationData() {
      super();
   }

   /**
    * Constructs a new consent configuration data with the given parameters.
    *
    * @param consentConfigurations
    *        Array of consent configurations.
    * @param version
    *        The version of the data.
    */
   public ConsentConfigurationData(ConsentConfiguration[] consentConfigurations, String version) {
      super();
      // The array is stored by reference and is not copied. Later changes to the caller's array
      // show through this object.
      this.consentConfigurations = consentConfigurations;
      this.version = version;
   }

   /**
    * Returns the value of the consentConfigurations property.
    *
    * @return Array of consent configurations.
    */
   @list
   @optional
   @versionClass(version1.class)
   public ConsentConfiguration[] getConsentConfigurations() {
      // This returns the stored array itself, so a caller that changes its elements also changes
      // this object.
      return consentConfigurations;
   }

   /**
    * Sets the value of the consentConfigurations property.
    *
    * @param consentConfigurations
    *        Array of consent configurations.
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setConsentConfigurations(ConsentConfiguration[] consentConfigurations) {
      this.consentConfigurations = consentConfigurations;
   }

   /**
    * Returns the value of the version property.
    *
    * @return The version of the data.
    */
   @optional
   @versionClass(version1.class)
   public String getVersion() {
      return version;
   }

   /**
    * Sets the value of the version property.
    *
    * @param version
    *        The version of the data.
    */
   @optional
   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(phonehome.data.ConsentConfigurationData) {\n   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n   ");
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
      objString.append(",\n   ");
      objString.append("consentConfigurations = ");
      // A null list prints as null. An empty array prints as an empty bracketed list with no
      // elements.
      if (this.getConsentConfigurations() == null) {
         objString.append("null");
      } else {
         objString.append("(phonehome.data.ConsentConfiguration) [\n");
         for (int i = 0; i < this.getConsentConfigurations().length; ++i) {
            objString.append("      ");
            // A null element prints as the text null, because it is joined to an empty string
            // before indenting.
            objString.append(StringUtil.indent("" + this.getConsentConfigurations()[i], true));
            // A comma follows every element except the last. For example, three elements give
            // commas after the first two.
            if (i < this.getConsentConfigurations().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n   ");
      objString.append("version = ");
      // A null version prints as the text null.
      objString.append(this.getVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
