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
 * IO diagnostics stats.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsStats")
@data
@propertyOrder({"objectsIOStats", "startTime", "endTime"})
public interface IODiagnosticsStats extends DynamicData {

   /**
    * IO stats of the entity is target.type is an object for example.
    * @return objectsIOStats
    */
   @list
   @optional
   @versionClass(version18.class)
   public ObjectIOStats[] getObjectsIOStats();

   /**
    * IO stats of the entity is target.type is an object for example.
    * @param objectsIOStats
    */
   @list
   @optional
   @versionClass(version18.class)
   public void setObjectsIOStats(final ObjectIOStats[] objectsIOStats);

   /**
    * Start time of the IO stats.
    * @return startTime
    */
   @versionClass(version18.class)
   public Calendar getStartTime();

   /**
    * Start time of the IO stats.
    * @param startTime
    */
   @versionClass(version18.class)
   public void setStartTime(final Calendar startTime);

   /**
    * End time of the IO stats.
    * @return endTime
    */
   @versionClass(version18.class)
   public Calendar getEndTime();

   /**
    * End time of the IO stats.
    * @param endTime
    */
   @versionClass(version18.class)
   public void setEndTime(final Calendar endTime);

}
