package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

import java.util.Calendar;

/**
 * IODiagnosticsInstance event. Events correspond to instance status changes like
 * objectOwnerTransfer, objectComponentsLayoutChange, etc.
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstanceEvent")
@data
@propertyOrder({ "eventType",
      "eventTime" })
public interface IODiagnosticsInstanceEvent extends DynamicData {

   /**
    * IODiagnosticsInstance event type
    */
   @versionClass(version18.class)
   public String getEventType();

   /**
    * IODiagnosticsInstance event type
    */
   @versionClass(version18.class)
   public void setEventType(String eventType);

   /**
    * IODiagnosticsInstance event time
    */
   @versionClass(version18.class)
   public Calendar getEventTime();

   /**
    * IODiagnosticsInstance event time
    */
   @versionClass(version18.class)
   public void setEventTime(Calendar eventTime);

}
