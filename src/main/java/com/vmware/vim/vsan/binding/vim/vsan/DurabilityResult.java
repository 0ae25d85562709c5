package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The result of durability test.
 *
 */
@versionClass(version19.class)
@wsdlName("VsanDurabilityResult")
@data
@propertyOrder({"isDurable", "exceedCompLimit", "noSpace", "noResource", "staleDurabilityComp"})
public interface DurabilityResult extends DynamicData {

   /**
    * If set, then the durability can be applied successfully
    *
    * @return the isDurable
    */
   @versionClass(version19.class)
   boolean isIsDurable();

   /**
    * If set, then the durability can be applied successfully
    */
   @versionClass(version19.class)
   void setIsDurable(boolean isDurable);

   /**
    * List of formulas that are applied to objects which have child-component
    * number exceeding the limit
    *
    * @return the exceedCompLimit
    */
   @optional
   @versionClass(version19.class)
   @map
   String[] getExceedCompLimit();

   /**
    * List of formulas that are applied to objects which have child-component
    * number exceeding the limit
    */
   @optional
   @versionClass(version19.class)
   @map
   void setExceedCompLimit(String[] exceedCompLimit);

   /**
    * List of formulas that are applied to objects which have not enough
    * available space
    *
    * @return the noSpace
    */
   @optional
   @versionClass(version19.class)
   @map
   String[] getNoSpace();

   /**
    * List of formulas that are applied to objects which have not enough
    * available space
    */
   @optional
   @versionClass(version19.class)
   @map
   void setNoSpace(String[] noSpace);

   /**
    * List of formulas that are applied to objects which have not enough
    * available resource
    *
    * @return the noResource
    */
   @optional
   @versionClass(version19.class)
   @map
   String[] getNoResource();

   /**
    * List of formulas that are applied to objects which have not enough
    * available resource
    */
   @optional
   @versionClass(version19.class)
   @map
   void setNoResource(String[] noResource);

   /**
    * List of formulas that are applied to objects with stale durability
    * component
    *
    * @return the staleDurabilityComp
    */
   @optional
   @versionClass(version19.class)
   @map
   String[] getStaleDurabilityComp();

   /**
    * List of formulas that are applied to objects with stale durability
    * component
    */
   @optional
   @versionClass(version19.class)
   @map
   void setStaleDurabilityComp(String[] staleDurabilityComp);

}
