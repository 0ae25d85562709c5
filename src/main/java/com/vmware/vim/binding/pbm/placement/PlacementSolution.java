package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Solution for a Placement request.
 *
 * This class represents a specific solution for the
 * assignment function returned by the Solver.
 *
 * For each subject, there can be a corresponding hub in the
 * solution of the assignment.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementSolution")
@data
@propertyOrder({"subjectAssignment",
    "cost"
})
public interface PlacementSolution extends DynamicData
{
   /** 
    * Solution for subject assignment. 
    *
    */
   @list
   @versionClass(version1.class)
   SubjectAssignment[] getSubjectAssignment();

   // Required list of hub assignments for the subjects. A subject may have no matching hub in the
   // solution.
   @list
   @versionClass(version1.class)
   void setSubjectAssignment(SubjectAssignment[] subjectAssignment);

   /** 
    * Cost of selecting the solution.
    *
    * Cost is not needed for feasibility check.
    */
   @optional
   @list
   @versionClass(version1.class)
   HubSelectionInfo[] getCost();

   // Optional. It is null for feasibility-only checks, where cost is not computed.
   @optional
   @list
   @versionClass(version1.class)
   void setCost(HubSelectionInfo[] cost);
}
