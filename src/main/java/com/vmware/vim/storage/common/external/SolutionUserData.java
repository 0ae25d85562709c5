/*
 * Holds the service solution user behind a one-shot FutureTask: the constructor only builds the
 * task, initialize runs it on the caller's thread, and getSamlToken reads the finished result. The
 * task wraps the factory call in a CallableRetryDecorator driven by the injected retry
 * configuration. initialize must finish before getSamlToken is called, or getSamlToken fails
 * instead of waiting.
 */
package com.vmware.vim.storage.common.external;

import com.google.common.base.Preconditions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.identity.ServiceSolutionUserByHoKToken;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenHolder;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Holds the service solution user, created with retries on initialization,
 * and provides its logged-in SAML token.
 */
@Component("solutionUserData")
public class SolutionUserData implements SamlTokenHolder {

   private static final Logger logger = SPSLoggerFactory.getLogger(SolutionUserData.class);

   /**
    * Shared by initialize and getSamlToken; once run, every later read sees the same
    * ServiceSolutionUser or the same failure.
    */
   private final RunnableFuture<ServiceSolutionUser> initializer;

   @Autowired
   public SolutionUserData(final CommonKeyStoreHelper keyStoreHelper,
         @Qualifier("vcConnectionRetryConfig") final RetryConfiguration initRetryConfig,
         final SsoManager ssoManager) {
      // Fails fast with a NullPointerException naming the missing argument, before any task is
      // built.
      Preconditions.checkNotNull(initRetryConfig, "initRetryConfig");
      Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      Preconditions.checkNotNull(ssoManager, "ssoManager");

      this.initializer = new FutureTask<>(new CallableRetryDecorator<ServiceSolutionUser>(new Callable<ServiceSolutionUser>() {
         @Override
         public ServiceSolutionUser call() throws Exception {
            return ServiceSolutionUserByHoKToken.newInstance(keyStoreHelper, ssoManager);
         }
      }, initRetryConfig));
   }

   public void initialize() {
      // A FutureTask runs its work at most once, so later calls do nothing once it has started or
      // completed.
      this.initializer.run();
   }

   @Override
   public SamlToken getSamlToken() {
      // Throws IllegalStateException until the task has completed, so the get below never blocks.
      Preconditions.checkState(this.initializer.isDone(), "ServiceSolutionUser not initialized");
      try {
         return this.initializer.get().getLoggedInToken();
      } catch (InterruptedException e) {
         logger.warn("Interrupted: ", e);
         return null;
      } catch (ExecutionException ee) {
         // Checked or runtime failures from creating the user become IllegalStateException;
         // anything else is rethrown as an Error.
         if (ee.getCause() instanceof Exception) {
            throw new IllegalStateException("Initialization error", ee.getCause());

         } else {
            throw (Error) ee.getCause();
         }
      }
   }

}
