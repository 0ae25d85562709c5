/*
 * Holds the outcome of a resource check: a timestamp and a status, followed by optional messages,
 * per-fault-domain results, dataToMove and dataToResync counts, object identifier arrays, a
 * capacity threshold, a health summary and a durability result. Each property is a getter and
 * setter pair with identical annotations, and the property order names them in the same sequence
 * as the pairs appear. The members are tagged with different version classes: most use version10,
 * capacityThreshold uses version11, and dataToResync and durabilityResult use version19.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version10.class)
@wsdlName("VsanResourceCheckResult")
@data
@propertyOrder({"timestamp", "status", "messages", "faultDomains", "dataToMove", "nonCompliantObjects", "inaccessibleObjects", "capacityThreshold", "health", "dataToResync", "durabilityResult"})
public interface ResourceCheckResult
      extends EntityResourceCheckDetails {

   // Timestamp and status are the only two properties in this type without the optional marker.
   @versionClass(version10.class)
   java.util.Calendar getTimestamp();

   @versionClass(version10.class)
   void setTimestamp(java.util.Calendar timestamp);

   @versionClass(version10.class)
   String getStatus();

   @versionClass(version10.class)
   void setStatus(String status);

   @map
   @optional
   @versionClass(version10.class)
   LocalizableMessage[] getMessages();

   @map
   @optional
   @versionClass(version10.class)
   void setMessages(LocalizableMessage[] messages);

   // Fault domains are the one array here marked list, and each entry is a nested result object,
   // while the message and object-identifier arrays are marked map.
   @list
   @optional
   @versionClass(version10.class)
   FaultDomainResourceCheckResult[] getFaultDomains();

   @list
   @optional
   @versionClass(version10.class)
   void setFaultDomains(FaultDomainResourceCheckResult[] faultDomains);

   @optional
   @versionClass(version10.class)
   Long getDataToMove();

   @optional
   @versionClass(version10.class)
   void setDataToMove(Long dataToMove);

   @map
   @optional
   @versionClass(version10.class)
   String[] getNonCompliantObjects();

   @map
   @optional
   @versionClass(version10.class)
   void setNonCompliantObjects(String[] nonCompliantObjects);

   @map
   @optional
   @versionClass(version10.class)
   String[] getInaccessibleObjects();

   @map
   @optional
   @versionClass(version10.class)
   void setInaccessibleObjects(String[] inaccessibleObjects);

   @optional
   @versionClass(version11.class)
   VsanHealthThreshold getCapacityThreshold();

   @optional
   @versionClass(version11.class)
   void setCapacityThreshold(VsanHealthThreshold capacityThreshold);

   @optional
   @versionClass(version10.class)
   VsanClusterHealthSummary getHealth();

   @optional
   @versionClass(version10.class)
   void setHealth(VsanClusterHealthSummary health);

   // dataToResync and durabilityResult are the newest members, tagged with a later version class
   // than the type itself.
   @optional
   @versionClass(version19.class)
   Long getDataToResync();

   @optional
   @versionClass(version19.class)
   void setDataToResync(Long dataToResync);

   @optional
   @versionClass(version19.class)
   DurabilityResult getDurabilityResult();

   @optional
   @versionClass(version19.class)
   void setDurabilityResult(DurabilityResult durabilityResult);
}
