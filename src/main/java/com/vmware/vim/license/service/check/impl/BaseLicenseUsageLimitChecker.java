/*
 * Shared logic for checkers that compare per-edition usage against per-edition limits and post
 * limit-exceeded events to VC through a borrowed client stub. A map from edition to the limit last
 * notified keeps an edition from being reported again on every cycle. Callers first call
 * determineExceededLimitEditionsToNotify, then pass its result to tryPostLimitExceededEvents,
 * which records each successful post in that map. The subclass supplies only the event object.
 */
package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.license.dao.usage.data.EditionIdentifier;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseLicenseUsageLimitChecker {
   private static Log _log = LogFactory.getLog(BaseLicenseUsageLimitChecker.class.getName());

   private VcClientStubProvider _vcClientStubProvider;

   /**
    * When false, a limit of zero or below counts as no limit, so it is never reported and clears
    * any notified entry for that edition.
    */
   private boolean _allowZeroLimit;
   /**
    * Maps an edition to the limit value in force when its exceeded event was posted. Both the
    * selection and posting methods change it, and neither is synchronized.
    */
   private Map<EditionIdentifier, Long> editionIdentifierToNotifiedLimit;

   public BaseLicenseUsageLimitChecker(VcClientStubProvider vcClientStubProvider, boolean allowZeroLimit) {
      editionIdentifierToNotifiedLimit = new HashMap<EditionIdentifier, Long>();

      _vcClientStubProvider = vcClientStubProvider;
      _allowZeroLimit = allowZeroLimit;
   }

   /**
    * Selects editions whose usage is strictly above a present, allowed limit that differs from the
    * limit last notified. Example: usage 12, limit 10, notified 10 gives no event; if the limit
    * changes to 11, the edition is selected again. Editions not over their limit are removed from
    * the map, so a later excess is reported afresh.
    */
   List<EditionSnapshot> determineExceededLimitEditionsToNotify(List<EditionSnapshot> editions,
                                                                Map<EditionIdentifier, Long> editionToLimit) {
      // Determining difference of edition to notify about capacities excess.
      // Without difference algorithm, there will be capacity exceeded events spam
      List<EditionSnapshot> editionsToNotify = new ArrayList<EditionSnapshot>();
      for (EditionSnapshot editionSnapshot: editions) {
         EditionIdentifier editionIdentifier = editionSnapshot.getIdentifier();
         long usage = editionSnapshot.getUsage();
         Long limit = editionToLimit.get(editionIdentifier);
         if (limit != null
                 && (_allowZeroLimit || limit > 0)
                 && usage > limit) {
            Long notifiedLimit = editionIdentifierToNotifiedLimit.get(editionIdentifier);
            if ((notifiedLimit == null) || (notifiedLimit.longValue() != limit.longValue())) {
               editionsToNotify.add(editionSnapshot);
            }
         } else {
            editionIdentifierToNotifiedLimit.remove(editionIdentifier);
         }
      }

      // We are about to iterate records and remove keys, so we need a copy of notified editions indication
      Set<EditionIdentifier> editionIdentifiers = new HashSet<EditionIdentifier>(editionIdentifierToNotifiedLimit.keySet());
      // A second pass removes notified entries for editions absent from this snapshot list. The
      // key set is copied first, so removing keys does not disturb the iteration.
      for (EditionIdentifier editionIdentifier: editionIdentifiers) {
         boolean isEditionPresent = false;
         for (EditionSnapshot editionSnapshot: editions) {
            if (editionSnapshot.getIdentifier().equals(editionIdentifier)) {
               isEditionPresent = true;
               break;
            }
         }
         if (!isEditionPresent) {
            editionIdentifierToNotifiedLimit.remove(editionIdentifier);
         }
      }

      return editionsToNotify;
   }


   void markExceededLimitEditionAsNotified(EditionSnapshot editionSnapshot, Long limit) {
      editionIdentifierToNotifiedLimit.put(editionSnapshot.getIdentifier(), limit);
   }

   /**
    * Returns true without borrowing a stub when the list is empty. It returns false if the stub
    * cannot be borrowed or any post fails. Every edition passed in needs an entry in
    * editionToLimit, because unboxing a missing one throws NullPointerException.
    */
   boolean tryPostLimitExceededEvents(List<EditionSnapshot> exceededLimitEditions,
                                      Map<EditionIdentifier, Long> editionToLimit) {
      boolean isPostSuccessful = true;

      if (exceededLimitEditions.size() == 0) {
         return isPostSuccessful;
      }

      VcClientStub vcClientStub = null;
      try {
         vcClientStub = _vcClientStubProvider.borrowStub();
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot obtain connection to VC: ", e);
         }
         isPostSuccessful = false;
         return isPostSuccessful;
      }

      try {
         EventManager eventManager = (EventManager) vcClientStub.createMo(vcClientStub.getServiceInstanceContent().getEventManager());
         for (EditionSnapshot editionSnapshot: exceededLimitEditions) {
             long limit = editionToLimit.get(editionSnapshot.getIdentifier());
             EventEx capacityExceededEvent = createLimitExceededEvent(editionSnapshot, limit);
             try {
                eventManager.postEvent(capacityExceededEvent, null);
                if (_log.isInfoEnabled()) {
                   _log.info("License limit exceeded event posted successfully");
                }
             } catch (Exception e) {
                if (_log.isErrorEnabled()) {
                   _log.error("Cannot post license limit exceeded event: ", e);
                }
                isPostSuccessful = false;
             }
            // isPostSuccessful is never reset inside the loop. After the first failed post, no
            // later edition in this call is marked notified, even if its own post succeeds, so
            // those editions are selected again next cycle.
            if (isPostSuccessful) {
                markExceededLimitEditionAsNotified(editionSnapshot, limit);
            }
         }
      } finally {
         // The stub is returned even when getting the event manager throws. A failure to return it
         // is only logged.
         try {
            _vcClientStubProvider.returnStub(vcClientStub);
         } catch (Exception e) {
            if (_log.isWarnEnabled()) {
               _log.warn("Cannot release VC connection: ", e);
            }
         }
      }

      return isPostSuccessful;
   }

   abstract EventEx createLimitExceededEvent(EditionSnapshot editionSnapshot, long limit);
}
