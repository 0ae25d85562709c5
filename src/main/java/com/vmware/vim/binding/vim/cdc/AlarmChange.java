package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Class for alarm changes.
 *
 **/
@internal
@versionClass(version11.class)
@wsdlName("CDCAlarmChange")
@data
@propertyOrder({"kind", "entity", "alarm", "overallStatus", "time", "eventKey", "acknowledgedByUser", "acknowledgedTime", "alarmName", "entityName", "flags"})
public class AlarmChange extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    /**
     * The different kinds of changes that an alarm can go through.
     **/
    @internal
    @versionClass(version11.class)
    @wsdlName("CDCAlarmChangeKind")
    public static enum Kind
    {
        /**
         * The triggered alarms change kind.
         **/
        triggered,
        /**
         * The retriggered alarms change kind.
         **/
        retriggered,
        /**
         * The acknowledged alarms change kind.
         **/
        acknowledged,
        /**
         * The cleared alarms change kind.
         **/
        cleared;
    }
    // kind is held as a String, not as the Kind enum declared above. Nothing here checks that the
    // value matches a Kind constant, so any string is kept as given.
    public String kind;
    public ManagedObjectReference entity;
    public ManagedObjectReference alarm;
    // Optional, so it may be null; toString then prints "null" through String.valueOf.
    public ManagedEntity.Status overallStatus;
    public Calendar time;
    // Boxed so that null can mean not set. Unboxing it into an int without a null check throws
    // NullPointerException.
    public Integer eventKey;
    // Together with acknowledgedTime, this is meant to be filled only for an acknowledged alarm,
    // but no code here enforces that pairing.
    public String acknowledgedByUser;
    public Calendar acknowledgedTime;
    // alarmName, entityName and flags carry the v7_0 version class while every other field carries
    // version11. They also come last in propertyOrder.
    public String alarmName;
    public String entityName;
    // Boxed Integer, so null means absent. No bit meanings are defined in this class.
    public Integer flags;

    public AlarmChange()
    {
    }

    // Arguments follow propertyOrder. Several are Strings or Calendars next to each other, so
    // swapping kind, acknowledgedByUser, alarmName or entityName, or the two Calendars, still
    // compiles and stores the wrong value.
    public AlarmChange(
        String kind,
        ManagedObjectReference entity,
        ManagedObjectReference alarm,
        ManagedEntity.Status overallStatus,
        Calendar time,
        Integer eventKey,
        String acknowledgedByUser,
        Calendar acknowledgedTime,
        String alarmName,
        String entityName,
        Integer flags)
    {
        this.kind = kind;
        this.entity = entity;
        this.alarm = alarm;
        this.overallStatus = overallStatus;
        this.time = time;
        this.eventKey = eventKey;
        this.acknowledgedByUser = acknowledgedByUser;
        this.acknowledgedTime = acknowledgedTime;
        this.alarmName = alarmName;
        this.entityName = entityName;
        this.flags = flags;
    }

    /**
     * Type of change.
    **/
    @versionClass(version11.class)
    public String getKind()
    {
        return this.kind;
    }

    /**
     * Type of change.
    **/
    @versionClass(version11.class)
    public void setKind(String kind)
    {
        this.kind = kind;
    }

    /**
     * Entity for which this alarm changed.
    **/
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version11.class)
    public ManagedObjectReference getEntity()
    {
        return this.entity;
    }

    /**
     * Entity for which this alarm changed.
    **/
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version11.class)
    public void setEntity(ManagedObjectReference entity)
    {
        this.entity = entity;
    }

    /**
     * Alarm that changed.
    **/
    @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
    @versionClass(version11.class)
    public ManagedObjectReference getAlarm()
    {
        return this.alarm;
    }

    /**
     * Alarm that changed.
    **/
    @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
    @versionClass(version11.class)
    public void setAlarm(ManagedObjectReference alarm)
    {
        this.alarm = alarm;
    }

    /**
     * Indicates the overall status of the alarm.
    **/
    @optional
    @versionClass(version11.class)
    public ManagedEntity.Status getOverallStatus()
    {
        return this.overallStatus;
    }

    /**
     * Indicates the overall status of the alarm.
    **/
    @optional
    @versionClass(version11.class)
    public void setOverallStatus(ManagedEntity.Status overallStatus)
    {
        this.overallStatus = overallStatus;
    }

    /**
     * Time when the status changed.
    **/
    @optional
    @versionClass(version11.class)
    public Calendar getTime()
    {
        return this.time;
    }

    /**
     * Time when the status changed.
    **/
    @optional
    @versionClass(version11.class)
    public void setTime(Calendar time)
    {
        this.time = time;
    }

    /**
     * This is key of the event that triggered the change.
     * This can be used to retrieve the event from the event manager.
    **/
    @optional
    @versionClass(version11.class)
    public Integer getEventKey()
    {
        return this.eventKey;
    }

    /**
     * This is key of the event that triggered the change.
     * This can be used to retrieve the event from the event manager.
    **/
    @optional
    @versionClass(version11.class)
    public void setEventKey(Integer eventKey)
    {
        this.eventKey = eventKey;
    }

    /**
     * If the alarm has been acknowledged, this is the user name who acknowledged the alarm.
    **/
    @optional
    @versionClass(version11.class)
    public String getAcknowledgedByUser()
    {
        return this.acknowledgedByUser;
    }

    /**
     * If the alarm has been acknowledged, this is the user name who acknowledged the alarm.
    **/
    @optional
    @versionClass(version11.class)
    public void setAcknowledgedByUser(String acknowledgedByUser)
    {
        this.acknowledgedByUser = acknowledgedByUser;
    }

    /**
     * If the alarm has been acknowledged, this is the time when the alarm was acknowledged.
    **/
    @optional
    @versionClass(version11.class)
    public Calendar getAcknowledgedTime()
    {
        return this.acknowledgedTime;
    }

    /**
     * If the alarm has been acknowledged, this is the time when the alarm was acknowledged.
    **/
    @optional
    @versionClass(version11.class)
    public void setAcknowledgedTime(Calendar acknowledgedTime)
    {
        this.acknowledgedTime = acknowledgedTime;
    }

    /**
     * Alarm name
    **/
    @optional
    @versionClass(v7_0.class)
    public String getAlarmName()
    {
        return this.alarmName;
    }

    /**
     * Alarm name
    **/
    @optional
    @versionClass(v7_0.class)
    public void setAlarmName(String alarmName)
    {
        this.alarmName = alarmName;
    }

    /**
     * Entity name
    **/
    @optional
    @versionClass(v7_0.class)
    public String getEntityName()
    {
        return this.entityName;
    }

    /**
     * Entity name
    **/
    @optional
    @versionClass(v7_0.class)
    public void setEntityName(String entityName)
    {
        this.entityName = entityName;
    }

    /**
     * Alarm flags
    **/
    @optional
    @versionClass(v7_0.class)
    public Integer getFlags()
    {
        return this.flags;
    }

    /**
     * Alarm flags
    **/
    @optional
    @versionClass(v7_0.class)
    public void setFlags(Integer flags)
    {
        this.flags = flags;
    }

    @Override
    public String toString()
    {
        // 0x208 is 520 characters, sized for eleven fields plus the dynamic part; the builder
        // grows beyond it if needed.
        StringBuilder objString = new StringBuilder(0x208);
        
        objString.append("(vim.cdc.AlarmChange) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("kind = ").append(getKind()).append(",\n");
        // Managed object references go through indent with a null check. Scalar fields below are
        // appended directly and print "null" when unset.
        objString.append("   ").append("entity = ");
        if (getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEntity(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("alarm = ");
        if (getAlarm() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAlarm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("overallStatus = ").append(getOverallStatus()).append(",\n");
        // Calendar values print with Calendar.toString, which gives the full field dump rather
        // than a formatted date.
        objString.append("   ").append("time = ").append(getTime()).append(",\n");
        objString.append("   ").append("eventKey = ").append(getEventKey()).append(",\n");
        objString.append("   ").append("acknowledgedByUser = ").append(getAcknowledgedByUser()).append(",\n");
        objString.append("   ").append("acknowledgedTime = ").append(getAcknowledgedTime()).append(",\n");
        objString.append("   ").append("alarmName = ").append(getAlarmName()).append(",\n");
        objString.append("   ").append("entityName = ").append(getEntityName()).append(",\n");
        // flags is the last field and therefore has no trailing ",\n" before the closing brace.
        objString.append("   ").append("flags = ").append(getFlags());
        objString.append("\n}");

        return objString.toString();
    }
}
