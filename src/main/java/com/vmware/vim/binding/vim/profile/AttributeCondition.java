package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AttributeCondition data object specifies condition to compare the current
 * Profile attribute with the values contained in {@link
 * AttributeProfilePropertyOption#defaultValues}. The current Profile attribute
 * is determined by the fully qualified name of the Attribute.
 * 
 */
 
@versionClass(disabled.class)
@wsdlName("HostProfileAttributeCondition")
@data
@propertyOrder({ "operator", "compareValue" })
public class AttributeCondition extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
   * Operator used to compare the current value of an Attribute with the set of
   * default values contained in the {@link
   * AttributeProfilePropertyOption#defaultValues property}.
   */
   public String operator;
   /**
   * The compare value is the value to be compared with the default values
   * contained in the {@link
   * AttributeProfilePropertyOption#defaultValues property}.
   */
   public Object compareValue;
   
   // Leaves operator and compareValue null.
   public AttributeCondition() {
   }
   
   // compareValue is an Object, so any value type can be passed in. No check is made against
   // operator.
   public AttributeCondition(
      String operator,
      Object compareValue
   ) {

      this.operator = operator;
      this.compareValue = compareValue;
   }
   
   @versionClass(disabled.class)
   public String getOperator() {
      return this.operator;
   }
   
   @versionClass(disabled.class)
   public void setOperator(String operator) {
      this.operator=operator;
   }
   
   // The result may be of any type; callers must check it before casting.
   @versionClass(disabled.class)
   public Object getCompareValue() {
      return this.compareValue;
   }
   
   @versionClass(disabled.class)
   public void setCompareValue(Object compareValue) {
      this.compareValue=compareValue;
   }
   
   @Override
   public String toString() {
      // The capacity is only a starting size for the two fields plus the dynamic data.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.profile.AttributeCondition) {\n");

      objString.append("   "); 
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) objString.append("null");
      else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for(int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if(i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("operator = ");
      objString.append(getOperator());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("compareValue = ");
      // compareValue is checked for null before use, so an unset value prints as "null".
      if (getCompareValue() == null) objString.append("null");
      else {
        // Indented without the list flag, because this is a single value and not an array element.
        objString.append(StringUtil.indent("" + getCompareValue(), false));
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
   
}
