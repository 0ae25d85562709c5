package com.vmware.vim.binding.vpx.profiler;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@wsdlName("VpxProfilerQueryResult")
@versionClass(version1.class)
@data
@propertyOrder({"metadata", "value"})
public interface QueryResult extends DynamicData {
   /**
    * Metadata describing the counter
    *
    * @return {@link Metadata}
    */
   @versionClass(version1.class)
   Metadata getMetadata();
   
   /**
    * Metadata describing the counter
    *
    * @param v {@link Metadata}
    */
   @versionClass(version1.class)
   void setMetadata(Metadata v);

   /**
    * Value of the counter
    *
    * @return {@link Long} or null if the value is absent
    */
   @optional
   @versionClass(version1.class)
   Long getValue();
   
   /**
    * Value of the counter
    *
    * @param v {@link Long}
    */
   @optional
   @versionClass(version1.class)
   void setValue(Long v);

}
