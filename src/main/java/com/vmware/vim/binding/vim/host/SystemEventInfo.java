/*
 * Carries one SEL record, as the accessor comments name it, as a plain data object: a numeric
 * record ID, a timestamp kept as text, a record type, a message and a sensor number. Fields are
 * filled through the all-arguments constructor, the setters or the public fields, and toString
 * renders them after the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Detailed description of system event
 */
@versionClass(version11.class)
@wsdlName("SystemEventInfo")
@data
@propertyOrder({"recordId","when","selType","message","sensorNumber"})
public class SystemEventInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    // Three of the five fields are primitive longs, so they default to 0 and can never be null;
    // only when and message can be null.
    public long recordId;
    // Timestamp kept as an unparsed String; the class does no date parsing or format checking, so
    // the text is printed exactly as set.
    public String when;
    public long selType;
    public String message;
    public long sensorNumber;


    // Leaves recordId, selType and sensorNumber at 0 and when and message null.
    public SystemEventInfo() {
    }
    // Argument order matches @propertyOrder: recordId, when, selType, message, sensorNumber.
    public SystemEventInfo(long recordId,String when,long selType,String message,long sensorNumber) {
        this.recordId = recordId;
        this.when = when;
        this.selType = selType;
        this.message = message;
        this.sensorNumber = sensorNumber;
    }

    /**
     * Record ID.
     */
    @versionClass(version11.class)
    public long getRecordId() {
        return this.recordId;
    }

    /**
     * Record ID.
     * <p>
     * @param recordId 
     */
    @versionClass(version11.class)
    public void setRecordId(long recordId) {
        // No range check; a negative or zero record ID is stored as given.
        this.recordId = recordId;
    }

    /**
     * Date and time when SEL record was added.
     */
    @versionClass(version11.class)
    public String getWhen() {
        return this.when;
    }

    /**
     * Date and time when SEL record was added.
     * <p>
     * @param when 
     */
    @versionClass(version11.class)
    public void setWhen(String when) {
        this.when = when;
    }

    /**
     * Sensor/Event Record Type
     */
    @versionClass(version11.class)
    public long getSelType() {
        return this.selType;
    }

    /**
     * Sensor/Event Record Type
     * <p>
     * @param selType 
     */
    @versionClass(version11.class)
    public void setSelType(long selType) {
        this.selType = selType;
    }

    /**
     * Details of SEL message
     */
    @versionClass(version11.class)
    public String getMessage() {
        return this.message;
    }

    /**
     * Details of SEL message
     * <p>
     * @param message 
     */
    @versionClass(version11.class)
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sensor number
     */
    @versionClass(version11.class)
    public long getSensorNumber() {
        return this.sensorNumber;
    }

    /**
     * Sensor number
     * <p>
     * @param sensorNumber 
     */
    @versionClass(version11.class)
    public void setSensorNumber(long sensorNumber) {
        this.sensorNumber = sensorNumber;
    }

    /** {@inheritDoc} **/
    @Override
    public String toString() {
        // 280 is only the starting capacity; a long message grows the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.SystemEventInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
                // A null dynamic property element prints "null" through string concatenation
                // before StringUtil.indent.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("recordId = ").append(getRecordId()).append(",\n");
        // append(String) prints a null when or message as the text null, so no explicit check is
        // needed.
        objString.append("   ").append("when = ").append(getWhen()).append(",\n");
        objString.append("   ").append("selType = ").append(getSelType()).append(",\n");
        objString.append("   ").append("message = ").append(getMessage()).append(",\n");
        // sensorNumber is last, so it ends with "\n" rather than ",\n" before the closing brace.
        objString.append("   ").append("sensorNumber = ").append(getSensorNumber()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
