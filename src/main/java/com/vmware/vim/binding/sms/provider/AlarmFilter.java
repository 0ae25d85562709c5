/*
 * Data object used as the optional filter argument of queryActiveAlarm. All five properties are
 * optional, and propertyOrder fixes their serialized order: status, type, entity type, entity ids,
 * page marker.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("AlarmFilter")
@data
@propertyOrder({"alarmStatus","alarmType","entityType","entityId","pageMarker"})
public interface AlarmFilter extends DynamicData {

   @optional
   @versionClass(version11.class)
   public java.lang.String getAlarmStatus();

   @optional
   @versionClass(version11.class)
   public void setAlarmStatus(java.lang.String alarmStatus);

   @optional
   @versionClass(version11.class)
   public java.lang.String getAlarmType();

   @optional
   @versionClass(version11.class)
   public void setAlarmType(java.lang.String alarmType);

   @optional
   @versionClass(version11.class)
   public java.lang.String getEntityType();

   @optional
   @versionClass(version11.class)
   public void setEntityType(java.lang.String entityType);

   // Typed as a plain Object array, so the compiler does not restrict the element type of the
   // entity ids.
   @list
   @optional
   @versionClass(version11.class)
   public java.lang.Object[] getEntityId();

   @list
   @optional
   @versionClass(version11.class)
   public void setEntityId(java.lang.Object[] entityId);

   // AlarmResult exposes a pageMarker property of the same type, and this field lets a filter
   // carry one.
   @optional
   @versionClass(version11.class)
   public java.lang.String getPageMarker();

   @optional
   @versionClass(version11.class)
   public void setPageMarker(java.lang.String pageMarker);
}
