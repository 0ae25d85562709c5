/*
 * Extends the alarm definition type with six fields per instance: a string key, two object
 * references, the last modification time and user, and an integer event id. The full constructor
 * passes its first nine arguments to the superclass and keeps the other six here. The no-argument
 * constructor leaves those six at Java defaults, to be filled later through the setters. The
 * accessors read and write the fields directly, with no checks. toString prints the six fields one
 * per line and then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmSetting;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public
class AlarmInfoImpl
   extends com.vmware.vim.binding.vim.alarm.AlarmInfo {
    private static final long serialVersionUID = 1L;

    private String                           key;
    private ManagedObjectReference           alarm;
    private ManagedObjectReference           entity;
    private Calendar                         lastModifiedTime;
    private String                           lastModifiedUser;
    /**
     * This is a primitive, so it reads 0 rather than null until set, and it cannot be marked
     * absent.
     */
    private int                              creationEventId;

    public
    AlarmInfoImpl() {
        super();
    }

    public
    AlarmInfoImpl(
        final String                          name,
        final String                          systemName,
        final String                          description,
        final boolean                         enabled,
        final AlarmExpression                 expression,
        final AlarmAction                     action,
        final Integer                         actionFrequency,
        final AlarmSetting                    setting,
        final String                          alarmMetadata,
        final String                          key,
        final ManagedObjectReference          alarm,
        final ManagedObjectReference          entity,
        final Calendar                        lastModifiedTime,
        final String                          lastModifiedUser,
        final int                             creationEventId) {
        // Several of these nine arguments are Strings, so their order must match the superclass
        // constructor exactly; a swap would still compile but put text in the wrong field.
        super(
            name,
            systemName,
            description,
            enabled,
            expression,
            action,
            actionFrequency,
            setting,
            alarmMetadata);
        this.key = key;
        this.alarm = alarm;
        this.entity = entity;
        // The Calendar is kept by reference, not copied, so later changes the caller makes to it
        // also show through getLastModifiedTime.
        this.lastModifiedTime = lastModifiedTime;
        this.lastModifiedUser = lastModifiedUser;
        this.creationEventId = creationEventId;
    }

    @Override
    public String
    getKey() {
        return(this.key);
    }

    @Override
    public void
    setKey(
        final String                          key) {
        this.key = key;
    }

    @Override
    public ManagedObjectReference
    getAlarm() {
        return(this.alarm);
    }

    @Override
    public void
    setAlarm(
        final ManagedObjectReference          alarm) {
        this.alarm = alarm;
    }

    @Override
    public ManagedObjectReference
    getEntity() {
        return(this.entity);
    }

    @Override
    public void
    setEntity(
        final ManagedObjectReference          entity) {
        this.entity = entity;
    }

    @Override
    public Calendar
    getLastModifiedTime() {
        return(this.lastModifiedTime);
    }

    @Override
    public void
    setLastModifiedTime(
        final Calendar                        lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    @Override
    public String
    getLastModifiedUser() {
        return(this.lastModifiedUser);
    }

    @Override
    public void
    setLastModifiedUser(
        final String                          lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    @Override
    public int
    getCreationEventId() {
        return(this.creationEventId);
    }

    @Override
    public void
    setCreationEventId(
        final int                             creationEventId) {
        this.creationEventId = creationEventId;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity; the builder grows when the text runs longer.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.alarm.AlarmInfoImpl");
        objString.append(":\n");

        objString.append("key");
        objString.append(" = ");
        // A null key appends the text null instead of throwing.
        objString.append(this.key);
        objString.append(",\n");
        objString.append("alarm");
        objString.append(" = ");
        // References print as class name plus hex hashCode, not their contents, and a null
        // reference prints as null.
        if(this.alarm == null) {
            objString.append("null");
        } else {
            objString.append(this.alarm.getClass().getName());
            objString.append("@");
            objString.append(
                Integer.toHexString(this.alarm.hashCode()));
        }
        objString.append(",\n");
        objString.append("entity");
        objString.append(" = ");
        if(this.entity == null) {
            objString.append("null");
        } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(
                Integer.toHexString(this.entity.hashCode()));
        }
        objString.append(",\n");
        objString.append("lastModifiedTime");
        objString.append(" = ");
        // Appends the Calendar's own toString, which is long; a null time prints as null.
        objString.append(this.lastModifiedTime);
        objString.append(",\n");
        objString.append("lastModifiedUser");
        objString.append(" = ");
        objString.append(this.lastModifiedUser);
        objString.append(",\n");
        objString.append("creationEventId");
        objString.append(" = ");
        // The int is appended in decimal, so an object built with the no-argument constructor
        // shows creationEventId = 0.
        objString.append(this.creationEventId);
        // The last of this class's fields ends with a plain newline instead of a comma, because
        // the inherited text follows on its own line.
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }
}
