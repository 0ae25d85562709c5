/*
 * Wraps a single array of TypedElementDescription entries named eventInfo, with a getter, a setter
 * and a toString that lists each entry on its own indented line. The array is stored and returned
 * by reference, not copied, so a caller that changes its elements changes this object's contents.
 * Both null and empty arrays are accepted.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsHmsDescription")
@data
@propertyOrder({
        "eventInfo"
})
public class HmsDescription extends DynamicDataImpl {

    // Fixed serialization version id, compared by Java serialization when an instance is read
    // back.
    private static final long serialVersionUID = 1L;
    public TypedElementDescription[] eventInfo;

    public HmsDescription() {
    }

    // Keeps the caller's array itself, so later writes to it are visible through getEventInfo.
    public HmsDescription(TypedElementDescription[] eventInfo) {
        this.eventInfo = eventInfo;
    }

    @list
    @versionClass(version7.class)
    public TypedElementDescription[] getEventInfo() {
        // Returns the stored array, not a copy.
        return this.eventInfo;
    }

    @list
    @versionClass(version7.class)
    public void setEventInfo(TypedElementDescription[] eventInfo) {
        this.eventInfo = eventInfo;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.HmsDescription) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints "null"; otherwise each element goes on its own
        // indented line, with a comma after all but the last.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("eventInfo = ");
        // toString tells null from empty: null prints "null", while an empty array prints the
        // "(hms.TypedElementDescription) [" header straight followed by "   ]".
        if (getEventInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(hms.TypedElementDescription) [\n");
            for (int i = 0; i < getEventInfo().length; i++) {
                objString.append("      ");
                // A null element prints "null", since concatenating it with an empty string yields
                // that text.
                objString.append(StringUtil.indent("" + getEventInfo()[i], true));
                if (i < getEventInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // eventInfo is the only own field, so it ends with a bare newline before the closing
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
