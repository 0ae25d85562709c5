package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * Provides details about time range for query to performance metrics about VSAN entities.
 */
@versionClass(
    version3.class
)
@wsdlName("VsanPerfTimeRangeQuerySpec")
@data
@propertyOrder({ "name", "startTimeFrom", "startTimeTo", "endTimeFrom",
                 "endTimeTo" })
public interface VsanPerfTimeRangeQuerySpec extends DynamicData {
   /**
    * Specifies name of time range to retrieve.
    */
   @optional
   @versionClass(
       version3.class
   )
   String getName();

   /**
    * Specifies name of time range to retrieve.
    */
   @optional
   @versionClass(
       version3.class
   )
   void setName(String name);

   /**
    * Specifies lower bound of startTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   Calendar getStartTimeFrom();

   /**
    * Specifies lower bound of startTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   void setStartTimeFrom(Calendar startTimeFrom);

   /**
    * Specifies upper bound of startTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   Calendar getStartTimeTo();

   /**
    * Specifies upper bound of startTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   void setStartTimeTo(Calendar startTimeTo);

   /**
    * Specifies lower bound of endTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   Calendar getEndTimeFrom();

   /**
    * Specifies lower bound of endTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   void setEndTimeFrom(Calendar endTimeFrom);

   /**
    * Specifies upper bound of endTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   Calendar getEndTimeTo();

   /**
    * Specifies upper bound of endTime to query time range data.
    */
   @optional
   @versionClass(
       version3.class
   )
   void setEndTimeTo(Calendar endTimeTo);
}
