package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

import java.util.Calendar;

/**
 * IODiagnosticsInstance is a VSAN IO diagnostics monitoring instance. The instance
 * consists of operation information like the name, state, events, monitored targets
 * and start/end times.
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstance")
@data
@propertyOrder({ "name",
      "state",
      "events",
      "targets",
      "startTime",
      "endTime" })
public interface IODiagnosticsInstance extends DynamicData {

   /**
    * An identification of an IO diagnostics instance.
    */
   @versionClass(version18.class)
   public String getName();

   /**
    * An identification of an IO diagnostics instance.
    */
   @versionClass(version18.class)
   public void setName(String name);

   /**
    * Current state of the IO diagnostics instance.
    */
   @versionClass(version18.class)
   public String getState();

   /**
    * Current state of the IO diagnostics instance.
    */
   @versionClass(version18.class)
   public void setState(String state);

   /**
    * Events of the instance
    */
   @versionClass(version18.class)
   @list
   @optional
   public IODiagnosticsInstanceEvent[] getEvents();

   /**
    * Events of the instance
    */
   @versionClass(version18.class)
   @list
   @optional
   public void setEvents(IODiagnosticsInstanceEvent[] events);

   /**
    * Detailed targets for the IO diagnostics instance to check.
    */
   @versionClass(version18.class)
   @list
   @optional
   public IODiagnosticsTarget[] getTargets();

   /**
    * Detailed targets for the IO diagnostics instance to check.
    */
   @versionClass(version18.class)
   @list
   @optional
   public void setTargets(IODiagnosticsTarget[] targets);

   /**
    * The start time of the time window for the instance to check IO.
    */
   @versionClass(version18.class)
   public Calendar getStartTime();

   /**
    * The start time of the time window for the instance to check IO.
    */
   @versionClass(version18.class)
   public void setStartTime(Calendar startTime);

   /**
    * The end time of the time window for the instance to check IO.
    */
   @versionClass(version18.class)
   public Calendar getEndTime();

   /**
    * The end time of the time window for the instance to check IO.
    */
   @versionClass(version18.class)
   public void setEndTime(Calendar endTime);
}
