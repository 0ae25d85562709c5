/*
 * Holds the data describing one capability and renders it as an indented multi-line text block: an
 * identifier, a summary, three Boolean flags, a key string and an array of property metadata. The
 * nested UniqueIdImpl supplies a namespace-plus-id pair that the outer id field can hold. The
 * outer toString embeds that pair's own text through StringUtil.indent. All state lives in plain
 * fields, filled either by the all-argument constructor or by setters in any order. Nothing is
 * validated, so every field, the array included, may be null.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CapabilityMetadataImpl extends DynamicDataImpl implements CapabilityMetadata {

private static final long serialVersionUID = 1L;
/**
 * Typed as the UniqueId member type inherited from CapabilityMetadata. UniqueIdImpl below is one
 * implementation, but any implementation of that type can be stored here.
 */
private UniqueId id;
private ExtendedElementDescription summary;
/**
 * Boxed, so null can stand for "not set". isMandatory and getMandatory both return this field
 * unchanged, so a caller that unboxes a null result gets a NullPointerException.
 */
private Boolean mandatory;
private Boolean hint;
private String keyId;
private Boolean allowMultipleConstraints;
/**
 * Both the constructor and setPropertyMetadata store this array by reference. Later changes a
 * caller makes to that array show up here and in toString.
 */
private PropertyMetadata[] propertyMetadata;

public CapabilityMetadataImpl() {
}

/**
 * Assigns each argument as given, with no null checks or copies. The no-argument constructor above
 * leaves every field null instead.
 */
public CapabilityMetadataImpl(
        UniqueId id,
        ExtendedElementDescription summary,
        Boolean mandatory,
        Boolean hint,
        String keyId,
        Boolean allowMultipleConstraints,
        PropertyMetadata[] propertyMetadata) {
   this.id = id;
   this.summary = summary;
   this.mandatory = mandatory;
   this.hint = hint;
   this.keyId = keyId;
   this.allowMultipleConstraints = allowMultipleConstraints;
   this.propertyMetadata = propertyMetadata;
}

/**
 * Static nested, so it needs no enclosing CapabilityMetadataImpl: it can be built on its own and
 * then passed to setId.
 */
public static class UniqueIdImpl extends DynamicDataImpl implements CapabilityMetadata.UniqueId {

private static final long serialVersionUID = 1L;
private String namespace;
private String id;

public UniqueIdImpl() {
}

public UniqueIdImpl(
        String namespace,
        String id) {
   this.namespace = namespace;
   this.id = id;
}

public String getNamespace() {
   return this.namespace;
}

public void setNamespace(String namespace) {
   this.namespace = namespace;
}

public String getId() {
   return this.id;
}

public void setId(String id) {
   this.id = id;
}

/**
 * Uses the same layout as every toString in these classes: a type header, then one "name = value"
 * line per field indented three spaces, fields joined by ",\n", and a closing brace on its own
 * line.
 */
public String toString() {
   final StringBuilder objString = new StringBuilder(160);
   objString.append("(pbm.capability.UniqueId) {\n");
   objString.append("   ");
   objString.append("dynamicType = ");
   objString.append(getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty = ");
       // A null array prints the word null. An empty array prints an opening "[" line followed by
       // "   ]", so the two cases stay distinguishable.
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // String concatenation turns a null element into the text "null" instead of
               // throwing, so null entries inside the array are printed rather than failing.
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               // A comma follows every element except the last. With two elements the output is
               // the first element, a comma and a newline, then the second element and a newline.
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
   objString.append("namespace = ");
   objString.append(getNamespace());
   objString.append(",\n");
   objString.append("   ");
   objString.append("id = ");
   objString.append(getId());
   objString.append("\n");
   objString.append("}");
   return objString.toString();
}
}

/**
 * Returns CapabilityMetadata's UniqueId type, not the String that UniqueIdImpl.getId returns. The
 * two getters share only a name.
 */
public UniqueId getId() {
   return this.id;
}

public void setId(UniqueId id) {
   this.id = id;
}

public ExtendedElementDescription getSummary() {
   return this.summary;
}

public void setSummary(ExtendedElementDescription summary) {
   this.summary = summary;
}

/**
 * Each isX/getX pair (mandatory, hint, allowMultipleConstraints) reads the same field, so either
 * name gives the same result, including null.
 */
public Boolean isMandatory() {
   return this.mandatory;
}

public Boolean getMandatory() {
   return this.mandatory;
}

public void setMandatory(Boolean mandatory) {
   this.mandatory = mandatory;
}

public Boolean isHint() {
   return this.hint;
}

public Boolean getHint() {
   return this.hint;
}

public void setHint(Boolean hint) {
   this.hint = hint;
}

public String getKeyId() {
   return this.keyId;
}

public void setKeyId(String keyId) {
   this.keyId = keyId;
}

public Boolean isAllowMultipleConstraints() {
   return this.allowMultipleConstraints;
}

public Boolean getAllowMultipleConstraints() {
   return this.allowMultipleConstraints;
}

public void setAllowMultipleConstraints(Boolean allowMultipleConstraints) {
   this.allowMultipleConstraints = allowMultipleConstraints;
}

public PropertyMetadata[] getPropertyMetadata() {
   return this.propertyMetadata;
}

public void setPropertyMetadata(PropertyMetadata[] propertyMetadata) {
   this.propertyMetadata = propertyMetadata;
}

public String toString() {
   // 360 is only the builder's starting capacity; the StringBuilder grows if the text gets longer.
   final StringBuilder objString = new StringBuilder(360);
   objString.append("(pbm.capability.CapabilityMetadata) {\n");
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
  // A null nested value is written as the literal word null. Otherwise the nested object's own
  // toString text goes through StringUtil.indent before being appended, which is how a
  // UniqueIdImpl set as id appears as its own braced block.
  if (getId() == null) {
       objString.append("null");
   } else {
       objString.append(StringUtil.indent(getId()+"", false));
   }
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
   // The Boolean goes to StringBuilder.append(Object), so an unset flag prints as null rather than
   // throwing.
   objString.append(isMandatory());
   objString.append(",\n");
   objString.append("   ");
   objString.append("hint = ");
   objString.append(isHint());
   objString.append(",\n");
   objString.append("   ");
   objString.append("keyId = ");
   objString.append(getKeyId());
   objString.append(",\n");
   objString.append("   ");
   objString.append("allowMultipleConstraints = ");
   objString.append(isAllowMultipleConstraints());
   objString.append(",\n");
   objString.append("   ");
   objString.append("propertyMetadata = ");
       // Same rule as for dynamicProperty: null prints null, while an empty array prints an
       // opening bracket line and "   ]".
       if (getPropertyMetadata() == null) {
           objString.append("null");
       } else {
           objString.append("(pbm.capability.PropertyMetadata) [\n");
           for (int i = 0; i < getPropertyMetadata().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getPropertyMetadata()[i]+"", true));
               if (i < getPropertyMetadata().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
       }
   // The last field ends with a bare newline rather than ",\n", so no trailing comma comes before
   // the closing brace.
   objString.append("\n");
   objString.append("}");
   return objString.toString();
}

}
