package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Solutions on a compute resource could not be configured.
 *
 * @since eam7.1
 *
 */
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyCannotConfigureSolutions")
@data
@propertyOrder({"cr", "solutionsToModify", "solutionsToRemove"})
public class CannotConfigureSolutions extends PMIssue {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference cr;
   private String[] solutionsToModify;
   private String[] solutionsToRemove;


   /**
    * The compute resource on which the solutions are configured.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version7_1.class)
   public void setCr(ManagedObjectReference cr) { this.cr = cr; }
   /**
    * @return the compute resource.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version7_1.class)
   public ManagedObjectReference getCr() { return this.cr; }

   /**
    * The list of solutions that we try to modify but the attempt
    * failed.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   public void setSolutionsToModify(String[] solutions) { this.solutionsToModify = solutions; }
   /**
    * @return a list of solutions.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   public String[] getSolutionsToModify() { return this.solutionsToModify; }

   /**
    * The list of solutions that we try to remove but the attempt failed.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   public void setSolutionsToRemove(String[] solutions) { this.solutionsToRemove = solutions; }
   /**
    * @return a list of solutions.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   public String[] getSolutionsToRemove() { return this.solutionsToRemove; }
}
