/*
 * Bundles three optional inputs as getter and setter pairs at version18: object UUID strings, a
 * profile id string and an Integer profile generation id.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Spec for querying the compliance of vSAN objects against an SPBM profile
 */
@wsdlName("VsanComplianceQuerySpec")
@versionClass(version18.class)
@data
@propertyOrder(value = { "uuids", "spbmProfileId", "spbmProfileGenerationId" })
public interface VsanComplianceQuerySpec extends DynamicData {

   // All three properties are optional, so any getter here may return null.
   @versionClass(version18.class)
   @optional
   @map
   public String[] getUuids();

   @versionClass(version18.class)
   @optional
   @map
   public void setUuids(String[] uuids);

   @versionClass(version18.class)
   @optional
   public String getSpbmProfileId();

   @versionClass(version18.class)
   @optional
   public void setSpbmProfileId(String spbmProfileId);

   @versionClass(version18.class)
   @optional
   public Integer getSpbmProfileGenerationId();

   // Pairs with getSpbmProfileGenerationId despite the shorter parameter name. It is a boxed
   // Integer, so null clears the value.
   @versionClass(version18.class)
   @optional
   public void setSpbmProfileGenerationId(Integer generationId);

}
