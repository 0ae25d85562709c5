/*
 * Describes one property of a capability and prints it as an indented text block. It holds the
 * property's id, a summary, a mandatory flag, a TypeInfo for its type, a default value, an allowed
 * value and a requirements type hint string. Fields are filled by the seven-argument constructor
 * or by setters and are read back as stored. The type field can hold a TypeInfoImpl or a
 * GenericTypeInfoImpl, and that object's own toString output is nested into this one.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.binding.pbm.capability.TypeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PropertyMetadataImpl extends DynamicDataImpl implements PropertyMetadata {

private static final long serialVersionUID = 1L;
private String id;
private ExtendedElementDescription summary;
/**
 * Primitive, unlike the Boolean flag in CapabilityMetadataImpl, so it defaults to false and can
 * never be null. Only isMandatory reads it; there is no getMandatory.
 */
private boolean mandatory;
/**
 * Can hold a GenericTypeInfoImpl as well as a TypeInfoImpl, since the former extends the latter.
 */
private TypeInfo type;
/**
 * defaultValue and allowedValue are typed as Object and kept as given. The class places no rule on
 * how they relate to type.
 */
private Object defaultValue;
private Object allowedValue;
private String requirementsTypeHint;

/**
 * Leaves every reference field null and mandatory false.
 */
public PropertyMetadataImpl() {
}

public PropertyMetadataImpl(
        String id,
        ExtendedElementDescription summary,
        boolean mandatory,
        TypeInfo type,
        Object defaultValue,
        Object allowedValue,
        String requirementsTypeHint) {
   this.id = id;
   this.summary = summary;
   this.mandatory = mandatory;
   this.type = type;
   this.defaultValue = defaultValue;
   this.allowedValue = allowedValue;
   this.requirementsTypeHint = requirementsTypeHint;
}

public String getId() {
   return this.id;
}

public void setId(String id) {
   this.id = id;
}

public ExtendedElementDescription getSummary() {
   return this.summary;
}

public void setSummary(ExtendedElementDescription summary) {
   this.summary = summary;
}

public boolean isMandatory() {
   return this.mandatory;
}

public void setMandatory(boolean mandatory) {
   this.mandatory = mandatory;
}

public TypeInfo getType() {
   return this.type;
}

public void setType(TypeInfo type) {
   this.type = type;
}

public Object getDefaultValue() {
   return this.defaultValue;
}

public void setDefaultValue(Object defaultValue) {
   this.defaultValue = defaultValue;
}

public Object getAllowedValue() {
   return this.allowedValue;
}

public void setAllowedValue(Object allowedValue) {
   this.allowedValue = allowedValue;
}

public String getRequirementsTypeHint() {
   return this.requirementsTypeHint;
}

public void setRequirementsTypeHint(String requirementsTypeHint) {
   this.requirementsTypeHint = requirementsTypeHint;
}

/**
 * Fields print in declaration order. id and requirementsTypeHint are appended directly, while
 * summary, type, defaultValue and allowedValue each go through a null check and, if set,
 * StringUtil.indent.
 */
public String toString() {
   final StringBuilder objString = new StringBuilder(360);
   objString.append("(pbm.capability.PropertyMetadata) {\n");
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
   objString.append("summary = ");
  if (getSummary() == null) {
       objString.append("null");
   } else {
       objString.append(StringUtil.indent(getSummary()+"", false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("mandatory = ");
   // As a primitive boolean, this always prints true or false, never null.
   objString.append(isMandatory());
   objString.append(",\n");
   objString.append("   ");
   objString.append("type = ");
  if (getType() == null) {
       objString.append("null");
   } else {
       objString.append(StringUtil.indent(getType()+"", false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("defaultValue = ");
  if (getDefaultValue() == null) {
       objString.append("null");
   } else {
       objString.append(StringUtil.indent(getDefaultValue()+"", false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("allowedValue = ");
  if (getAllowedValue() == null) {
       objString.append("null");
   } else {
       objString.append(StringUtil.indent(getAllowedValue()+"", false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("requirementsTypeHint = ");
   // requirementsTypeHint is the last field, so it ends with a bare newline before the closing
   // brace.
   objString.append(getRequirementsTypeHint());
   objString.append("\n");
   objString.append("}");
   return objString.toString();
}

}
