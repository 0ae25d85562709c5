/*
 * Mutable holder behind CategoryInfo. The six fields are filled by the all-arguments constructor
 * or by setters and returned unchanged by getters, and toString renders them as an indented
 * multi-line block. Arrays are stored and returned by reference, so changes to a passed or
 * returned array show through this object. No value is checked, so any field may be null.
 */
package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CategoryInfoImpl extends DynamicDataImpl implements CategoryInfo {

    /**
     * Fixed serialVersionUID; changing it stops streams written with the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    private String            name;
    private String            description;
    private Cardinality        cardinality;
    private QName[]           associableEntityType;
    private ManagedObjectReference             scope;
    private String[]          usedBy;

    /**
     * Leaves every field null until the setters run.
     */
    public CategoryInfoImpl() {
    }

    /**
     * Arguments follow the interface's propertyOrder; the two arrays are kept as given, not
     * copied.
     */
    public CategoryInfoImpl(
        String name,
        String description,
        Cardinality cardinality,
        QName[] associableEntityType,
        ManagedObjectReference scope,
        String[] usedBy) {
        this.name = name;
        this.description = description;
        this.cardinality = cardinality;
        this.associableEntityType = associableEntityType;
        this.scope = scope;
        this.usedBy = usedBy;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Cardinality getCardinality() {
        return this.cardinality;
    }

    public void setCardinality(Cardinality cardinality) {
        this.cardinality = cardinality;
    }

    public QName[] getAssociableEntityType() {
        return this.associableEntityType;
    }

    public void setAssociableEntityType(QName[] associableEntityType) {
        this.associableEntityType = associableEntityType;
    }

    public ManagedObjectReference getScope() {
        return this.scope;
    }

    public void setScope(ManagedObjectReference scope) {
        this.scope = scope;
    }

    public String[] getUsedBy() {
        return this.usedBy;
    }

    public void setUsedBy(String[] usedBy) {
        this.usedBy = usedBy;
    }

    @Override
    public String toString() {
        // 320 is only an initial capacity; the builder grows for longer output.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dataservice.tagging.CategoryInfo) {\n");
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // dynamicProperty comes from DynamicDataImpl; a null array prints as the word null, not as
        // an empty bracket list.
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           // Each element gets its own line, with a comma after every element but the last: for
           // two elements a and b the lines are "a," and "b".
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              // The "" + element concatenation turns a null element into the text null before it
              // reaches StringUtil.indent.
              objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ")
                .append(this.getName()).append(",\n");
        objString.append("   ").append("description = ")
                .append(this.getDescription()).append(",\n");
        objString.append("   ").append("cardinality = ")
                .append(this.getCardinality()).append(",\n");
        objString.append("   ").append("associableEntityType = ");
        // Same layout as dynamicProperty, headed by the element type name.
        if (this.getAssociableEntityType() == null) {
           objString.append("null");
        } else {
           objString.append("(dataservice.QName) [\n");
           for (int i = 0; i < this.getAssociableEntityType().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + this.getAssociableEntityType()[i], true));
              if (i < (this.getAssociableEntityType().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("scope = ");
        // The single reference goes right after its label, and StringUtil.indent gets false here
        // where list elements pass true.
        if (this.getScope() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getScope(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("usedBy = ");
        if (this.getUsedBy() == null) {
           objString.append("null");
        } else {
           // The (STRING) header mirrors the typed headers of the other arrays.
           objString.append("(STRING) [\n");
           for (int i = 0; i < this.getUsedBy().length; i++) {
              // usedBy strings are appended as they are, without passing through
              // StringUtil.indent.
              objString.append("      ").append(this.getUsedBy()[i]);
              if (i < (this.getUsedBy().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // The last field ends with a bare newline instead of ",\n", so no comma comes before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
