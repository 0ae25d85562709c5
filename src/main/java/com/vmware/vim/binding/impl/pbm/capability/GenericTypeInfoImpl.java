/*
 * Extends the type description in TypeInfoImpl with a second name, genericTypeName, and prints
 * both in one text block. The base name lives in TypeInfoImpl's private field and is reached only
 * through super(typeName) and getTypeName, while genericTypeName lives here. Neither name is
 * validated.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.pbm.capability.GenericTypeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GenericTypeInfoImpl extends TypeInfoImpl implements GenericTypeInfo {

private static final long serialVersionUID = 1L;
private String genericTypeName;

/**
 * Implicitly calls TypeInfoImpl's no-argument constructor, so both names start as null.
 */
public GenericTypeInfoImpl() {
}

public GenericTypeInfoImpl(
        String typeName,
        String genericTypeName) {
   // The base name must go through the superclass constructor because typeName is private to
   // TypeInfoImpl.
   super(typeName);
   this.genericTypeName = genericTypeName;
}

public String getGenericTypeName() {
   return this.genericTypeName;
}

public void setGenericTypeName(String genericTypeName) {
   this.genericTypeName = genericTypeName;
}

/**
 * Replaces TypeInfoImpl.toString entirely, so it repeats the dynamicType, dynamicProperty and
 * typeName lines itself before adding genericTypeName. A field added to TypeInfoImpl would not
 * appear here unless it is also added to this method.
 */
public String toString() {
   final StringBuilder objString = new StringBuilder(160);
   objString.append("(pbm.capability.GenericTypeInfo) {\n");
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
   objString.append("typeName = ");
   objString.append(getTypeName());
   objString.append(",\n");
   objString.append("   ");
   objString.append("genericTypeName = ");
   // A null genericTypeName prints as the text null via StringBuilder.append(String).
   objString.append(getGenericTypeName());
   objString.append("\n");
   objString.append("}");
   return objString.toString();
}

}
