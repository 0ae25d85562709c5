package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.PlacementSubject;

/**
 * Names a subject to place by type and id strings. The values are stored without checks.
 */
public class PlacementSubjectImpl extends DynamicDataImpl implements PlacementSubject {
   private static final long serialVersionUID = 1L;

   private String subjectType;

   private String subjectId;

   /**
    * Both fields stay null until they are set.
    */
   public PlacementSubjectImpl() {
   }

   public PlacementSubjectImpl(String subjectType, String subjectId) {
      this.subjectType = subjectType;
      this.subjectId = subjectId;
   }

   /**
    * get the value of property <code>subjectType</code>.
    */
   public String getSubjectType() {
      return subjectType;
   }

   /**
    * Set the value of property <code>subjectType</code>.
    *
    * @param subjectType
    *           the new value to set
    */
   public void setSubjectType(String subjectType) {
      this.subjectType = subjectType;
   }

   /**
    * get the value of property <code>subjectId</code>.
    */
   public String getSubjectId() {
      return subjectId;
   }

   /**
    * Set the value of property <code>subjectId</code>.
    *
    * @param subjectId
    *           the new value to set
    */
   public void setSubjectId(String subjectId) {
      this.subjectId = subjectId;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.PlacementSubjectImpl");
      result.append(":\n");
      result.append("subjectType = ");
      // Appended directly, so a null field prints "null" and cannot be told apart from the string
      // "null".
      result.append(subjectType);
      result.append(",\n");
      result.append("subjectId = ");
      result.append(subjectId);
      result.append('\n');
      // The parent's output comes last, after "inherited from ".
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
