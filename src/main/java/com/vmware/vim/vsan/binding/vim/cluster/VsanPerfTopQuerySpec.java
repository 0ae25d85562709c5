package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

import java.util.Calendar;

/**
 * Top entity query specification. This is used to query the entity with
 * top value for a particular metric at a given time stamp.
 */
@versionClass(version16.class)
@wsdlName("VsanPerfTopQuerySpec")
@data
@propertyOrder({
   "timeStamp",
   "entity",
   "metricId",
   "numEntities",
})
public interface VsanPerfTopQuerySpec extends DynamicData {
   /**
    * Timestamp.
    */
   @versionClass(version16.class)
   Calendar getTimeStamp();

   /**
    * Timestamp.
    */
   @versionClass(version16.class)
   void setTimeStamp(Calendar timeStamp);

   /**
    * Entity for top query.
    */
   @versionClass(version16.class)
   String getEntity();

   /**
    * Entity for top query.
    */
   @versionClass(version16.class)
   void setEntity(String entity);

   /**
    * Metrics Id.
    */
   @versionClass(version16.class)
   String getMetricId();

   /**
    * Metrics Id.
    */
   @versionClass(version16.class)
   void setMetricId(String metricId);

   /**
    * Top n entities to be returned.
    */
   @optional
   @versionClass(version16.class)
   Integer getNumEntities();

   /**
    * Top n entities to be returned.
    */
   @optional
   @versionClass(version16.class)
   void setNumEntities(Integer numEntities);
}
