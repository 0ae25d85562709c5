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
public interface CannotConfigureSolutions extends PMIssue {

   /**
    * The compute resource on which the solutions are configured.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version7_1.class)
   public void setCr(ManagedObjectReference cr);
   /**
    * @return the compute resource.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version7_1.class)
   ManagedObjectReference getCr();

   /**
    * The list of solutions that we try to modify but the attempt
    * failed.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   public void setSolutionsToModify(String[] solutions);
   /**
    * @return a list of solutions.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   String[] getSolutionsToModify();

   /**
    * The list of solutions that we try to remove but the attempt failed.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   public void setSolutionsToRemove(String[] solutions);
   /**
    * @return a list of solutions.
    */
   @map
   @optional
   @versionClass(version7_1.class)
   public String[] getSolutionsToRemove();
}
