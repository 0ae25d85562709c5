/*
 * Runs an action under a shared read lock supplied by the subclass, and takes the write lock only
 * to build or rebuild the state that the action needs. The isInitialized check gates the first
 * build, and resetState precedes the single retry. Any RuntimeException, whether from the action
 * or from the state hooks, is rethrown as ServiceCommunicationException.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.util.concurrent.locks.ReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class executes an action against SSO admin. If the action fails
 * due to an authentication or authorization problem, the state is reset
 * and another attempt is made to carry out the action.
 */
public abstract class RetryAction <T> {
   private static final Log _log = LogFactory.getLog(RetryAction.class);

   public T execute() throws ServiceException, ServiceCommunicationException,
   ServiceNotFoundException, ServiceFaultException {
      ReadWriteLock lock = getLock();
      lock.readLock().lock();
      try {
         if (!isInitialized()) {
            // The read lock is released before the write lock is taken, because a
            // ReentrantReadWriteLock cannot upgrade a read hold and would block on the thread's
            // own read hold. Another thread may initialize the state in that gap, which is why the
            // state is checked a second time.
            lock.readLock().unlock();
            lock.writeLock().lock();
            try {
               if (!isInitialized()) {
                  setupInitialState();
               }
            } finally {
               // Taking the read lock before releasing the write lock downgrades without a gap,
               // and this runs even when setup fails, so the outer finally always has a read hold
               // to release.
               lock.readLock().lock();
               lock.writeLock().unlock();
            }
         }

         try {
            return doAction();
         } catch (NoPermissionException e) {
            if (_log.isDebugEnabled()) {
               _log.debug("Caught retry-able exception while talking to SSO " + e);
            }
         } catch (NotAuthenticatedException e) {
            if (_log.isDebugEnabled()) {
               _log.debug("Caught retry-able exception while talking to SSO " + e);
            }
         }

         // Other ServiceExceptions leave doAction directly. Each thread that reaches this point
         // resets the state again, without checking whether another thread has already done so.
         lock.readLock().unlock();
         lock.writeLock().lock();
         try {
            resetState();
         } finally {
            lock.readLock().lock();
            lock.writeLock().unlock();
         }

         // Any failure of this second and final attempt, retry-able or not, goes to the caller.
         return doAction();
      } catch (RuntimeException e) {
         throw new ServiceCommunicationException(e);
      } finally {
         lock.readLock().unlock();
      }
   }

   protected abstract T doAction() throws ServiceException;

   protected abstract void resetState() throws ServiceCommunicationException,
   ServiceNotFoundException, ServiceFaultException;

   protected abstract void setupInitialState() throws ServiceCommunicationException,
   ServiceNotFoundException, ServiceFaultException;

   protected abstract boolean isInitialized();

   protected abstract ReadWriteLock getLock();
}
