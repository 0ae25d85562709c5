/*
 * Handles threshold query, add, update and remove for the managed object registered as
 * "LicenseThresholdManager". Each call asks the factory for the thresholds DAO before doing its
 * work. Reads adapt DAO thresholds to the binding Threshold type. Writes go the other way through
 * the injected adapter factory, then call insert, update or delete. Success completes the future;
 * a LicenseThresholdsException is logged when error logging is on and becomes a
 * LicenseThresholdFault without further detail.
 */
package com.vmware.vim.license.server.sdk;

import com.vmware.vim.binding.license.LicenseThresholdManager;
import com.vmware.vim.binding.license.fault.LicenseThresholdFault;
import com.vmware.vim.binding.license.threshold.Threshold;
import com.vmware.vim.license.core.AdapterFactory;
import com.vmware.vim.license.dao.threshold.LicenseThresholdsDao;
import com.vmware.vim.license.dao.threshold.LicenseThresholdsDaoFactory;
import com.vmware.vim.license.dao.threshold.fault.LicenseThresholdsException;
import com.vmware.vim.license.util.AdapterUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseThresholdManagerImpl extends ManagedObjectBase
                                         implements
                                            LicenseThresholdManager {

   private static final String               MO_REF_ID = "LicenseThresholdManager";

   private static Log                        _log      = LogFactory.getLog(LicenseThresholdManagerImpl.class.getName());

   /**
    * Used only by the three write methods, to turn binding Threshold arrays into DAO Threshold
    * arrays.
    */
   private AdapterFactory                    _evdatixToDaoAdapterFactory;
   private LicenseThresholdsDaoFactory       _licenseThresholdsDaoFactory;

   public LicenseThresholdManagerImpl(AdapterServer adapterServer,
                               AdapterFactory evdatixToDaoAdapterFactory,
                               LicenseThresholdsDaoFactory licenseThresholdsDaoFactory) {
      super(MO_REF_ID, adapterServer);
      _evdatixToDaoAdapterFactory = evdatixToDaoAdapterFactory;
      _licenseThresholdsDaoFactory = licenseThresholdsDaoFactory;
   }

   @Override
   public void queryThresholds(Future<Threshold[]> future) {
      try {
         LicenseThresholdsDao licenseThresholds = _licenseThresholdsDaoFactory.getLicenseThresholdsDao();
         // The read path uses the AdapterUtil overload without an adapter factory, converting DAO
         // thresholds into binding Threshold objects.
         future.set(AdapterUtil.getAdapter(licenseThresholds.getThresholds(), Threshold.class));
      } catch (LicenseThresholdsException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         // The fault carries no reason or cause, so the details of the failure survive only in the
         // log.
         future.setException(new LicenseThresholdFault());
      }
   }

   @Override
   public void addThresholds(Threshold[] thresholds, Future<Void> future) {
      try {
         LicenseThresholdsDao licenseThresholds = _licenseThresholdsDaoFactory.getLicenseThresholdsDao();
         licenseThresholds.insertThresholds(AdapterUtil.getAdapter(_evdatixToDaoAdapterFactory,
                                                                   thresholds,
                                                                   com.vmware.vim.license.dao.threshold.data.Threshold.class));
         // The Void future is completed only after insertThresholds returns without throwing.
         future.set();
      } catch (LicenseThresholdsException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(new LicenseThresholdFault());
      }
   }

   @Override
   public void updateThresholds(Threshold[] thresholds, Future<Void> future) {
      try {
         LicenseThresholdsDao licenseThresholds = _licenseThresholdsDaoFactory.getLicenseThresholdsDao();
         licenseThresholds.updateThresholds(AdapterUtil.getAdapter(_evdatixToDaoAdapterFactory,
                                                                   thresholds,
                                                                   com.vmware.vim.license.dao.threshold.data.Threshold.class));
         // As with add, success is signalled only once the DAO update has returned.
         future.set();
      } catch (LicenseThresholdsException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         future.setException(new LicenseThresholdFault());
      }
   }

   @Override
   public void removeThresholds(Threshold[] thresholds, Future<Void> future) {
      try {
         LicenseThresholdsDao licenseThresholds = _licenseThresholdsDaoFactory.getLicenseThresholdsDao();
         licenseThresholds.deleteThresholds(AdapterUtil.getAdapter(_evdatixToDaoAdapterFactory,
                                                                   thresholds,
                                                                   com.vmware.vim.license.dao.threshold.data.Threshold.class));
         // Deletion passes the whole adapted array to the DAO, then completes the future with no
         // value.
         future.set();
      } catch (LicenseThresholdsException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         // Every method maps DAO failures to the same empty LicenseThresholdFault, so callers
         // cannot tell which operation or threshold failed.
         future.setException(new LicenseThresholdFault());
      }
   }
}
