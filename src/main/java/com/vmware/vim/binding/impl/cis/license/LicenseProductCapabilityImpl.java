/*
 * Describes one product capability as a version string, an array of Feature objects and an array
 * of key/value properties, and renders all three as indented text. The constructor and the setters
 * store references as given. toString prints each array the same way it prints the inherited
 * dynamic properties: a type header with an open bracket, one indented element per line, and
 * commas between elements.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.LicenseProductCapability;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseProductCapabilityImpl extends DynamicDataImpl implements
      LicenseProductCapability
{
   /**
    * Serialization version; changing it breaks reading instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   private String version;
   /**
    * The array reference is kept as given, so later changes the caller makes to its elements show
    * here.
    */
   private Feature[] features;
   private KeyAnyValue[] properties;

   /**
    * All three fields start null.
    */
   public LicenseProductCapabilityImpl()
   {
   }

   public LicenseProductCapabilityImpl(
      String version,
      Feature[] features,
      KeyAnyValue[] properties
   )
   {
      this.version = version;
      this.features = features;
      this.properties = properties;
   }

   public String getVersion()
   {
      return version;
   }

   public void setVersion(
      String version)
   {
      this.version = version;
   }

   public Feature[] getFeatures()
   {
      return features;
   }

   public void setFeatures(
      Feature[] features)
   {
      this.features = features;
   }

   public KeyAnyValue[] getProperties()
   {
      return properties;
   }

   public void setProperties(
      KeyAnyValue[] properties)
   {
      this.properties = properties;
   }

   @Override
   public String toString()
   {
      // The capacity is a sizing hint; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(cis.license.LicenseProductCapability) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints the header line and the closing
      // bracket only.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("version = ");
      // A null version prints as null.
      objString.append(getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("features = ");
      // A null features array prints null, while an empty one prints the Feature header and the
      // closing bracket with no elements between them.
      if (getFeatures() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.Feature) [\n");
         for (int i = 0; i < getFeatures().length; i++) {
            objString.append("      ");
            // The "" + element conversion prints a null entry as null instead of throwing.
            objString.append(StringUtil.indent("" + getFeatures()[i], true));
            // For example, two features give a comma after the first one only.
            if (i < getFeatures().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("properties = ");
      // properties follows the same null, empty and comma handling, under the KeyAnyValue header.
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProperties()[i], true));
            if (i < getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // properties is the last entry, so there is no comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
