/*
 * Data shape for one storage alarm record: a numeric id, a type, optional container and object
 * ids, an object type, a status, a timestamp, a message id, optional name/value parameters and an
 * optional arbitrary object. Required and optional properties are interleaved in @propertyOrder,
 * and all ten are tagged version11.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(value=version11.class)
@wsdlName(value="StorageAlarm")
@data
@propertyOrder(value={"alarmId", "alarmType", "containerId", "objectId", "objectType", "status", "alarmTimeStamp", "messageId", "parameterList", "alarmObject"})
public interface StorageAlarm
extends DynamicData {
    // alarmId is a primitive long, so it cannot be null and has no @optional marking.
    @versionClass(value=version11.class)
    public long getAlarmId();

    @versionClass(value=version11.class)
    public void setAlarmId(long alarmId);

    @versionClass(value=version11.class)
    public String getAlarmType();

    @versionClass(value=version11.class)
    public void setAlarmType(String alarmType);

    @optional
    @versionClass(value=version11.class)
    public String getContainerId();

    @optional
    @versionClass(value=version11.class)
    public void setContainerId(String containerId);

    @optional
    @versionClass(value=version11.class)
    public String getObjectId();

    @optional
    @versionClass(value=version11.class)
    public void setObjectId(String objectId);

    @versionClass(value=version11.class)
    public String getObjectType();

    @versionClass(value=version11.class)
    public void setObjectType(String objectType);

    @versionClass(value=version11.class)
    public String getStatus();

    @versionClass(value=version11.class)
    public void setStatus(String status);

    // The timestamp is a java.util.Calendar, which carries a time zone along with the instant.
    @versionClass(value=version11.class)
    public Calendar getAlarmTimeStamp();

    @versionClass(value=version11.class)
    public void setAlarmTimeStamp(Calendar alarmTimeStamp);

    @versionClass(value=version11.class)
    public String getMessageId();

    @versionClass(value=version11.class)
    public void setMessageId(String messageId);

    // parameterList holds NameValuePair entries; it is @optional, so it may be null rather than
    // empty.
    @list
    @optional
    @versionClass(value=version11.class)
    public NameValuePair[] getParameterList();

    @list
    @optional
    @versionClass(value=version11.class)
    public void setParameterList(NameValuePair[] parameterList);

    // alarmObject is typed Object, so any value may be stored, and readers must check its runtime
    // type before casting.
    @optional
    @versionClass(value=version11.class)
    public Object getAlarmObject();

    @optional
    @versionClass(value=version11.class)
    public void setAlarmObject(Object alarmObject);
}
