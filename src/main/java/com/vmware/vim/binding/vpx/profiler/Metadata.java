package com.vmware.vim.binding.vpx.profiler;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@wsdlName("VpxProfilerMetadata")
@versionClass(version1.class)
@data
@propertyOrder({"name", "type", "minValue", "maxValue"})
public interface Metadata extends DynamicData {
   /**
    * Full counter name; path components are separated by '.'
    *
    * @return {@link String}
    */
   @versionClass(version1.class)
   String getName();
   
   /**
    * Full counter name; path components are separated by '.'
    *
    * @param v {@link String}
    */
   @versionClass(version1.class)
   void setName(String v);

   /**
    * Counter type
    *
    * @return {@link CounterType}
    */
   @versionClass(version1.class)
   CounterType getType();
   
   /**
    * Counter type
    *
    * @param v {@link CounterType}
    */
   @versionClass(version1.class)
   void setType(CounterType v);

   /**
    * Minimal value that this counter can accept
    *
    * @return {@link Long}
    */
   @optional
   @versionClass(version1.class)
   Long getMinValue();
   
   /**
    * Minimal value that this counter can accept
    *
    * @param v {@link Long}
    */
   @optional
   @versionClass(version1.class)
   void setMinValue(Long v);

   /**
    * Maximal value that this counter can accept
    *
    * @return {@link Long}
    */
   @optional
   @versionClass(version1.class)
   Long getMaxValue();
   
   /**
    * Maximal value that this counter can accept
    *
    * @param v {@link Long}
    */
   @optional
   @versionClass(version1.class)
   void setMaxValue(Long v);

}
