/*
 * Holds one property value used in a constraint and prints it as an indented text block: a
 * property id, an operator string and a value of any type. Fields are set by the constructor or
 * setters and read back unchanged. The operator is free text, and nothing checks it against the id
 * or the value.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PropertyInstanceImpl extends DynamicDataImpl implements PropertyInstance {

private static final long serialVersionUID = 1L;
private String id;
private String operator;
/**
 * Typed as Object, so it can hold any value; toString renders it through the value's own toString.
 */
private Object value;

public PropertyInstanceImpl() {
}

/**
 * Stores all three arguments as passed, without null checks.
 */
public PropertyInstanceImpl(
        String id,
        String operator,
        Object value) {
   this.id = id;
   this.operator = operator;
   this.value = value;
}

public String getId() {
   return this.id;
}

public void setId(String id) {
   this.id = id;
}

public String getOperator() {
   return this.operator;
}

public void setOperator(String operator) {
   this.operator = operator;
}

public Object getValue() {
   return this.value;
}

public void setValue(Object value) {
   this.value = value;
}

/**
 * For example, an instance with all three fields null prints "id = null", "operator = null" and
 * "value = null" on separate lines after the dynamic fields.
 */
public String toString() {
   final StringBuilder objString = new StringBuilder(200);
   objString.append("(pbm.capability.PropertyInstance) {\n");
   objString.append("   ");
   objString.append("dynamicType = ");
   objString.append(getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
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
   objString.append("id = ");
   objString.append(getId());
   objString.append(",\n");
   objString.append("   ");
   objString.append("operator = ");
   objString.append(getOperator());
   objString.append(",\n");
   objString.append("   ");
   objString.append("value = ");
  // A null value is written directly as null. Any other value's toString text passes through
  // StringUtil.indent before being appended.
  if (getValue() == null) {
       objString.append("null");
   } else {
       objString.append(StringUtil.indent(getValue()+"", false));
   }
   objString.append("\n");
   objString.append("}");
   return objString.toString();
}

}
