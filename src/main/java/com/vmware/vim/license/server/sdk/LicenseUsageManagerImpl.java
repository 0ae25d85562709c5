/*
 * Answers license usage queries from two DAO sources and converts the DAO results to binding types
 * through AdapterUtil. A history DAO serves date ranges and the stored entry tables, and a current
 * DAO serves snapshots taken at the moment of the call. Each query gets its DAO from a factory on
 * every call and delivers its answer through the supplied Future rather than a return value.
 * Caught failures are logged and turned into a LicenseUsageFault with reason dataTampered for
 * integrity failures and other for the rest. Apart from the logger, the two factories set in the
 * constructor are the only state the queries share.
 */
package com.vmware.vim.license.server.sdk;

import com.vmware.vim.binding.impl.license.usage.EditionVcGroupImpl;
import com.vmware.vim.binding.impl.license.usage.VcGroupEntryImpl;
import com.vmware.vim.binding.license.LicenseUsageManager;
import com.vmware.vim.binding.license.fault.LicenseUsageFault;
import com.vmware.vim.binding.license.usage.AssetSnapshot;
import com.vmware.vim.binding.license.usage.ContextEntry;
import com.vmware.vim.binding.license.usage.EditionSnapshot;
import com.vmware.vim.binding.license.usage.EditionVcGroup;
import com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot;
import com.vmware.vim.binding.license.usage.LicenseEntry;
import com.vmware.vim.binding.license.usage.UsageEntry;
import com.vmware.vim.binding.license.usage.VcGroupEntry;
import com.vmware.vim.license.dao.metadata.fault.LicenseDataIntegrityException;
import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDao;
import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDaoFactory;
import com.vmware.vim.license.dao.usage.LicenseUsageDao;
import com.vmware.vim.license.dao.usage.LicenseUsageDaoFactory;
import com.vmware.vim.license.dao.usage.data.EditionIdentifier;
import com.vmware.vim.license.dao.usage.data.VCenter;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.dao.usage.util.UsageUtil;
import com.vmware.vim.license.util.AdapterUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseUsageManagerImpl extends ManagedObjectBase implements LicenseUsageManager {
   /**
    * Passed to ManagedObjectBase as this object's ID, so every instance of this class uses the
    * same value.
    */
   private static final String MO_REF_ID = "LicenseUsageManager";

   private static Log _log = LogFactory.getLog(LicenseUsageManagerImpl.class.getName());

   /**
    * Supplies the DAO for range queries and for the raw context, license and vCenter group tables.
    */
   private LicenseUsageDaoFactory _historyLicenseUsageDaoFactory;
   /**
    * Supplies the DAO for queries that report usage as of the current time.
    */
   private CurrentLicenseUsageDaoFactory _currentLicenseUsageDaoFactory;
   /**
    * Fault used when a LicenseDataIntegrityException is caught; the reason travels as the string
    * form of the ReasonType constant.
    */
   private static LicenseUsageFault createDataTamperedFault() {
      return new LicenseUsageFault(LicenseUsageFault.ReasonType.dataTampered.toString());
   }

   /**
    * Fault for every other caught failure, so callers get no detail beyond this reason and the
    * server log.
    */
   private static LicenseUsageFault createOtherFault() {
      return new LicenseUsageFault(LicenseUsageFault.ReasonType.other.toString());
   }

   public LicenseUsageManagerImpl(AdapterServer adapterServer,
                                  LicenseUsageDaoFactory historyLicenseUsageDaoFactory,
                                  CurrentLicenseUsageDaoFactory currentLicenseUsageDaoFactory) {
      super(MO_REF_ID, adapterServer);
      _historyLicenseUsageDaoFactory = historyLicenseUsageDaoFactory;
      _currentLicenseUsageDaoFactory = currentLicenseUsageDaoFactory;
   }

   /**
    * Historical assignment usage between start and end. Both must be non-null, because getTime on
    * a null Calendar throws a NullPointerException that neither catch clause handles, leaving the
    * future unset.
    */
   @Override
   public void queryLicenseAssignmentUsage(Calendar start,
                                           Calendar end,
                                           Future<LicenseAssignmentSnapshot[]> future) {
      LicenseAssignmentSnapshot[] assignmentSnapshots;
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         List<com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot>
            daoAssignmentSnapshots =
               licenseUsageDao.getLicenseUsage(start.getTime(), end.getTime());
         // AdapterUtil turns the DAO list into an array of the binding type that the future
         // carries.
         assignmentSnapshots =
            AdapterUtil.getAdapter(daoAssignmentSnapshots, LicenseAssignmentSnapshot.class);
         // Completing the future is the last step in the try block, so a failure caught earlier
         // never leaves a partial result behind.
         future.set(assignmentSnapshots);
      } catch (LicenseDataIntegrityException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createDataTamperedFault());
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Usage as of now. Unlike the range queries, this catches every Exception, so any failure,
    * including a runtime one, becomes an other fault.
    */
   @Override
   public void queryCurrentLicenseAssignmentUsage(Future<LicenseAssignmentSnapshot[]> future) {
      LicenseAssignmentSnapshot[] assignmentSnapshots;
      try {
         CurrentLicenseUsageDao currentLicenseUsageDao
            = _currentLicenseUsageDaoFactory.getCurrentLicenseUsageDao();
         // The server clock at call time is the moment the current DAO is asked about.
         Date timestamp = new Date();
         List<com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot>
            daoAssignmentSnapshots = currentLicenseUsageDao.getLicenseUsage(timestamp);
         assignmentSnapshots =
            AdapterUtil.getAdapter(daoAssignmentSnapshots, LicenseAssignmentSnapshot.class);
         future.set(assignmentSnapshots);
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Range query for per-edition usage; it has no dataTampered mapping, so every caught DAO
    * failure is reported as other.
    */
   @Override
   public void queryEditionLicenseUsage(Calendar start,
                                        Calendar end,
                                        Future<EditionSnapshot[]> future) {
      EditionSnapshot[] editionSnapshots;
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         List<com.vmware.vim.license.dao.usage.data.EditionSnapshot>
            daoEditionSnapshots =
               licenseUsageDao.getLicenseEditionUsage(start.getTime(), end.getTime());
         editionSnapshots = AdapterUtil.getAdapter(daoEditionSnapshots, EditionSnapshot.class);
         future.set(editionSnapshots);
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Current edition usage, with the same catch-all handling as
    * queryCurrentLicenseAssignmentUsage.
    */
   @Override
   public void queryCurrentEditionLicenseUsage(Future<EditionSnapshot[]> future) {
      EditionSnapshot[] editionSnapshots;
      try {
         CurrentLicenseUsageDao currentLicenseUsageDao
            = _currentLicenseUsageDaoFactory.getCurrentLicenseUsageDao();
         Date timestamp = new Date();
         List<com.vmware.vim.license.dao.usage.data.EditionSnapshot>
            daoEditionSnapshots = currentLicenseUsageDao.getLicenseEditionUsage(timestamp);
         editionSnapshots = AdapterUtil.getAdapter(daoEditionSnapshots, EditionSnapshot.class);
         future.set(editionSnapshots);
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Range query narrowed to one license key and cost unit, both passed to the DAO unchanged.
    */
   @Override
   public void queryAssetLicenseUsageByKey(Calendar start,
                                           Calendar end,
                                           String licenseKey,
                                           String costUnit,
                                           Future<AssetSnapshot[]> future) {
      AssetSnapshot[] assetSnapshots;
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         List<com.vmware.vim.license.dao.usage.data.AssetSnapshot>
            daoAssetSnapshots =
               licenseUsageDao.getLicenseAssetUsageByKey(start.getTime(), end.getTime(), licenseKey,
                                                         costUnit);
         assetSnapshots = AdapterUtil.getAdapter(daoAssetSnapshots, AssetSnapshot.class);
         future.set(assetSnapshots);
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Current asset usage for one license key and cost unit, with every Exception mapped to other.
    */
   @Override
   public void queryCurrentAssetLicenseUsageByKey(String licenseKey,
                                                  String costUnit,
                                                  Future<AssetSnapshot[]> future) {
      AssetSnapshot[] assetSnapshots;
      try {
         CurrentLicenseUsageDao currentLicenseUsageDao
            = _currentLicenseUsageDaoFactory.getCurrentLicenseUsageDao();
         Date timestamp = new Date();
         List<com.vmware.vim.license.dao.usage.data.AssetSnapshot>
            daoAssetSnapshots =
               currentLicenseUsageDao.getLicenseAssetUsageByKey(timestamp, licenseKey, costUnit);
         assetSnapshots = AdapterUtil.getAdapter(daoAssetSnapshots, AssetSnapshot.class);
         future.set(assetSnapshots);
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Groups vCenter IDs by edition over the range. Each map key becomes one EditionVcGroup
    * carrying the edition name, the cost unit and that key's ID set.
    */
   @Override
   public void queryEditionVcGroups(Calendar start, Calendar end,
                                    Future<EditionVcGroup[]> future) {
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         Map<EditionIdentifier, Set<String>> daoEditionToVcs =
            licenseUsageDao.getVirtualCentersPerEdition(start.getTime(), end.getTime());
         List<EditionVcGroup> result = new ArrayList<EditionVcGroup>();
         // Output order follows the map's key iteration order. For example, two editions holding
         // three IDs and one ID yield two groups whose ID arrays have lengths three and one.
         for (final EditionIdentifier editionIdentifier : daoEditionToVcs.keySet()) {
            EditionVcGroup editionScopeVcIds =
               new EditionVcGroupImpl();
            editionScopeVcIds.setEditionName(editionIdentifier.getEditionName());
            editionScopeVcIds.setCostUnit(editionIdentifier.getCostUnit());
            // Passing an empty array lets toArray allocate a new array of the set's size.
            editionScopeVcIds.setVcIds(daoEditionToVcs.get(editionIdentifier).toArray(new String[]{}));
            result.add(editionScopeVcIds);
         }
         // An empty map produces an empty array, not null.
         future.set(result.toArray(new EditionVcGroup[]{}));
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Returns raw usage entries for the range only after checking them against the context, license
    * and vCenter group tables, so an integrity failure surfaces as a dataTampered fault instead of
    * data.
    */
   @Override
   public void queryUsageEntries(Calendar start,
                                 Calendar end,
                                 Future<UsageEntry[]> future) {
      UsageEntry[] usageEntries;
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         List<com.vmware.vim.license.dao.usage.rawdata.UsageEntry>
            daoUsageEntries = licenseUsageDao.getUsageEntries(start.getTime(), end.getTime());
         // Loads all three reference tables from the same DAO on each call. Verification runs
         // before adaptation so that entries reach the future only after being checked.
         UsageUtil.verifyUsageEntries(daoUsageEntries,
                                      licenseUsageDao.getContextEntries(),
                                      licenseUsageDao.getLicenseEntries(),
                                      licenseUsageDao.getVcGroupEntries());
         usageEntries = AdapterUtil.getAdapter(daoUsageEntries, UsageEntry.class);
         future.set(usageEntries);
      } catch (LicenseDataIntegrityException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createDataTamperedFault());
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Returns every stored context entry; the DAO map's keys are dropped and only its values are
    * adapted.
    */
   @Override
   public void queryContextEntries(Future<ContextEntry[]> future) {
      ContextEntry[] contextEntries;
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         Collection<com.vmware.vim.license.dao.usage.rawdata.ContextEntry>
            daoContextEntries = licenseUsageDao.getContextEntries().values();
         contextEntries = AdapterUtil.getAdapter(daoContextEntries, ContextEntry.class);
         future.set(contextEntries);
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Follows the same pattern as queryContextEntries for license entries: only the map values are
    * used and the keys are discarded.
    */
   @Override
   public void queryLicenseEntries(Future<LicenseEntry[]> future) {
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         Collection<com.vmware.vim.license.dao.usage.rawdata.LicenseEntry>
            daoLicenseEntries = licenseUsageDao.getLicenseEntries().values();
         LicenseEntry[] licenseEntries =
            AdapterUtil.getAdapter(daoLicenseEntries, LicenseEntry.class);
         future.set(licenseEntries);
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }

   /**
    * Builds one VcGroupEntry per group ID, pairing the ID with its adapted list of VCenter
    * objects.
    */
   @Override
   public void queryVcGroupEntries(Future<VcGroupEntry[]> future) {
      try {
         LicenseUsageDao licenseUsageDao = _historyLicenseUsageDaoFactory.getLicenseUsageDao();
         Map<Long, List<VCenter>> groupIdToDaoVCenters =
            licenseUsageDao.getVcGroupEntries();
         VcGroupEntry[] vcGroupEntries =
            new VcGroupEntry[groupIdToDaoVCenters.keySet().size()];
         int i = 0;
         for (Long groupId : groupIdToDaoVCenters.keySet()) {
            VcGroupEntryImpl vcGroupEntry =
               new VcGroupEntryImpl();
            vcGroupEntry.setVcGroupId(groupId);
            // Each group's DAO list is adapted on its own, so every entry gets its own VCenter
            // array.
            com.vmware.vim.binding.license.usage.VCenter[] vCenters =
               AdapterUtil.getAdapter(groupIdToDaoVCenters.get(groupId),
                                      com.vmware.vim.binding.license.usage.VCenter.class);
            vcGroupEntry.setVCenters(vCenters);
            vcGroupEntries[i] = vcGroupEntry;
            i++;
         }
         future.set(vcGroupEntries);
      } catch (LicenseUsageDaoException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(createOtherFault());
      }
   }
}
