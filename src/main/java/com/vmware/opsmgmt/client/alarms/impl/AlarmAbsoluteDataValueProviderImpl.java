/*
 * Builds the alarm states to publish as absolute values rather than deltas. getAvailableDataValues
 * takes the update produced by the inherited getValues, marks it with absoluteDataValue metadata
 * and addresses it to the /topic/alarms destination. getQueryObjects supplies the objects to
 * query, which are the root folders of every vCenter service in the startup linked groups.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.messaging.AbsoluteDataValuesProvider;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Provides absolute data values for alarms.
 * </p>
 * 
 * @see {@link AbsoluteDataValuesProvider}
 */
public class AlarmAbsoluteDataValueProviderImpl
      extends AlarmIssueAbsoluteDataValueProviderBase implements
      AbsoluteDataValuesProvider<AlarmState> {

   private static final Log _logger = LogFactory
         .getLog(AlarmAbsoluteDataValueProviderImpl.class);

   /**
    * Metadata key set to true on every update this provider returns, so receivers can tell these
    * absolute values apart from incremental alarm changes.
    */
   private static final String _ABSOLUTE_DATA_VALUE_METADATA_KEY = "absoluteDataValue";

   /**
    * Creates an alarm absolute data value provider for the specified data
    * service.
    *
    * @param dataService
    *           data service
    * @param querySpecBuilder
    *           spec builder
    */
   public AlarmAbsoluteDataValueProviderImpl(DataService dataService,
        QuerySpecBuilder querySpecBuilder) {
      super(dataService, querySpecBuilder);
      _logger.info("instantiated");
   }

   @Override
   public PartialUpdate<AlarmState> getAvailableDataValues() {
      // The metadata and destination are applied to whatever object getValues returns, so that
      // object must have a non-null metadata map.
      final PartialUpdate<AlarmState> result = getValues();
      result.metadata.put(_ABSOLUTE_DATA_VALUE_METADATA_KEY, true);
      result.setDestination("/topic/alarms");
      return result;
   }

   @Override
   protected List<ManagedObjectReference> getQueryObjects() {
      final List<ManagedObjectReference> result = new ArrayList<ManagedObjectReference>();
      // A null or empty group array yields an empty, non-null list, so callers never receive null.
      final LinkedVcGroup[] groups = getStartupLinkedVcGroup();
      if (ArrayUtil.isNullOrEmpty(groups)) {
         return result;
      }
      for (LinkedVcGroup group : groups) {
         // The double cast through a raw Collection lets the loop treat the services as VcService;
         // an element of another type would fail with ClassCastException during iteration.
         for (VcService vcService : (Collection<VcService>) (Collection) group.getVcServices()) {
            // One root folder per service GUID; the list is not deduplicated, so a service listed
            // in two groups adds its root folder twice.
            result.add(ManagedObjectUtil.getRootFolder(vcService
                  .getServiceGuid()));
         }
      }
      return result;
   }
}
