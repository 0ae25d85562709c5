package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records a reconfiguration of an alarm.
 */
@versionClass(version2.class)
@wsdlName("AlarmReconfiguredEvent")
@data
@propertyOrder({"entity", "configChanges"})
public interface AlarmReconfiguredEvent extends AlarmEvent {
   /**
    * The target attached to the alarm when the event is recorded.
    */
   @versionClass(version2.class)
   ManagedEntityEventArgument getEntity();

   /**
    * @see #getEntity()
    */
   @versionClass(version2.class)
   void setEntity(ManagedEntityEventArgument arg);

   /**
    * The changes made to the alarm spec
    */
   @versionClass(version11.class)
   @optional
   ChangesInfoEventArgument getConfigChanges();

   /**
    * @see #getConfigChanges()
    */
   @versionClass(version11.class)
   @optional
   void setConfigChanges(ChangesInfoEventArgument arg);
}
