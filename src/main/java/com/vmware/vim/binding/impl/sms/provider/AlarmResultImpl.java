/*
 * A mutable value holder implementing AlarmResult that pairs an array of StorageAlarm objects with
 * a page marker string, on top of DynamicDataImpl. The two-argument constructor or the setters
 * fill the fields, and the getters return them unchanged. toString renders the inherited dynamic
 * type and properties, followed by both fields, in an indented, bracketed text layout.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.AlarmResult;
import com.vmware.vim.binding.sms.storage.StorageAlarm;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AlarmResultImpl extends DynamicDataImpl implements AlarmResult
{
    /**
     * Fixed serialization version; changing it breaks deserialization of instances written with
     * the old value.
     */
    private static final long   serialVersionUID = 1L;

    /**
     * Held by reference: the constructor and setStorageAlarm store the given array without
     * copying, and null is accepted.
     */
    private StorageAlarm[]      storageAlarm;
    private String              pageMarker;

    /**
     * Default constructor.
     */
    public AlarmResultImpl()
    {
    }

    /**
     * Constructor accepting initial property values.
     */
    public AlarmResultImpl(StorageAlarm[] storageAlarm, String pageMarker)
    {
        this.storageAlarm = storageAlarm;
        this.pageMarker = pageMarker;
    }

    @Override
    public StorageAlarm[] getStorageAlarm() {
        return this.storageAlarm;
    }

    @Override
    public void setStorageAlarm(StorageAlarm[] storageAlarm) {
        this.storageAlarm = storageAlarm;
    }

    @Override
    public String getPageMarker() {
        return this.pageMarker;
    }

    @Override
    public void setPageMarker(String pageMarker) {
        this.pageMarker = pageMarker;
    }

    /**
     * @return A string representation of this data object.
     */
    @Override
    public String toString()
    {
        final StringBuilder objString =
            new StringBuilder(160);
        objString.append("(sms.provider.AlarmResult) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        // Null prints as the word null, while an empty array prints an opening bracket line and
        // then the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                   true));
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageAlarm");
        objString.append(" = ");
        // The alarm list uses the same layout as the dynamic properties. Each alarm is turned into
        // text by string concatenation, which prints a null element as null, and is then passed to
        // StringUtil.indent.
        if (getStorageAlarm() == null) {
            objString.append("null");
        } else {
            objString.append("(sms.storage.StorageAlarm) [\n");
            for (int i = 0; i < getStorageAlarm().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getStorageAlarm()[i],
                                                   true));
                // Separators go between elements only; with two alarms, just the first is followed
                // by a comma.
                if (i < getStorageAlarm().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("pageMarker");
        objString.append(" = ");
        objString.append(getPageMarker());
        objString.append("\n}");
        return objString.toString();
    }
}
