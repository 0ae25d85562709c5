/*
 * Names one statistic instance to select, with a required label, an optional numeric id and
 * optional attribute strings. Query.Spec carries an array of these to tell a query what to read.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
@wsdlName("StatInstance")
@data()
@propertyOrder({ "label", "id", "attribute" })
@internal()
public interface StatInstance extends com.vmware.vim.binding.evdatix.DynamicData {

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public String getLabel();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public void setLabel(String label);

   // Boxed Long, so null means the id is absent. This differs from the primitive ids in StatInfo
   // and StatValue, which are always present.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @optional()
   public Long getId();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @optional()
   public void setId(Long id);

   // Marked as a map, yet typed as a plain String array. The setter below takes the same type.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @map()
   @optional()
   public String[] getAttribute();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @map()
   @optional()
   public void setAttribute(String[] attribute);
}
