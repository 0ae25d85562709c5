/*
 * Data object holding two lists of ElementDescription entries, one for counter types and one for
 * statistics types, with getters, setters and a toString that prints both lists after the
 * inherited dynamic data.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>vim.PerformanceDescription</code> data object holding the
 * descriptions of the counter types and statistics types.
 */
@versionClass(version1.class)
@wsdlName("PerformanceDescription")
@data
@propertyOrder({ "counterType", "statsType" })
public class PerformanceDescription extends DynamicDataImpl {
    // Fixed serial version, so serialized forms stay compatible until it is changed.
    private static final long serialVersionUID = 1L;

    // Both arrays may be null; the no-arg constructor leaves them so.
    public ElementDescription[] counterType;
    public ElementDescription[] statsType;

    public PerformanceDescription() {
    }

    // Stores the given arrays themselves, not copies, so later writes to the caller's arrays show
    // through the getters.
    public PerformanceDescription(
            ElementDescription[] counterType,
            ElementDescription[] statsType) {
        this.counterType = counterType;
        this.statsType = statsType;
    }

    // Returns the stored array itself, so writes to its elements change this object.
    @map
    @versionClass(version1.class)
    public ElementDescription[] getCounterType() {
        return counterType;
    }

    @map
    @versionClass(version1.class)
    public void setCounterType(ElementDescription[] counterType) {
        this.counterType = counterType;
    }

    @map
    @versionClass(version1.class)
    public ElementDescription[] getStatsType() {
        return statsType;
    }

    @map
    @versionClass(version1.class)
    public void setStatsType(ElementDescription[] statsType) {
        this.statsType = statsType;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows for longer lists.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.PerformanceDescription) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // null prints as null; an empty array prints as a label with empty brackets.
        if (this.getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
            // "" + element makes a null entry print as null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
            if (i0 < this.getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("counterType = ");
        if (this.getCounterType() == null) {
          objString.append("null");
        } else {
          objString.append("(vim.ElementDescription) [\n");
          for (int i0 = 0; i0 < this.getCounterType().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getCounterType()[i0], true));
            // Comma after every entry but the last: with two entries only entry 0 is followed by
            // one.
            if (i0 < this.getCounterType().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("statsType = ");
        if (this.getStatsType() == null) {
          objString.append("null");
        } else {
          objString.append("(vim.ElementDescription) [\n");
          for (int i0 = 0; i0 < this.getStatsType().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getStatsType()[i0], true));
            if (i0 < this.getStatsType().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // statsType is the last field, so the text closes with a newline and a brace and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
