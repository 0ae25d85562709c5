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
 * Specification for IO Diagnostics instance query.
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstanceQuerySpec")
@data
@propertyOrder({ "targets",
      "startTime",
      "endTime" })
public interface IODiagnosticsInstanceQuerySpec extends DynamicData {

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
   @optional
   public Calendar getEndTime();

   /**
    * The end time of the time window for the instance to check IO.
    */
   @versionClass(version18.class)
   @optional
   public void setEndTime(Calendar endTime);
}
