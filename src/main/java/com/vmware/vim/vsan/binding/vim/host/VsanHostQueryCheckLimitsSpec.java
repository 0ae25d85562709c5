package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object type encapsulates the desired argument to
 * a query for check limits.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanHostQueryCheckLimitsSpec")
@data
@propertyOrder({"optionTypes", "fetchAll"})
public interface VsanHostQueryCheckLimitsSpec extends DynamicData {
   /**
    * To specify desired list of option types. This is an optional parameter.
    *
    * @see VsanHostQueryCheckLimitsOptionType
    */
   @map
   @optional
   @versionClass(version12.class)
   String[] getOptionTypes();


   /**
    * To specify desired list of option types. This is an optional parameter.
    *
    * @param optionTypes
    * @see VsanHostQueryCheckLimitsOptionType
    */
   @map
   @optional
   @versionClass(version12.class)
   void setOptionTypes(String[] optionTypes);

   /**
    * Set to true, if all the option types are desired
    *
    * @return
    */
   @versionClass(version12.class)
   boolean isFetchAll();


   /**
    * Set to true, if all the option types are desired
    *
    * @param fetchAll
    */
   @versionClass(version12.class)
   void setFetchAll(boolean fetchAll);
}
