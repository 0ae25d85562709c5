package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specifies a search clause used to look for KV entries.
 */
@wsdlName("LocalKVSearchClause")
@versionClass(version1.class)
@data
@propertyOrder({
   "keyPrefix",
   "value",
   "startIndex",
   "maxResults",
   "thresholdGeneration",
   "secondaryKeys"
})
public interface SearchClause
   extends DynamicData
{


   /**
    * Keys that match the prefix will be considered. An empty prefix will yield all keys by the
    * provider.
    */
   @versionClass(version1.class)
   public String getKeyPrefix();

   // Unlike the other properties this one is not marked optional, so it must be set; an empty
   // string matches every key of the provider.
   @versionClass(version1.class)
   public void setKeyPrefix(String keyPrefix);

   /**
    * If not specified, keys will not be filtered by value content. This can be specified with
    * an empty string to yield only keys with blank value. Specifying a value will yield only
    * keys with that value. The @value and @maxResults parameters are handled independently,
    * therefore, a search clause with both @value and @maxResults set may yield less results
    * than @maxResults.
    */
   @optional
   @versionClass(version1.class)
   public String getValue();

   // Null leaves values unfiltered, while an empty string matches only blank values, so the two
   // are not interchangeable.
   @optional
   @versionClass(version1.class)
   public void setValue(String value);

   /**
    * The start index of the results to retrieve. The start index are based on the order in
    * which the search was performed.
    */
   @optional
   @versionClass(version1.class)
   public Integer getStartIndex();

   // Boxed so that null can mean not specified; zero is a real start index, not the absence of
   // one.
   @optional
   @versionClass(version1.class)
   public void setStartIndex(Integer startIndex);

   /**
    * The maximum number of keys to be returned in the results of the search. If not specified,
    * there will be no limit on the number of results.
    */
   @optional
   @versionClass(version1.class)
   public Integer getMaxResults();

   @optional
   @versionClass(version1.class)
   public void setMaxResults(Integer maxResults);

   /**
    * If set, only keys with generation that is greater than the threshold generation will be
    * returned.
    */
   @optional
   @versionClass(version1.class)
   public Long getThresholdGeneration();

   // The comparison is strict: an entry whose generation equals the threshold is excluded. Null
   // disables this filter.
   @optional
   @versionClass(version1.class)
   public void setThresholdGeneration(Long thresholdGeneration);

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
