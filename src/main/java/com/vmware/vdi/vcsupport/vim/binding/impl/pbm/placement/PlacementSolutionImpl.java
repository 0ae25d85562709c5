package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.HubSelectionInfo;
import com.vmware.vim.binding.pbm.placement.PlacementSolution;
import com.vmware.vim.binding.pbm.placement.SubjectAssignment;

/**
 * One placement result: subject-to-hub assignments plus per-hub cost entries. Nothing here ties
 * the two arrays' lengths or order together.
 */
public class PlacementSolutionImpl extends DynamicDataImpl implements PlacementSolution {
   private static final long serialVersionUID = 1L;

   private SubjectAssignment[] subjectAssignment;

   private HubSelectionInfo[] cost;

   public PlacementSolutionImpl() {
   }

   /**
    * Both arrays are kept by reference, so later changes made by the caller show through.
    */
   public PlacementSolutionImpl(SubjectAssignment[] subjectAssignment, HubSelectionInfo[] cost) {
      this.subjectAssignment = subjectAssignment;
      this.cost = cost;
   }

   /**
    * get the value of property <code>subjectAssignment</code>.
    */
   public SubjectAssignment[] getSubjectAssignment() {
      return subjectAssignment;
   }

   /**
    * Set the value of property <code>subjectAssignment</code>.
    *
    * @param subjectAssignment
    *           the new value to set
    */
   public void setSubjectAssignment(SubjectAssignment[] subjectAssignment) {
      this.subjectAssignment = subjectAssignment;
   }

   /**
    * get the value of property <code>cost</code>.
    */
   public HubSelectionInfo[] getCost() {
      return cost;
   }

   /**
    * Set the value of property <code>cost</code>.
    *
    * @param cost
    *           the new value to set
    */
   public void setCost(HubSelectionInfo[] cost) {
      this.cost = cost;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.PlacementSolutionImpl");
      result.append(":\n");
      result.append("subjectAssignment = ");
      // Arrays print in Object form, "[L" plus the element type name, ";@" and a hex hash, or
      // "null". No elements are listed.
      result.append(subjectAssignment);
      result.append(",\n");
      result.append("cost = ");
      result.append(cost);
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
