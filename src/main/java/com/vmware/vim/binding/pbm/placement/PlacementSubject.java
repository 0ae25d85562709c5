package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Identifier for subject of a placement request.
 *
 * This class contains information for the placement of VM and VM disks.
 *
 * Consult <em>subjectType</em> for known values of subjects.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementSubject")
@data
@propertyOrder({"subjectType",
    "subjectId"
})
public interface PlacementSubject extends DynamicData
{
   /** 
    * Type of the subject.
    *
    */
   @versionClass(version1.class)
   String getSubjectType();

   // Sets the namespace for subjectId, covering VMs and VM disks.
   @versionClass(version1.class)
   void setSubjectType(String subjectType);

   /** 
    * Specific identifier for subject (within the subject type).
    *
    */
   @versionClass(version1.class)
   String getSubjectId();

   // Unique only within subjectType. Identify a subject by the type and ID together.
   @versionClass(version1.class)
   void setSubjectId(String subjectId);
}
