/*
 * Data object for one entry write, passed as the update argument of the manager's put: a key, its
 * value and an optional array of secondary keys. The property order fixes key, then value, then
 * secondaryKeys as the serialized sequence.
 */
package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification for an entry put operation.
 */
@wsdlName("LocalKVPutSpec")
@versionClass(version1.class)
@data
@propertyOrder({
   "key",
   "value",
   "secondaryKeys"
})
public interface PutSpec
   extends DynamicData
{


   // Key and value carry no optional marker, so a put spec is expected to set both; only the
   // secondary keys may be left out.
   @versionClass(version1.class)
   public String getKey();

   @versionClass(version1.class)
   public void setKey(String key);

   @versionClass(version1.class)
   public String getValue();

   @versionClass(version1.class)
   public void setValue(String value);

   /**
    * Secondary keys the entry carries (put) or must all carry (search); none: no filter.
    */
   @optional
   @versionClass(version1.class)
   public SecondaryEntry[] getSecondaryKeys();

   @optional
   @versionClass(version1.class)
   public void setSecondaryKeys(SecondaryEntry[] secondaryKeys);
}
