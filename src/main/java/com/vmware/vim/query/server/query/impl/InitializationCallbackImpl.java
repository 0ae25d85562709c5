/*
 * Relays an initialization notice to two beans looked up by name in the Spring application
 * context. Spring injects the context through setApplicationContext, and initialized() then calls
 * authInitialized() on each bean, remotePrincipalHelper first and authHelper second.
 */
package com.vmware.vim.query.server.query.impl;

import com.vmware.vim.query.server.authorization.InitializationCallback;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Class to notify start of query service.
 *
 */
public class InitializationCallbackImpl implements
                                        InitializationCallback,
                                        ApplicationContextAware {
   /**
    * Stays null until Spring calls setApplicationContext, so calling initialized() before that
    * throws a NullPointerException.
    */
   private ApplicationContext _context;
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void initialized() {
      ((InitializationListener)_context.getBean("remotePrincipalHelper")).authInitialized();
      ((InitializationListener)_context.getBean("authHelper")).authInitialized();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void setApplicationContext( final ApplicationContext context )
      throws BeansException {
      _context = context;
   }
}
