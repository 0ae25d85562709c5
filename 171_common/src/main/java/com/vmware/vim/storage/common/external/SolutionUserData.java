/*
 * Builds the service solution user once and hands out its SAML token. The constructor only wraps
 * the work in a FutureTask around a CallableRetryDecorator configured by initRetryConfig, and
 * nothing runs until initialize() executes that task on the caller's thread. getSamlToken refuses
 * to answer before the task has completed, then reads the stored result or rethrows its failure.
 * When the "lookupService" feature is disabled, a component manager connection is set up inside
 * the same task before the solution user is created.
 */
package com.vmware.vim.storage.common.external;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.identity.ServiceSolutionUserByHoKToken;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenHolder;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * This class provides a way to asynchronously store the SsoToken retreived during an asynchronous init
 */
@Component("solutionUserData")
public class SolutionUserData implements SamlTokenHolder {

   private static final Logger logger = SPSLoggerFactory.getLogger(SolutionUserData.class);

   /**
    * Holds the outcome of the one initialization run, either the ServiceSolutionUser or the
    * exception that ended it; FutureTask keeps that outcome for every later get().
    */
   private final RunnableFuture<ServiceSolutionUser> initializer; // NOPMD

   /**
    * cmUrl and trustStoreName are not checked here because they are read only inside the task, and
    * only when the "lookupService" feature is disabled.
    */
   @Autowired
   public SolutionUserData(@Value("${cm.url}") final String cmUrl,
         @Value("${spbm.TrustStoreName}") final String trustStoreName,
         final CommonKeyStoreHelper keyStoreHelper,
         @Qualifier("vcConnectionRetryConfig") final RetryConfiguration initRetryConfig,
         final SsoManager ssoManager) {

      // A missing collaborator fails construction with NullPointerException here rather than
      // surfacing later inside the task.
      Preconditions.checkNotNull(initRetryConfig, "initRetryConfig");
      Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      Preconditions.checkNotNull(ssoManager, "ssoManager");

      this.initializer = new FutureTask<ServiceSolutionUser>(new CallableRetryDecorator<ServiceSolutionUser>(
            new Callable<ServiceSolutionUser>() {
               @Override
               public ServiceSolutionUser call() throws Exception {
                  // The feature is read when call() runs, not at construction, so its value at
                  // that time decides whether the component manager is set up.
                  if (Features.isDisabled("lookupService")) {
                     initComponentManagerService(trustStoreName, cmUrl);
                  }
                  // An exception from this call or from the component manager setup leaves call()
                  // and goes to the retry decorator; whatever the decorated call finally throws is
                  // stored in the FutureTask.
                  return ServiceSolutionUserByHoKToken.newInstance(keyStoreHelper, ssoManager);
               }
            }, initRetryConfig));
   }

   /**
    * Init / create ComponentManagerService for CIS lookup operations
    *
    * @return -initialized ComponentManagerService
    */
   @Deprecated
   private ComponentManagerService initComponentManagerService(final String trustStoreName,
         final String cmUrl) throws URISyntaxException, ComponentManagerFault {
      // new URI throws URISyntaxException for a malformed cmUrl, which makes call() fail before
      // the solution user is created.
      final ComponentManagerService cmService = ComponentManagerService.initComponentManagerService(
            new URI(cmUrl), trustStoreName);

      Preconditions.checkState(cmService != null,
            "Component manager is not intialized properly.");

      logger.info("Component manager connection initialized successfully for vSphere "
            + "Profile-Driven Storage Service.");

      return cmService;
   }

   public void initialize() {
      // FutureTask.run does work only while the task is still new: a call after completion, or one
      // racing a run in progress, returns at once, so the solution user is created at most once.
      this.initializer.run();
   }

   @Override
   public SamlToken getSamlToken() {
      // Before initialize() has finished, this throws IllegalStateException instead of blocking;
      // once isDone is true, get() below returns without waiting.
      Preconditions.checkState(this.initializer.isDone(), "ServiceSolutionUser not initialized");

      try {
         // The token is asked of the stored solution user on each call; this class does not cache
         // it.
         return this.initializer.get().getLoggedInToken();
      } catch (final InterruptedException e) {
         logger.warn("Interrupted: ", e);
         return null;
      } catch (final ExecutionException ee) {
         // A checked or runtime failure from initialization becomes an IllegalStateException
         // carrying it as the cause; any other cause is rethrown cast to Error.
         if(ee.getCause() instanceof Exception) {
            throw new IllegalStateException("Initialization error", ee.getCause());
         }
         else {
            throw (Error) ee.getCause();
         }
      }
   }
}
