/*
 * Wraps an array of PropertyInstance values as one constraint and prints it as an indented text
 * block. The array is set through the constructor or setPropertyInstance and is held by reference
 * without checks. toString walks it element by element, rendering each element through its own
 * toString.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConstraintInstanceImpl extends DynamicDataImpl implements ConstraintInstance {

private static final long serialVersionUID = 1L;
/**
 * May be null or empty, and toString prints the two differently: null as the word null, an empty
 * array as an opening bracket line followed by "   ]".
 */
private PropertyInstance[] propertyInstance;

public ConstraintInstanceImpl() {
}

public ConstraintInstanceImpl(
        PropertyInstance[] propertyInstance) {
   // No copy is made, so the caller and this object share one array.
   this.propertyInstance = propertyInstance;
}

public PropertyInstance[] getPropertyInstance() {
   return this.propertyInstance;
}

public void setPropertyInstance(PropertyInstance[] propertyInstance) {
   this.propertyInstance = propertyInstance;
}

/**
 * Prints a header naming the type, then dynamicType, dynamicProperty and propertyInstance. Each
 * sits on a line indented three spaces, they are joined with ",\n", and a closing brace follows.
 */
public String toString() {
   final StringBuilder objString = new StringBuilder(120);
   objString.append("(pbm.capability.ConstraintInstance) {\n");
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
   objString.append("propertyInstance = ");
       if (getPropertyInstance() == null) {
           objString.append("null");
       } else {
           objString.append("(pbm.capability.PropertyInstance) [\n");
           for (int i = 0; i < getPropertyInstance().length; i++) {
               objString.append("      ");
               // Each element becomes text by concatenation, so a null element prints as null.
               // Elements are indented six spaces and separated by commas except after the last,
               // so three elements give two commas.
               objString.append(StringUtil.indent(getPropertyInstance()[i]+"", true));
               if (i < getPropertyInstance().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
       }
   // propertyInstance is the final field, so it ends without a comma.
   objString.append("\n");
   objString.append("}");
   return objString.toString();
}

}
