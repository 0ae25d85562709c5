package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The NetworkResourcePool data object represents a collection of network
 * resource management settings.
 */
@versionClass(version6.class)
@wsdlName("DVSNetworkResourcePool")
@data
@propertyOrder({
    "key",
    "name",
    "description",
    "configVersion",
    "allocationInfo"})
public interface NetworkResourcePool
      extends
         DynamicData
{

   /**
    * Property that contains the unique identifier of the pool.
    */
   @versionClass(version6.class)
   public String getKey();

   /**
    * @see #getKey()
    */
   @versionClass(version6.class)
   public void setKey(String key);

   /**
    * Property that contains the name of network resource pool.
    */
   @optional
   @versionClass(version6.class)
   public String getName();

   /**
    * @see #getName()
    */
   @optional
   @versionClass(version6.class)
   public void setName(String name);

   /**
    * Property that contains the description of network resource pool.
    */
   @optional
   @versionClass(version6.class)
   public String getDescription();

   /**
    * @see #getDescription()
    */
   @optional
   @versionClass(version6.class)
   public void setDescription(String description);

   /**
    * Property that contains the configuration version of the network resource
    * pool.
    */
   @versionClass(version6.class)
   public String getConfigVersion();

   /**
    * @see #getConfigVersion()
    */
   @versionClass(version6.class)
   public void setConfigVersion(String configVersion);

   /**
    * Property that contains the allocation settings of the pool.
    */
   @versionClass(version6.class)
   public AllocationInfo getAllocationInfo();

   /**
    * @see #getAllocationInfo()
    */
   @versionClass(version6.class)
   public void setAllocationInfo(AllocationInfo allocationInfo);

   /**
    * Representation of changes to an already existing DVSNetworkResourcePool
    * instance.
    */
   @wsdlName("DVSNetworkResourcePoolConfigSpec")
   @versionClass(version6.class)
   @data
   @propertyOrder({
       "key",
       "configVersion",
       "allocationInfo",
       "name",
       "description"})
   public interface ConfigSpec
         extends
            DynamicData
   {

      /**
       * Property that contains the unique identifier of the pool.
       */
      @versionClass(version6.class)
      public String getKey();

      /**
       * @see #getKey()
       */
      @versionClass(version6.class)
      public void setKey(String key);

      /**
       * Property that contains the configuration version of the network resource
       * pool.
       */
      @optional
      @versionClass(version6.class)
      public String getConfigVersion();

      /**
       * @see #getConfigVersion()
       */
      @optional
      @versionClass(version6.class)
      public void setConfigVersion(String configVersion);

      /**
       * Property that contains the allocation policy for the network resource
       * pool.
       */
      @optional
      @versionClass(version6.class)
      public AllocationInfo getAllocationInfo();

      /**
       * @see #getAllocationInfo()
       */
      @optional
      @versionClass(version6.class)
      public void setAllocationInfo(AllocationInfo allocationInfo);

      /**
       * Property that contains the name of network resource pool.
       */
      @optional
      @versionClass(version7.class)
      public String getName();

      /**
       * @see #getName()
       */
      @optional
      @versionClass(version7.class)
      public void setName(String name);

      /**
       * Property that contains the description of network resource pool.
       */
      @optional
      @versionClass(version7.class)
      public String getDescription();

      /**
       * @see #getDescription()
       */
      @optional
      @versionClass(version7.class)
      public void setDescription(String description);
   }

   /**
    * Representation of resource configuration attributes for the network pool.
    */
   @wsdlName("DVSNetworkResourcePoolAllocationInfo")
   @versionClass(version6.class)
   @data
   @propertyOrder({
       "limit",
       "shares",
       "priorityTag"})
   public interface AllocationInfo
         extends
            DynamicData
   {

      /**
       * Property that contains the maximum bandwidth.
       */
      @optional
      @versionClass(version6.class)
      public Long getLimit();

      /**
       * @see #getLimit()
       */
      @optional
      @versionClass(version6.class)
      public void setLimit(Long limit);

      /**
       * Property that contains the relative share of network bandwidth.
       */
      @optional
      @versionClass(version6.class)
      public SharesInfo getShares();

      /**
       * @see #getShares()
       */
      @optional
      @versionClass(version6.class)
      public void setShares(SharesInfo shares);

      /**
       * Property that contains the CoS Priority Tag.
       */
      @optional
      @versionClass(version7.class)
      public Integer getPriorityTag();

      /**
       * @see #getPriorityTag()
       */
      @optional
      @versionClass(version7.class)
      public void setPriorityTag(Integer priorityTag);
   }
}
