/*
 * Publishes alarm-state updates for the alarms topic through AlarmIssueProcessor, using the base
 * provider's batched issue queries. process() runs getValues and tags the result with
 * "/topic/alarms". getQueryObjects supplies the root folder of each vCenter in the startup linked
 * groups, skipping those that the version check reports as 6.5 or later.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.messaging.AlarmIssueProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AlarmIssueProcessorImpl extends AlarmIssueAbsoluteDataValueProviderBase implements
      AlarmIssueProcessor<AlarmState> {

   private static final Log _logger = LogFactory.getLog(AlarmIssueProcessorImpl.class);

   public AlarmIssueProcessorImpl(DataService dataService, QuerySpecBuilder querySpecBuilder) {
      super(dataService, querySpecBuilder);
      _logger.info("instantiated");
   }

   @Override
   public PartialUpdate<AlarmState> process() {
      // On the non-empty path, getValues has already set the same destination.
      PartialUpdate<AlarmState> updates = getValues();
      updates.setDestination("/topic/alarms");
      return updates;
   }

   /**
    * Returns root folders for all startup linked vCs older than version 6.5.
    */
   @Override
   protected List<ManagedObjectReference> getQueryObjects() {
      // If there are no groups, or every vCenter is skipped, this list stays empty. getValues then
      // returns the shared empty update without querying.
      List<ManagedObjectReference> roots = new ArrayList<ManagedObjectReference>();
      LinkedVcGroup[] pcsOrSelfRegisteredLinkedVcs = getStartupLinkedVcGroup();
      if (ArrayUtil.isNullOrEmpty(pcsOrSelfRegisteredLinkedVcs)) {
         return roots;
      }

      for (LinkedVcGroup linkedVcGroup : pcsOrSelfRegisteredLinkedVcs) {
         for (VcService vcService : (Collection<VcService>) (Collection) linkedVcGroup.getVcServices()) {
            // skip vCenters of version 6.5 or later
            if (VcServiceUtil.is65VcOrLaterByVersion(vcService.getServiceVersion())) {
                continue;
            }

            // Each remaining vCenter adds one root folder, keyed by its service GUID.
            String vcGuid = vcService.getServiceGuid();
            ManagedObjectReference rootFolder = ManagedObjectUtil.getRootFolder(vcGuid);
            roots.add(rootFolder);
         }
      }

      return roots;
   }
}
