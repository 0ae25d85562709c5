/*
 * Serves, as a VLSI managed object, the database connection settings that an HA backup node needs.
 * The asynchronous method runs its work through EvdatixEnhancer together with the caller's future.
 * That work checks permissions with the VlsiSecurityChecker and then copies five values from
 * ServerConfiguration into a HaBackupNodeConfiguration. The blocking method drives the same path
 * with a BlockingFuture and waits on it.
 */
package com.vmware.vim.lookup.vlsi;

import com.vmware.vim.binding.lookup.DeploymentInformationService;
import com.vmware.vim.binding.lookup.HaBackupNodeConfiguration;
import com.vmware.vim.lookup.exception.LsSecurityException;
import com.vmware.vim.lookup.impl.ServerConfiguration;
import com.vmware.vim.lookup.util.ValidateUtil;
import com.vmware.vim.lookup.vlsi.util.EvdatixEnhancer;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

/**
 * Implementation of VLSI DeploymentInformationService
 */
public class DeploymentInformationServiceImpl extends ManagedObjectBase implements
      DeploymentInformationService {
   /**
    * Both collaborators are required; the constructor rejects null for either one.
    */
   private final VlsiSecurityChecker _vlsiSecurityChecker;
   private final ServerConfiguration _serverConfig;

   public DeploymentInformationServiceImpl(String moId, AdapterServer server,
         VlsiSecurityChecker vlsiSecurityChecker, ServerConfiguration serverConfig) {
      super(moId, server);
      ValidateUtil.validateNotNull(vlsiSecurityChecker, "Security checker");
      ValidateUtil.validateNotNull(serverConfig, "Server configuration");
      _vlsiSecurityChecker = vlsiSecurityChecker;
      _serverConfig = serverConfig;
   }

   /**
    * Retrieve the DB configuration for this LS
    */
   public void retrieveHaBackupConfiguration(final Future<HaBackupNodeConfiguration> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<HaBackupNodeConfiguration>() {
               @Override
               public HaBackupNodeConfiguration call() throws Exception {
                  // The check is given the future itself and runs before any configuration value
                  // is read, so a refused caller gets no partly filled result.
                  if (!_vlsiSecurityChecker.checkPermissions(future)) {
                     throw new LsSecurityException("Access denied.");
                  }
                  // A new object is built on every call from the configuration getters, and it
                  // includes the database password.
                  HaBackupNodeConfiguration result = new HaBackupNodeConfiguration();
                  result.setDbJdbcUrl(_serverConfig.getDbUrl());
                  result.setDbPass(_serverConfig.getDbPass());
                  result.setDbType(_serverConfig.getDbType());
                  result.setDbUser(_serverConfig.getDbUser());
                  result.setDbHost(_serverConfig.getDbHost());
                  return result;
               }
               @Override
               public String getDescription() {
                  // This fixed string is the operation description handed to EvdatixEnhancer
                  // together with the future.
                  return "retrieveHaBackupConfiguration";
               }
      }, future);
   }

   /**
    * The blocking form, for callers in this process: it carries no request, so it is refused
    * unless the security checker lets anonymous callers read the configuration.
    */
   @Override
   public HaBackupNodeConfiguration retrieveHaBackupConfiguration() {
      BlockingFuture<HaBackupNodeConfiguration> future = new BlockingFuture<HaBackupNodeConfiguration>();
      retrieveHaBackupConfiguration(future);
      // get waits for the work to finish. If the failure it reports wraps an underlying error,
      // that error becomes the cause of the IllegalStateException, so for example a
      // LsSecurityException from the permission check stays visible. Otherwise the exception
      // itself becomes the cause.
      try {
         return future.get();
      } catch (Exception e) {
         throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
      }
   }
}
