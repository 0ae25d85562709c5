package com.vmware.vim.binding.sca.configuration.metadata;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This type represents a wild-card mechanism for the schema. All the allowed
 * facets in the choice list below are semantically similar to the facets with
 * the same name in the XML Schema. Encoding of this element cannot have meaningful
 * value enclosed within its tags (xsd:anySimple). The @roarg1@ attribute for
 * this choice indicates the fully qualified XML Schema name of the facet.
 * E.g. xsd:length. And the @roarg2@ attribute for this choice mentions the
 * encoded value of the facet. E.g. 16.
 */
@versionClass(version1.class)
@wsdlName("ScaConfigurationMetadataXSFacetType")
@data
@propertyOrder(value={"choice"})
public class XSFacetType extends DynamicDataImpl {

   // The serialVersionUID is fixed at 1, so serialized XSFacetType objects stay compatible only
   // while the field layout is unchanged.
   private static final long serialVersionUID = 1L;

   // The constants name the allowed facets, but the choice field stores text, and nothing in this
   // class checks that text against them.
   @versionClass(version1.class)
   @wsdlName("ScaConfigurationMetadataXSFacetTypeXSFacetTypeChoice")
   public enum XSFacetTypeChoice {
      PATTERN,
      ENUMERATION,
      LENGTH,
      MINLENGTH,
      MAXLENGTH,
      TOTALDIGITS,
      FRACTIONDIGITS,
      MININCLUSIVE,
      MAXINCLUSIVE,
      MINEXCLUSIVE,
      MAXEXCLUSIVE,
      WHITESPACE;
   }

   // The getter has no @optional, so the choice must be present, unlike StartupType where it may
   // be absent.
   public String choice;

   public XSFacetType() {
   }

   public XSFacetType(String choice)
   {
      this.choice = choice;
   }

   @versionClass(version1.class)
   public String getChoice() {
      return choice;
   }

   @versionClass(version1.class)
   public void setChoice(String choice)
   {
      this.choice = choice;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sca.configuration.metadata.XSFacetType) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // String concatenation turns a null element into "null" instead of throwing
                  // before it reaches StringUtil.indent.
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // A comma goes after every element except the last, so two properties print as
                  // "a,", "b".
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("choice = ").append(getChoice()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
