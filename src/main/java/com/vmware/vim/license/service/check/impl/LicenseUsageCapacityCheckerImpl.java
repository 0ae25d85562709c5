/*
 * Checks license usage against each edition's own capacity and asks the VC server, through the
 * base class, to post a capacity-exceeded event for editions it selects. Assignment snapshots are
 * grouped into edition snapshots, and each edition's capacity becomes its limit. The base class
 * picks the editions to notify and posts the events, calling back into createLimitExceededEvent to
 * build each one. The result reports whether usage was missing, posting failed, or all went well.
 */
package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.license.CostUnit;
import com.vmware.vim.license.dao.usage.data.EditionIdentifier;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.util.UsageUtil;
import com.vmware.vim.license.service.check.LicenseCheckingHealth;
import com.vmware.vim.license.service.check.LicenseUsageCapacityChecker;
import com.vmware.vim.license.util.DateUtil;
import com.vmware.vim.license.vc.VcClientStubProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation for LicenseUsageCapacityChecker interface. It checks the
 * current license usage for exceeding of the license edition capacities and if
 * found any - notify that event.
 */
public class LicenseUsageCapacityCheckerImpl extends
      BaseLicenseUsageLimitChecker implements LicenseUsageCapacityChecker {

   /** The id of the event that will be posted to the VC, when a usage capacity has been exceeded */
   public static final String CAPACITY_EXCEEDED_EVENT_ID =
         "com.vmware.license.LicenseCapacityExceededEvent";
   
   /** Names of the constants used to name event arguments */
   public static final String CAPACITY_EXCEEDED_EVENT_EDITION_KEY = "edition"; // edition name
   public static final String CAPACITY_EXCEEDED_EVENT_COST_UNIT_KEY = "costUnit"; // edition cost unit
   public static final String CAPACITY_EXCEEDED_EVENT_COST_UNIT_TEXT_KEY = "costUnitText"; // localized edition cost unit
   public static final String CAPACITY_EXCEEDED_EVENT_CAPACITY_KEY = "capacity"; // edition capacity
   public static final String CAPACITY_EXCEEDED_EVENT_CURRENT_USAGE_KEY = "currentUsage"; // edition current usage
   

   private static Log _log = LogFactory.getLog(LicenseUsageCapacityCheckerImpl.class.getName());

   /**
    * Creates instance of license capacity checker.
    *
    * @param vcClientStubProvider provider of VC client stub
    */
   public LicenseUsageCapacityCheckerImpl(VcClientStubProvider vcClientStubProvider) {
      // The second base-class argument is false here, while the threshold checker passes true;
      // this is the only construction difference between the two.
      super(vcClientStubProvider, false);
   }

   @Override
   public LicenseCheckingHealth.UsageCapacityCheckingResult checkCapacities(
         List<LicenseAssignmentSnapshot> snapshots) {

      // A null list means usage could not be read; returning here skips edition building and
      // posting, so no events are sent.
      if (snapshots == null) {
         return LicenseCheckingHealth.UsageCapacityCheckingResult.OBTAIN_LICENSE_USAGE_FAILURE;
      }

      // Build edition snapshots from the license assignment snapshots
      List<EditionSnapshot> editions =
            UsageUtil.buildEditionSnapshots(snapshots);

      // The limit for each edition is taken from its own snapshot, so this map always has an entry
      // for every built edition.
      Map<EditionIdentifier, Long> editionToCurrentCapacity =
            getCurrentCapacityForEditions(editions);
      // The base class picks the editions to notify from the editions and the limit map.
      List<EditionSnapshot> exceededCapacityEditions =
            determineExceededLimitEditionsToNotify(editions, editionToCurrentCapacity);

      boolean isPostSuccessful =
            tryPostLimitExceededEvents(exceededCapacityEditions, editionToCurrentCapacity);
      // Only a posting failure reported by the base class changes the outcome; every other path
      // ends with OK.
      if (!isPostSuccessful) {
         return LicenseCheckingHealth.UsageCapacityCheckingResult.NOTIFY_LICENSE_CAPACITY_EXCEEDED_FAILURE;
      }

      return LicenseCheckingHealth.UsageCapacityCheckingResult.OK;
   }

   @Override
   EventEx createLimitExceededEvent(EditionSnapshot editionSnapshot, long capacity) {
      EventEx event = new EventEx();
      // Key and chain id are fixed at 0 and the user name is empty; only the creation time, a
      // current GMT calendar, differs between events.
      event.setKey(0);
      event.setChainId(0);
      event.setCreatedTime(DateUtil.createGMTCalendar());
      event.setUserName("");
      event.setEventTypeId(CAPACITY_EXCEEDED_EVENT_ID);

      // Arguments always go in the same order: edition, cost unit, cost unit text, capacity,
      // current usage, with keys from the public constants.
      List<KeyAnyValue> arguments = new ArrayList<KeyAnyValue>();
      KeyAnyValue keyValue = null;

      String editionName = editionSnapshot.getEditionName();
      String costUnit = editionSnapshot.getCostUnit();
      String costUnitDisplayText = CostUnit.getCostUnitDisplayText(costUnit);
      // Capacity and usage are both rendered through the cost unit's value formatter, so the event
      // carries display text, not raw numbers.
      String capacityValueDisplayText = CostUnit.getCostUnitValueDisplayText(
            costUnit, capacity);
      String usageValueDisplayText = CostUnit.getCostUnitValueDisplayText(
            costUnit, editionSnapshot.getUsage());

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(CAPACITY_EXCEEDED_EVENT_EDITION_KEY);
      keyValue.setValue(editionName); // edition name
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(CAPACITY_EXCEEDED_EVENT_COST_UNIT_KEY);
      keyValue.setValue(costUnit); // edition cost unit
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(CAPACITY_EXCEEDED_EVENT_COST_UNIT_TEXT_KEY);
      keyValue.setValue(costUnitDisplayText); // localized edition cost unit
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(CAPACITY_EXCEEDED_EVENT_CAPACITY_KEY);
      keyValue.setValue(capacityValueDisplayText); // edition capacity
      arguments.add(keyValue);

      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(CAPACITY_EXCEEDED_EVENT_CURRENT_USAGE_KEY);
      keyValue.setValue(usageValueDisplayText); // edition usage
      arguments.add(keyValue);

      // The collected list is turned into the array form the event setter takes.
      event.setArguments(arguments.toArray(new KeyAnyValue[0]));

      // The guard skips building the message when info logging is off; the cost unit text fills
      // both the fourth and sixth placeholders.
      if(_log.isInfoEnabled()) {
         _log.info(String.format(
               "Created capacity exceeded event for '%1$s (%2$s)'. Usage: %3$s %4$s. Capacity: %5$s %6$s.",
               editionName, costUnit, usageValueDisplayText, costUnitDisplayText,
               capacityValueDisplayText, costUnitDisplayText));
      }

      return event;
   }

   /**
    * An empty list gives an empty map; snapshots with equal identifiers keep the capacity of the
    * last one seen.
    */
   Map<EditionIdentifier, Long> getCurrentCapacityForEditions(List<EditionSnapshot> editions) {
      Map<EditionIdentifier, Long> result =
            new HashMap<EditionIdentifier, Long>();
      for (EditionSnapshot editionSnapshot : editions) {
         result.put(editionSnapshot.getIdentifier(), editionSnapshot.getCapacity());
      }
      return result;
   }

}
