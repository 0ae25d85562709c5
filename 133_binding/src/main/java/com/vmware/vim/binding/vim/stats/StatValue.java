/*
 * Holds one sampled reading: a numeric id, optional attribute strings and the reading itself.
 * Query.Result and StatsRegistry.queryStatValuesInt return arrays of these, so a caller gets many
 * readings per call.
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
@wsdlName("StatValue")
@data()
@propertyOrder({ "id", "attribute", "value" })
@internal()
public interface StatValue extends com.vmware.vim.binding.evdatix.DynamicData {

   // Primitive long, so every value carries an id, unlike the optional Long in StatInstance.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public long getId();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public void setId(long id);

   // Optional, so a value with no qualifying attributes omits the array entirely.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @map()
   @optional()
   public String[] getAttribute();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @map()
   @optional()
   public void setAttribute(String[] attribute);

   // A primitive long, so the reading holds whole numbers only and is never null.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public long getValue();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public void setValue(long value);
}
