/*
 * Names a type by a single string and prints it as an indented text block; GenericTypeInfoImpl
 * extends it to add a generic type name. The name is set through the constructor or setTypeName
 * and is not checked, so it may be null.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.TypeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TypeInfoImpl extends DynamicDataImpl implements TypeInfo {

private static final long serialVersionUID = 1L;
/**
 * Private, so the subclass reads it through getTypeName and sets it through the constructor or
 * setter.
 */
private String typeName;

public TypeInfoImpl() {
}

public TypeInfoImpl(
        String typeName) {
   this.typeName = typeName;
}

public String getTypeName() {
   return this.typeName;
}

public void setTypeName(String typeName) {
   this.typeName = typeName;
}

/**
 * GenericTypeInfoImpl overrides this method wholesale, so changes made here do not reach that
 * subclass's output.
 */
public String toString() {
   final StringBuilder objString = new StringBuilder(120);
   objString.append("(pbm.capability.TypeInfo) {\n");
   objString.append("   ");
   objString.append("dynamicType = ");
   objString.append(getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           // Example: with one dynamic property, the list opens, prints that entry indented six
           // spaces with no comma, then closes with "   ]".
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
   // A null name prints as the text null.
   objString.append(getTypeName());
   objString.append("\n");
   objString.append("}");
   return objString.toString();
}

}
