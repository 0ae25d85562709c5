/*
 * Describes one alarm trigger as a data interface made only of paired getters and setters, with no
 * behavior of its own. The names in @propertyOrder match the getters in declaration order, from
 * triggerNum through arguments. A new property therefore needs both an accessor pair and an entry
 * in that list. Every member carries the dev version class.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(dev.class)
@wsdlName("AlarmTrigger")
@propertyOrder({ "triggerNum", "type", "alarmId", "object", "deviceName", "ruleName", "deviceType", "triggerTime", "fromStatus", "toStatus", "arguments" })
public interface AlarmTrigger extends DynamicData {
	
    @versionClass(dev.class)
    @wsdlName("AlarmTriggerType")
	public enum Type {
		metric,
		state,
		event;
	}
    
	// triggerNum and triggerTime are primitives, so unlike the @optional String fields they have
	// no null state.
	@versionClass(dev.class)
	public int getTriggerNum();
	@versionClass(dev.class)
	public void setTriggerNum(int triggerNum);
	
	@versionClass(dev.class)
	public String getType();
	@versionClass(dev.class)
	public void setType(String type);
	
	@versionClass(dev.class)
	public String getAlarmId();
	@versionClass(dev.class)
	public void setAlarmId(String alarmId);
	
	// The return type is a plain ManagedObjectReference, and the annotation narrows what it points
	// to to a ManagedEntity.
	@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
	@versionClass(dev.class)
	public ManagedObjectReference getObject();
	@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
	@versionClass(dev.class)
	public void setObject(ManagedObjectReference object);
	
	@optional
	@versionClass(dev.class)
	public String getDeviceName();
	@optional
	@versionClass(dev.class)
	public void setDeviceName(String deviceName);
	
	@versionClass(dev.class)
	public String getRuleName();
	@versionClass(dev.class)
	public void setRuleName(String ruleName);
	
	@optional
	@versionClass(dev.class)
	public String getDeviceType();
	@optional
	@versionClass(dev.class)
	public void setDeviceType(String deviceType);
	
	@versionClass(dev.class)
	public long getTriggerTime();
	@versionClass(dev.class)
	public void setTriggerTime(long triggerTime);
	
	// fromStatus and toStatus both use ManagedEntity.Status, so a trigger records a status change
	// as two values of one type.
	@versionClass(dev.class)
	public ManagedEntity.Status getFromStatus();
	@versionClass(dev.class)
	public void setFromStatus(ManagedEntity.Status fromStatus);
	
	@versionClass(dev.class)
	public ManagedEntity.Status getToStatus();
	@versionClass(dev.class)
	public void setToStatus(ManagedEntity.Status toStatus);
	
	// Extra key-value arguments are held as a KeyAnyValue array that is marked both @optional and
	// @map.
	@optional
	@map
	@versionClass(dev.class)
	public KeyAnyValue[] getArguments();
	@optional
	@map
	@versionClass(dev.class)
	public void setArguments(KeyAnyValue[] arguments);
	
}
