package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An object type describing a set of discrete values.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityDiscreteSet")
@data
@propertyOrder("values")
public interface DiscreteSet extends DynamicData {

   /**
    * Array of values belonging to a capability.
    */
   @list
   @versionClass(version1.class)
   public java.lang.Object[] getValues();

   /**
    * The values are untyped Objects. Nothing here checks that they share one type or that they are
    * distinct.
    */
   @list
   @versionClass(version1.class)
   public void setValues(java.lang.Object[] values);
}
