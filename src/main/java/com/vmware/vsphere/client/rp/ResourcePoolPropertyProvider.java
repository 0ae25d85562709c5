package com.vmware.vsphere.client.rp;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.rp.util.ResourcePoolStringUtil;

/**
 * Provides property queries for the resource pool objects
 */
public class ResourcePoolPropertyProvider implements PropertyProviderBean {

   /**
    * Shown when a property has no value or its level has no label below.
    */
   private static final String EMPTY_VALUE = "--";

   private static final String CPU_ALLOCATION_LEVEL =
         "config.cpuAllocation.shares.level";

   private static final String CPU_ALLOCATION_VALUE =
         "config.cpuAllocation.shares.shares";

   private static final String MEMORY_ALLOCATION_LEVEL =
         "config.memoryAllocation.shares.level";

   private static final String MEMORY_ALLOCATION_VALUE =
         "config.memoryAllocation.shares.shares";

   private QueryExecutor _queryExecutor;

   public ResourcePoolPropertyProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Retrieves the cpuSharesLevel property of the resource pool. If no value is
    * found, it returns the EMPTY_VALUE.
    */
   @type("ResourcePool,VirtualApp")
   public String getCpuSharesLevel(ManagedObjectReference target) throws Exception {
      return getLocalizedSharesLevelFromProperty(target, CPU_ALLOCATION_LEVEL);
   }

   /**
    * Retrieves the cpuSharesValue property of the resource pool. If no value is
    * found, it returns the EMPTY_VALUE.
    */
   @type("ResourcePool,VirtualApp")
   public String getCpuSharesValue(ManagedObjectReference target) throws Exception {
      // The level is passed along because it decides whether a value is shown for pools owned by a
      // ComputeResource.
      return getLocalizedSharesValueFromProperty(target, CPU_ALLOCATION_VALUE,
            CPU_ALLOCATION_LEVEL);
   }

   /**
    * Retrieves the memorySharesLevel property of the resource pool. If no value
    * is found, it returns the EMPTY_VALUE.
    */
   @type("ResourcePool,VirtualApp")
   public String getMemorySharesLevel(ManagedObjectReference target) throws Exception {
      return getLocalizedSharesLevelFromProperty(target, MEMORY_ALLOCATION_LEVEL);
   }

   /**
    * Retrieves the memorySharesValue property of the resource pool. If no value
    * is found, it returns the EMPTY_VALUE.
    */
   @type("ResourcePool,VirtualApp")
   public String getMemorySharesValue(ManagedObjectReference target) throws Exception {
      return getLocalizedSharesValueFromProperty(target, MEMORY_ALLOCATION_VALUE,
            MEMORY_ALLOCATION_LEVEL);
   }

   /**
    * Reads the level of the shares of the object. If no value is found, it
    * returns the EMPTY_VALUE.
    */
   @SuppressWarnings("incomplete-switch")
   private String getLocalizedSharesLevelFromProperty(ManagedObjectReference target,
         String property) throws Exception {
      // The level property must hold a SharesInfo.Level; any other value type fails the cast.
      SharesInfo.Level result =
            (SharesInfo.Level) _queryExecutor.getProperty(target, property);
      if (result == null) {
         return EMPTY_VALUE;
      }
      // Starting from EMPTY_VALUE means a level with no case below still returns a string, which
      // is why the incomplete-switch warning is suppressed.
      String sharesInfoLevelLabel = EMPTY_VALUE;
      switch (result) {
         case custom:
            sharesInfoLevelLabel = ResourcePoolStringUtil.getString("customSharesLabel");
            break;

         case high:
            sharesInfoLevelLabel = ResourcePoolStringUtil.getString("highSharesLabel");
            break;

         case normal:
            sharesInfoLevelLabel = ResourcePoolStringUtil.getString("normalSharesLabel");
            break;

         case low:
            sharesInfoLevelLabel = ResourcePoolStringUtil.getString("lowSharesLabel");
            break;
      }
      return sharesInfoLevelLabel;
   }

   /**
    * Reads the known properties (and the owner) of the resource pool. If no
    * values are found, it returns the EMPTY_VALUE. If it's the shares of
    * ComputeResource object, and the value of the shares is 0, it returns
    * EMPTY_VALUE as well.
    */
   private String getLocalizedSharesValueFromProperty(ManagedObjectReference target,
         String sharesValueProperty, String sharesLevelProperty) throws Exception {

      // Level, value and owner are read in one call; the returned order is not relied on, since
      // values are matched by name below.
      PropertyValue[] properties = _queryExecutor.getProperties(target,
            new String[] { sharesLevelProperty, sharesValueProperty, "owner" });

      // A null array means nothing could be read for the target.
      if (properties == null) {
         return EMPTY_VALUE;
      }
      Object sharesValue = null;
      Object sharesLevel = null;
      ManagedObjectReference owner = null;

      for (PropertyValue propertyValue : properties) {
         if (propertyValue.propertyName.equals(sharesValueProperty)) {
            sharesValue = propertyValue.value;
         } else if (propertyValue.propertyName.equals(sharesLevelProperty)) {
            sharesLevel = propertyValue.value;
         } else if (propertyValue.propertyName.equals("owner")) {
            // The owner value must be a ManagedObjectReference for this cast.
            owner = (ManagedObjectReference) propertyValue.value;
         }
      }

      // Without a shares value nothing is shown, even when the level is known.
      if (sharesValue == null) {
         return EMPTY_VALUE;
      }

      // For pools owned by a ComputeResource, a custom level always shows the stored number, even
      // 0; other levels may fall back to EMPTY_VALUE.
      if (ManagedObjectUtil.isOfType(owner, ComputeResource.class)) {
         if (SharesInfo.Level.custom.equals(sharesLevel)) {
            return sharesValue.toString();
         } else if (Integer.valueOf(0).equals(sharesValue)) {
            return EMPTY_VALUE;
         }
      }

      // For other owners the value is shown as it is.
      return sharesValue.toString();
   }
}
