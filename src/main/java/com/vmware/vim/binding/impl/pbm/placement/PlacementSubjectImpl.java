package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.PlacementSubject;

/**
 * A subject of placement (a VM or a disk), named by its type and its id within that type.
 */
public class PlacementSubjectImpl extends DynamicDataImpl implements PlacementSubject {
   private static final long serialVersionUID = 1L;

   private String subjectType;

   private String subjectId;

   public String getSubjectType() {
      return subjectType;
   }

   public void setSubjectType(String subjectType) {
      this.subjectType = subjectType;
   }

   public String getSubjectId() {
      return subjectId;
   }

   public void setSubjectId(String subjectId) {
      this.subjectId = subjectId;
   }
}
