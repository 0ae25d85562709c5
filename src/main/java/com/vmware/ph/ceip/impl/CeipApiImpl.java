/*
 * Keeps the CEIP consent state in memory and reconciles it between the database consent store
 * (vcdb) and the consent configuration service (ccs). On first use, data and version are loaded
 * once from the database. setConsentAccepted writes the new state to the database under the next
 * version, then tries to push it to ccs; if the push fails, shouldSend stays set and the next call
 * retries. sync compares what ccs returns with the last values seen from or sent to ccs
 * (dataLotus, versionLotus); on a difference, the side with the higher version wins.
 * setConsentAccepted, sync, send, sendIfNeeded and readFromDBIfNotInitialized synchronize on this
 * instance.
 */
package com.vmware.ph.ceip.impl;

import com.vmware.ph.ceip.CeipApi;
import com.vmware.ph.ceip.CeipApiException;
import com.vmware.ph.ceip.DBConnectionException;
import com.vmware.ph.ceip.VcdbConsentManager;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;
import com.vmware.vim.binding.phonehome.data.ConsentConfigurationData;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CeipApiImpl implements CeipApi {

   private static Logger log = LoggerFactory.getLogger(CeipApiImpl.class);

   private final VcdbConsentManager vcdb;
   private final ConsentConfigurationService ccs;

   /**
    * Both IDs mean CEIP consent: every change sets both, but only CEIP_CONSENT_ID is read back.
    */
   static final int CEIP_CONSENT_ID_OLD = 1;
   static final int CEIP_CONSENT_ID = 2;

   /**
    * Used as the owner of new entries, and in place of a null owner when entries are compared, so
    * null and "" owners match.
    */
   private static final String DEFAULT_OWNER = "";
   private static final ConsentConfiguration[] DATA_DEFAULT = null;
   private static final long versionDefault = 0;

   /**
    * data is the source of truth. if it is different then all the other non-default values of the
    * class, then the state should become the same in the next CCS sync
    */
   private ConsentConfiguration[] data = DATA_DEFAULT;
   /**
    * Local version, stored in the database as a decimal string; 0 until something has been loaded
    * or written.
    */
   private long version = versionDefault;

   /**
    * if dataLotus and versionLotus is equal to the dataRemote and versionRemote (received from CCS
    * sync) then they represents the same data
    */
   private ConsentConfiguration[] dataLotus = DATA_DEFAULT;
   /**
    * Version last received from or sent to ccs, paired with dataLotus.
    */
   private long versionLotus = versionDefault;
   /**
    * Set only after a successful read, so a failed read is tried again on the next call.
    */
   private boolean isDataReadFromDb = false;

   /**
    * True while a local change has not yet been accepted by ccs.
    */
   private volatile boolean shouldSend = false;

   public CeipApiImpl(VcdbConsentManager vcdb, ConsentConfigurationService ccs) {
      this.vcdb = vcdb;
      this.ccs = ccs;
   }

   @Override
   public Boolean isConsentAccepted() {
      readFromDBIfNotInitialized();
      // Null when no entry has CEIP_CONSENT_ID, including when nothing was ever stored.
      return ceipConsentAccepted(data);
   }

   @Override
   public synchronized void setConsentAccepted(boolean consentAccepted) {
      log.debug("Setting consent to: {}", consentAccepted);
      readFromDBIfNotInitialized();
      // Works on a copy, so data is untouched if the database write below throws.
      ConsentConfiguration[] cc = changeCeipConsentAccepted(data, Boolean.valueOf(consentAccepted));

      // The database is written before the in-memory fields change. Example: version 4 writes "5",
      // then version becomes 5.
      writeDb(cc, version + 1);

      version++;
      data = cc;
      shouldSend = true;
      // A failed push is logged and kept for retry, so setConsentAccepted succeeds once the
      // database write does.
      sendIfNeeded();
   }

   @Override
   public synchronized void sync() {
      log.debug("Start syncing the consent...");
      // 1. first we should read the state from the DB (consent store)
      readFromDBIfNotInitialized();

      // Any pending local change is pushed before the remote state is read, so the comparison sees
      // it.
      sendIfNeeded();

      // If ccs returns null, the remote state counts as null data with version 0.
      ConsentConfiguration[] dataRemote = DATA_DEFAULT;
      long versionRemote = 0;

      try {
         ConsentConfigurationData consentConfigData = ccs.get();
         log.debug("Loaded consentConfigData from CCS -> {}", consentConfigData);
         if (consentConfigData != null) {
            dataRemote = consentConfigData.getConsentConfigurations();
            // A non-numeric version throws NumberFormatException, which the catch below also turns
            // into a CeipApiException.
            versionRemote = Long.parseLong(consentConfigData.getVersion());
         }
      } catch (RuntimeException re) {
         String msg = "Error while reading consent, "
                  + "there is connection issue to the Consent Configuration service in the PSC node."
                  + " As a result consent state is not up to date. "
                  + "Please check the state of the Consent Configuration service.";
         throw new CeipApiException(msg, re);
      }

      // 2. if there are changes since the last imported data (the lotus), then take the newer
      // consent and and recommit to consent store and to the CCS
      if (versionRemote != versionLotus || !equals(dataRemote, dataLotus)) {
         log.debug(
                  "There are change since in the consent configurations: \r\n versionRemote -> {}, versionLotus -> {} \r\n dataRemote -> {}, dataLotus -> {}",
                  versionRemote, versionLotus, dataRemote, dataLotus);

         // The local version is bumped before comparing. Example: local 3, remote 7 gives 4, so
         // the remote wins: version becomes 8 and the remote data is written to the database under
         // 8. Local 10, remote 5 gives 11, so the local data is pushed as "12".
         version++;

         versionLotus = versionRemote;
         dataLotus = dataRemote;

         if (version <= versionRemote) {
            // the remote consent is at least as new as ours, so it is copied to the consent store
            if (versionRemote > version) {
               // When the bumped version equals the remote version, for example local 6 and remote
               // 7, it stays 7.
               version = versionRemote + 1;
            }
            data = dataRemote;
            writeDb(data, version);
         } else {
            shouldSend = true;
            send();
         }
         // Reached only if writeDb or send returned normally.
         shouldSend = false;
      }
   }

   long getVersion() {
      return version;
   }

   /**
    * Changes the in-memory data only; no database write, version change or push.
    */
   void setData(Boolean consentAccepted) {
      this.data = changeCeipConsentAccepted(data, consentAccepted);
   }

   /**
    * The version is passed in and not taken from the field, so callers can write before they
    * change their own state.
    */
   private void writeDb(ConsentConfiguration[] consentAccepted, long version) {
      ConsentConfigurationData ccData =
               new ConsentConfigurationData(consentAccepted, Long.toString(version));
      log.debug(
               "Writing ConsentConfigurationData to the DB (Consent Store): ConsentConfigurationData -> {}",
               ccData);
      try {
         vcdb.writeConsent(ccData);
         log.debug("Successfully wrote the ConsentConfigurationData to the DB (Consent Store)");
      } catch (DBConnectionException e) {
         String msg =
                  "Error while writing consent via the OptionManager. As a result consent state cannot be saved. Please check the vc logs for details.";
         throw new CeipApiException(msg, e);
      }
   }

   private synchronized void send() {
      // The push proposes version+1; the local version moves only after ccs accepts it.
      ConsentConfigurationData ccData =
               new ConsentConfigurationData(data, Long.toString(version + 1));
      log.debug("Sending ConsentConfigurationData to the CCS: ConsentConfigurationData -> {}",
               ccData);
      try {
         ccs.set(ccData);
         log.debug("Successfully sent ConsentConfigurationData to the CCS.");
      } catch (RuntimeException re) {
         String msg = "Error while writing consent, "
                  + "there is connection issue to the Consent Configuration service in the PSC node."
                  + " As a result consent state cannot be saved."
                  + " Please check the state of the Consent Configuration service.";
         throw new CeipApiException(msg, re);
      }
      // After success, version equals the version ccs holds, and the lotus pair mirrors it, so the
      // next sync sees no change unless someone else changed ccs.
      version++;
      dataLotus = data;
      versionLotus = version;
   }

   private synchronized void readFromDBIfNotInitialized() {
      if (!isDataReadFromDb) {
         log.debug("Initial reading ConsentConfigurationData from DB (Consent Store)");
         ConsentConfigurationData consentState;
         try {
            consentState = vcdb.readConsent();
            log.debug(
                     "Successfully read ConsentConfigurationData from DB (Consent Store): ConsentConfigurationData -> {}",
                     consentState);
         } catch (DBConnectionException e) {
            String msg =
                     "Error while reading consent via the OptionManager. As a result consent state cannot be saved. Please check the vc logs for details.";
            // The read failure becomes a CeipApiException and isDataReadFromDb stays false.
            throw new CeipApiException(msg);
         }
         // A null result keeps the defaults: null data and version 0.
         if (consentState != null) {
            data = consentState.getConsentConfigurations();
            version = Long.parseLong(consentState.getVersion());
         }
         isDataReadFromDb = true;
      }
   }

   private synchronized void sendIfNeeded() {
      log.debug("Send if needed: shouldSend -> {}", shouldSend);
      if (shouldSend) {
         try {
            send();
            shouldSend = false;
         } catch (RuntimeException e) {
            // shouldSend stays true, so setConsentAccepted or the next sync tries the push again.
            log.warn("Will retry", e);
         }
      }
   }

   /**
    * return true if both arrays are the same or every element of arr1 is also contained in arr2.
    */
   private boolean equals(ConsentConfiguration[] arr1, ConsentConfiguration[] arr2) {
      if (arr1 == arr2) {
         return true;
      }

      if (arr1 == null || arr2 == null) {
         return false;
      }

      // The test is one-way and by string key: {A} against {A,B} is true, {A,B} against {A} is
      // false. Duplicate entries count once.
      Set<String> s = new HashSet<>();
      for (ConsentConfiguration config : arr1) {
         s.add(consentConfigToString(config));
      }
      for (ConsentConfiguration config : arr2) {
         s.remove(consentConfigToString(config));
      }

      return s.size() == 0;
   }

   /**
    * Example key for accepted true, id 2 and null owner: "consentAccepted=trueconsentId=2owner=".
    */
   private String consentConfigToString(ConsentConfiguration cc) {
      StringBuilder sb = new StringBuilder();
      sb.append("consentAccepted=");
      sb.append(cc.isConsentAccepted());
      sb.append("consentId=");
      sb.append(cc.getConsentId());
      String ccOwner = DEFAULT_OWNER;
      if (cc.getOwner() != null) {
         ccOwner = cc.getOwner();
      }
      sb.append("owner=");
      sb.append(ccOwner);
      return sb.toString();
   }

   private Boolean ceipConsentAccepted(ConsentConfiguration[] cc) {
      // The first entry with the ID wins.
      for (int i = 0; cc != null && i < cc.length; i++) {
         if (cc[i].getConsentId() == CEIP_CONSENT_ID) {
            return cc[i].isConsentAccepted();
         }
      }
      return null;
   }

   /**
    * Returns a copy with the CEIP consent state changed
    */
   private ConsentConfiguration[] changeCeipConsentAccepted(ConsentConfiguration[] cc,
            Boolean consentAccepted) {
      // With no stored state, both CEIP entries are created with the default owner.
      if (cc == null) {
         return new ConsentConfiguration[] {
                  new ConsentConfiguration(consentAccepted, CEIP_CONSENT_ID_OLD, DEFAULT_OWNER),
                  new ConsentConfiguration(consentAccepted, CEIP_CONSENT_ID, DEFAULT_OWNER)
         };
      }
      // Each pass returns a new array. Example: [{id 2, false}] set to true becomes
      // [{2,false},{1,true}] after the ID 1 pass, then [{2,true},{1,true}].
      cc = changeCeipConsentAccepted(CEIP_CONSENT_ID_OLD, cc, consentAccepted);
      cc = changeCeipConsentAccepted(CEIP_CONSENT_ID, cc, consentAccepted);
      return cc;
   }

   /*
    * retuns a fresh instance of the returned value
    */
   private ConsentConfiguration[] changeCeipConsentAccepted(int ceipConsentId,
            ConsentConfiguration[] cc, Boolean consentAccepted) {
      boolean isCeipConsentAvailable = false;
      // Copies the elements as well, so setting consent below never changes the caller's objects.
      cc = deepCopy(cc);
      for (int i = 0; i < cc.length; i++) {
         // Every entry with the ID is updated, not just the first.
         if (cc[i].getConsentId() == ceipConsentId) {
            cc[i].setConsentAccepted(consentAccepted);
            isCeipConsentAvailable = true;
         }
      }
      // A missing ID is appended at the end with the default owner.
      if (!isCeipConsentAvailable) {
         cc = Arrays.copyOf(cc, cc.length + 1);
         cc[cc.length - 1] =
                  new ConsentConfiguration(consentAccepted, ceipConsentId, DEFAULT_OWNER);
      }
      return cc;
   }

   private ConsentConfiguration[] deepCopy(ConsentConfiguration[] cc) {
      ConsentConfiguration[] result = new ConsentConfiguration[cc.length];
      for (int i = 0; i < cc.length; i++) {
         // Only the accepted flag, the ID and the owner are carried into the new object.
         result[i] = new ConsentConfiguration(cc[i].isConsentAccepted(), cc[i].getConsentId(), cc[i].getOwner());
      }
      return result;
   }
}
