/*
 * Checks license usage against user-defined edition thresholds and asks the VC server, through the
 * base class, to post a threshold-exceeded event for editions it selects. Each call first reads
 * the current thresholds from a DAO supplied by the factory, then groups assignment snapshots into
 * edition snapshots. The thresholds become a limit map keyed by edition and cost unit. The base
 * class uses that map to pick editions and post events, calling back into createLimitExceededEvent
 * for each. The result tells missing usage, unreadable thresholds, failed posting, or success
 * apart.
 */
package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.license.CostUnit;
import com.vmware.vim.license.dao.threshold.LicenseThresholdsDao;
import com.vmware.vim.license.dao.threshold.LicenseThresholdsDaoFactory;
import com.vmware.vim.license.dao.threshold.data.Threshold;
import com.vmware.vim.license.dao.usage.data.EditionIdentifier;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.util.UsageUtil;
import com.vmware.vim.license.service.check.LicenseCheckingHealth;
import com.vmware.vim.license.service.check.LicenseUsageThresholdChecker;
import com.vmware.vim.license.util.DateUtil;
import com.vmware.vim.license.vc.VcClientStubProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation for LicenseUsageThresholdChecker interface. It checks the
 * current license usage for exceeding of the user defined license edition
 * thresholds and if found any - notify that event.
 */
public class LicenseUsageThresholdCheckerImpl extends BaseLicenseUsageLimitChecker
      implements LicenseUsageThresholdChecker {

   /**
    * Event type id set on every event this checker builds.
    */
   public static final String THRESHOLD_EXCEEDED_EVENT_ID =
         "com.vmware.license.LicenseUserThresholdExceededEvent";
   
   public static final String THRESHOLD_EXCEEDED_EVENT_EDITION_KEY = "edition"; // edition name
   public static final String THRESHOLD_EXCEEDED_EVENT_COST_UNIT_KEY = "costUnit"; // edition cost unit
   public static final String THRESHOLD_EXCEEDED_EVENT_COST_UNIT_TEXT_KEY = "costUnitText"; // localized edition cost unit
   public static final String THRESHOLD_EXCEEDED_EVENT_THRESHOLD_KEY = "threshold"; // user defined threshold limit for the edition
   public static final String THRESHOLD_EXCEEDED_EVENT_CURRENT_USAGE_KEY = "currentUsage"; // edition current usage
   
   private static Log _log =
         LogFactory.getLog(LicenseUsageThresholdCheckerImpl.class.getName());

   /**
    * A DAO is requested from this factory on each check, so threshold changes are picked up on the
    * next call.
    */
   private LicenseThresholdsDaoFactory _licenseThresholdsDaoFactory;

   /**
    * Creates instance of license threshold checker.
    * 
    * @param vcClientStubProvider
    *           provider of VC client stub
    * @param licenseThresholdsDaoFactory
    *           provider of {@link LicenseThresholdsDao} implementation
    */
   public LicenseUsageThresholdCheckerImpl(VcClientStubProvider vcClientStubProvider,
         LicenseThresholdsDaoFactory licenseThresholdsDaoFactory) {
      // The second base-class argument is true here, while the capacity checker passes false.
      super(vcClientStubProvider, true);
      _licenseThresholdsDaoFactory = licenseThresholdsDaoFactory;
   }

   @Override
   public LicenseCheckingHealth.UsageThresholdCheckingResult checkThresholds(
         List<LicenseAssignmentSnapshot> snapshots) {
      // The null check comes before any DAO access, so missing usage never triggers a threshold
      // read.
      if (snapshots == null) {
         return LicenseCheckingHealth.UsageThresholdCheckingResult.OBTAIN_LICENSE_USAGE_FAILURE;
      }

      Threshold[] thresholds = null;
      // Any exception from getting the DAO or reading thresholds is logged and ends the check,
      // before usage is examined or events are posted.
      try {
         LicenseThresholdsDao licenseThresholds =
               _licenseThresholdsDaoFactory.getLicenseThresholdsDao();
         thresholds = licenseThresholds.getThresholds();
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot obtain user defined license thresholds: ", e);
         }
         return LicenseCheckingHealth.UsageThresholdCheckingResult.OBTAIN_LICENSE_THRESHOLDS_FAILURE;
      }

      // Build edition snapshots from the license assignment snapshots
      List<EditionSnapshot> editions =
            UsageUtil.buildEditionSnapshots(snapshots);

      // The limits come from thresholds, not edition capacities, so an edition with no threshold
      // has no entry in this map.
      Map<EditionIdentifier, Long> editionToLimit =
            getThresholdLimitForEditions(thresholds);
      List<EditionSnapshot> exceededThresholdEditions =
            determineExceededLimitEditionsToNotify(editions, editionToLimit);

      // A posting failure gives the notify failure result; otherwise the check reports OK.
      boolean isPostSuccessful =
            tryPostLimitExceededEvents(exceededThresholdEditions, editionToLimit);
      if (!isPostSuccessful) {
         return LicenseCheckingHealth.UsageThresholdCheckingResult.NOTIFY_LICENSE_THRESHOLD_EXCEEDED_FAILURE;
      }

      return LicenseCheckingHealth.UsageThresholdCheckingResult.OK;
   }

   @Override
   EventEx createLimitExceededEvent(EditionSnapshot editionSnapshot, long limit) {
      EventEx event = new EventEx();
      // Key and chain id are fixed at 0 and the user name is empty; the creation time is a current
      // GMT calendar.
      event.setKey(0);
      event.setChainId(0);
      event.setCreatedTime(DateUtil.createGMTCalendar());
      event.setUserName("");
      event.setEventTypeId(THRESHOLD_EXCEEDED_EVENT_ID);

      List<KeyAnyValue> arguments = new ArrayList<KeyAnyValue>();
      KeyAnyValue keyValue = null;

      String editionName = editionSnapshot.getEditionName();
      String costUnit = editionSnapshot.getCostUnit();
      String costUnitDisplayText = CostUnit.getCostUnitDisplayText(costUnit);
      // Usage is formatted before the threshold here, but in the argument list the threshold comes
      // first and usage last.
      String currentUsageValueDisplayText = CostUnit.getCostUnitValueDisplayText(
            costUnit, editionSnapshot.getUsage());
      String thresholdLimitValueDisplayText = CostUnit.getCostUnitValueDisplayText(
            costUnit, limit);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(THRESHOLD_EXCEEDED_EVENT_EDITION_KEY);
      keyValue.setValue(editionName); // edition name
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(THRESHOLD_EXCEEDED_EVENT_COST_UNIT_KEY);
      keyValue.setValue(costUnit); // edition cost unit
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(THRESHOLD_EXCEEDED_EVENT_COST_UNIT_TEXT_KEY);
      keyValue.setValue(costUnitDisplayText); // localized edition cost unit
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(THRESHOLD_EXCEEDED_EVENT_THRESHOLD_KEY);
      // The threshold text comes from the limit passed in by the base class, rendered through the
      // cost unit's value formatter.
      keyValue.setValue(thresholdLimitValueDisplayText); // edition user defined threshold limit
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(THRESHOLD_EXCEEDED_EVENT_CURRENT_USAGE_KEY);
      keyValue.setValue(currentUsageValueDisplayText); // edition current usage
      arguments.add(keyValue);

      // The collected list is turned into the array form the event setter takes.
      event.setArguments(arguments.toArray(new KeyAnyValue[0]));
      
      // The guard skips building the message when info logging is off; the cost unit text fills
      // both the fourth and sixth placeholders.
      if(_log.isInfoEnabled()) {
         _log.info(String.format(
               "Created threshold exceeded event for '%1$s (%2$s)'. Usage: %3$s %4$s. Threshold: %5$s %6$s.",
               editionName, costUnit, currentUsageValueDisplayText, costUnitDisplayText,
               thresholdLimitValueDisplayText, costUnitDisplayText));
      }

      return event;
   }

   /**
    * Each threshold's edition and cost unit form the key. If two thresholds give equal
    * identifiers, say limits 10 then 20, the map keeps 20 because the later put wins. An empty
    * array gives an empty map, so no limits apply.
    */
   Map<EditionIdentifier, Long> getThresholdLimitForEditions(Threshold[] thresholds) {
      Map<EditionIdentifier, Long> result =
            new HashMap<EditionIdentifier, Long>();
      for (Threshold threshold : thresholds) {
         EditionIdentifier editionIdentifier =
               new EditionIdentifier(threshold.getEdition(), threshold.getCostUnit());
         result.put(editionIdentifier, threshold.getLimit());
      }
      return result;
   }
}
