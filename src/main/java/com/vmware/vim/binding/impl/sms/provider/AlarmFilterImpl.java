/*
 * A mutable value holder that implements AlarmFilter on top of DynamicDataImpl, keeping three
 * strings, an array of entity identifiers and a page marker. Values come either all at once
 * through the five-argument constructor or one at a time through the setters. The getters return
 * exactly what was stored, with no validation or defaulting. toString reads everything back
 * through the getters and renders the inherited dynamic type and dynamic properties before this
 * class's own fields, in an indented, bracketed text layout.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.AlarmFilter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AlarmFilterImpl extends DynamicDataImpl implements AlarmFilter
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long   serialVersionUID = 1L;

    private String              alarmStatus;
    private String              alarmType;
    private String              entityType;
    /**
     * Typed as Object[] so elements of any type can be held, which is why toString labels the list
     * (ANY).
     */
    private Object[]            entityId;
    private String              pageMarker;

    /**
     * Default constructor.
     */
    public AlarmFilterImpl()
    {
    }

    /**
     * Constructor accepting initial property values.
     */
    public AlarmFilterImpl(String alarmStatus, String alarmType, String entityType, Object[] entityId, String pageMarker)
    {
        // Arguments are stored with no null checks, and the entityId array is kept by reference,
        // so later writes to the caller's array show up here.
        this.alarmStatus = alarmStatus;
        this.alarmType = alarmType;
        this.entityType = entityType;
        this.entityId = entityId;
        this.pageMarker = pageMarker;
    }

    @Override
    public String getAlarmStatus() {
        return this.alarmStatus;
    }

    @Override
    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    @Override
    public String getAlarmType() {
        return this.alarmType;
    }

    @Override
    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    @Override
    public String getEntityType() {
        return this.entityType;
    }

    @Override
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public Object[] getEntityId() {
        return this.entityId;
    }

    @Override
    public void setEntityId(Object[] entityId) {
        this.entityId = entityId;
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
        // 280 is only the starting capacity; StringBuilder grows as needed, so longer values still
        // render in full.
        final StringBuilder objString =
            new StringBuilder(280);
        objString.append("(sms.provider.AlarmFilter) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        // A null property array prints as the word null, while an empty array prints the opening
        // bracket line followed directly by the indented closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing, before StringUtil.indent is applied.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                   true));
                // A comma follows every element except the last; with three elements, indices 0
                // and 1 get commas and index 2 does not.
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("alarmStatus");
        objString.append(" = ");
        objString.append(getAlarmStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("alarmType");
        objString.append(" = ");
        objString.append(getAlarmType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("entityType");
        objString.append(" = ");
        objString.append(getEntityType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("entityId");
        objString.append(" = ");
        if (getEntityId() == null) {
            objString.append("null");
        } else {
            objString.append("(ANY) [\n");
            for (int i = 0; i < getEntityId().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getEntityId()[i], true));
                if (i < getEntityId().length-1)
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
        // The last field gets no trailing comma, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
