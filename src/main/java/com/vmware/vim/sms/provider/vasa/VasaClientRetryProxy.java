/*
 * Dynamic proxy around a VasaClient that retries calls failing for network reasons. bind stores
 * the delegate and returns a proxy for every interface the delegate's class implements. invoke
 * calls the delegate through reflection and unwraps the target exception. When the cause chain
 * holds a SocketException or IOException, it waits, fetches the provider's current client from the
 * factory by containerId, and tries again. The retry interval and the maximum retry count are read
 * once, from ServiceConfig, when the class loads.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.util.ServiceConfig;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.SocketException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VasaClientRetryProxy implements InvocationHandler {

    private static final Log log = LogFactory.getLog(VasaClientRetryProxy.class);

    /**
     * Volatile because resetVasaClient replaces it on one thread while other threads read it in
     * invoke.
     */
    private volatile VasaClient delegate = null;

    private ProviderFactory factory = null;
    private String containerId = null;

    // interval between retries, in seconds
    private static final int retryInterval = ServiceConfig.getVasaClientRetryInterval();
    private static final int maxRetries = ServiceConfig.getVasaClientMaxRetryTimes();

    public VasaClientRetryProxy(ProviderFactory factory, String containerId) {
        this.factory = factory;
        this.containerId = containerId;
    }

    public Object bind(VasaClient delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(
                delegate.getClass().getClassLoader(),
                delegate.getClass().getInterfaces(),
                this);
    }

    /**
     * A call is made at most maxRetries + 1 times; with maxRetries 3, the fourth failure throws.
     * With maxRetries 0, the first failure is thrown at once.
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        int retryCount = 0;
        while(true) {
            try {
                return method.invoke(delegate, args);
            } catch (IllegalArgumentException ie) {
                // Reflection failures are wrapped and thrown without any retry.
                throw new VasaServiceException(ie);
            } catch (IllegalAccessException iae) {
                throw new VasaServiceException(iae);
            } catch (InvocationTargetException ite) {
                Throwable t = ite.getTargetException();
                if (log.isErrorEnabled()) {
                    log.error("Failed to execute the method: " + method.getName(), ite);
                }
                // exceed max retry times, throw t and exit retry.
                if (retryCount >= maxRetries) {
                    if (log.isDebugEnabled()) {
                        // maxRetries * retryInterval is the total time slept across all retries,
                        // in seconds.
                        log.debug("Retried " + maxRetries * retryInterval
                                + " seconds, throwing the exception...");
                    }
                    // The delegate's own exception is thrown, not the reflection wrapper, so
                    // callers see the faults the client method declares.
                    throw t;
                }
                // not valid exception for retry, throw t and exit retry.
                if (! isValidExceptionForRetry(t)) {
                    if (log.isDebugEnabled()) {
                        log.debug("Not a valid exception for retry, throwing the exception...");
                    }
                    throw t;
                }
                retryCount++;
                if (log.isDebugEnabled()) {
                    log.debug("Retry for the " + VasaProviderUtils.addSuffix(retryCount) + " time...");
                }
                //reset VasaClient
                resetVasaClient();
            }
        }
    }

    // a valid exception for retry has a SocketException or IOException in its cause chain
    private boolean isValidExceptionForRetry(Throwable t) {
        // The check starts at the cause of t, so an IOException thrown directly, with no wrapped
        // cause, is not retried.
        while((t = t.getCause()) != null) {
            if (t instanceof SocketException
                    || t instanceof IOException) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized, so concurrent retries sleep one after another and each one replaces the
     * delegate in turn. An interrupt during the sleep restores the thread's interrupt status and
     * ends the retries with a VasaServiceException.
     */
    private synchronized void resetVasaClient() throws Exception {
        try {
            if (log.isDebugEnabled()) {
                log.debug("Waiting for " + retryInterval + " seconds...");
            }
            // The interval is converted from seconds to milliseconds.
            Thread.sleep(retryInterval * 1000);
        } catch (InterruptedException ie) {
            // An interrupt ends the retries; the interrupt status is restored.
            if (log.isWarnEnabled()) {
                log.warn("Unexpected exception when sleeping", ie);
            }
            Thread.currentThread().interrupt();
            throw new VasaServiceException(ie);
        }
        // get the refreshed VasaClient
        VasaProviderImpl provider = factory.getActiveProvider(containerId);
        // The delegate is replaced with the client of the provider the factory currently treats as
        // active for this container; the next loop pass in invoke uses it.
        delegate = provider.getVasaClient();
     }
}
