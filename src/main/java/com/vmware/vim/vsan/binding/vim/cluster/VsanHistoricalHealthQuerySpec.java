/*
 * Describes a query for past health results: an array of cluster references, a start time, and an
 * optional end time, test id and group id. Each value is read and written through its own getter
 * and setter pair. The propertyOrder annotation fixes the order of the five properties, and every
 * member carries the version16 tag.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

import java.util.Calendar;

@versionClass(version16.class)
@wsdlName("VsanHistoricalHealthQuerySpec")
@data
@propertyOrder({
    "clusters",
    "start",
    "end",
    "testId",
    "groupId",
    })
public interface VsanHistoricalHealthQuerySpec extends DynamicData
{

   // Cluster references are typed by annotation as ClusterComputeResource objects. The array has
   // no optional mark, unlike end, testId and groupId.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version16.class)
   ManagedObjectReference[] getClusters();

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version16.class)
   void setClusters(ManagedObjectReference[] clusters);

   @versionClass(version16.class)
   Calendar getStart();

   @versionClass(version16.class)
   void setStart(Calendar start);

   // end is marked optional while start is not.
   @optional
   @versionClass(version16.class)
   Calendar getEnd();

   @optional
   @versionClass(version16.class)
   void setEnd(Calendar end);

   @optional
   @versionClass(version16.class)
   String getTestId();

   @optional
   @versionClass(version16.class)
   void setTestId(String testId);

   @optional
   @versionClass(version16.class)
   String getGroupId();

   @optional
   @versionClass(version16.class)
   void setGroupId(String groupId);
}
