package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Plain data holder for one identifier of a host. The required markers are not enforced, so either
 * field may be null until it is set.
 */
public class SystemIdentificationInfoImpl extends SystemIdentificationInfo
{
    
   /**
    * Constructor.
    */ 
   public SystemIdentificationInfoImpl() {
   }
    
   /**
    * Constructor. 
    * 
    * @param identifierValue (required), see {@link #getIdentifierValue()}.
    * @param identifierType (required), see {@link #getIdentifierType()}.
    */ 
   public SystemIdentificationInfoImpl(
      String identifierValue,
      ElementDescription identifierType) {
      // Both values are stored exactly as given, with no null check and no copy.
      this.identifierValue = identifierValue;
      this.identifierType = identifierType;
   }

   /**
    * Get the identifier value for the given identifier type.
    * <p>
    * <b>Required:</b> true
    *
    * @return java.lang.String identifierValue.
    */
   public String getIdentifierValue() {
      return this.identifierValue;
   }

   /**
    * Set the identifier value for the given identifier type.
    * <p>
    * <b>Required:</b> true
    *
    * @param identifierValue the java.lang.String to set.
    */
   public void setIdentifierValue(String identifierValue) {
      this.identifierValue = identifierValue;
   }

   /**
    * Description of the identifier type.
    * <p>
    * <b>Required:</b> true
    *
    * @return com.vmware.vim.binding.vim.ElementDescription identifierType.
    */
   public ElementDescription getIdentifierType() {
      return this.identifierType;
   }

   /**
    * Description of the identifier type.
    * <p>
    * <b>Required:</b> true
    *
    * @param identifierType the com.vmware.vim.binding.vim.ElementDescription
    * to set.
    */
   public void setIdentifierType(ElementDescription identifierType) {
      this.identifierType = identifierType;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size. The builder grows if the text turns out longer.
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.host.SystemIdentificationInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null. An empty one prints an opening and
      // a closing bracket with nothing between them.
      if (getDynamicProperty() == null) builder.append("null");
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            // Commas go only between elements. With two entries, index 0 gets one and index 1 does
            // not.
            if (idx < getDynamicProperty().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("identifierValue = ").append(getIdentifierValue()).append(",\n");
      builder.append("   ").append("identifierType = ");
      // The identifier type is a single nested object, so it is indented with false rather than
      // the true used for array elements.
      if (getIdentifierType() == null) builder.append("null");
      else
         builder.append(StringUtil.indent("" + getIdentifierType(), false));
      builder.append("\n}");
      return builder.toString();
   }

   /**
    * Keep this fixed. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String identifierValue;
   private ElementDescription identifierType;
}
