package com.vmware.vcde.concurrent.impl;

import com.vmware.vsphere.vcde.diagnostics.ComponentType;
import com.vmware.vsphere.vcde.diagnostics.interceptor.ComponentMethodDiagnosticInterceptor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import org.springframework.aop.framework.ProxyFactory;

/**
 * Static factory only; every executor it returns is wrapped in a diagnostics proxy.
 * ThreadPoolExecutor here is the class in this package, not the java.util.concurrent one, because
 * it is not imported.
 */
public class ExecutorFactory {

   /** This number controls after how many seconds idle threads are killed */
   private static final int DEFAULT_THREAD_KEEPALIVE_SECS = 60;

   /**
    * Hide public constructor.
    */
   private ExecutorFactory() {

   }

   /**
    * Create a new {@code ExecutorService} wrapped via {@code ProxyFactory} to
    * provide method level diagnostics to an underlying {@link ThreadPoolExecutor}
    *
    * @param threadNamePrefix prefix used in thread's name
    * @param coreNumThreads number of core threads, also used as the maximum number of threads
    * @return a {@link ExecutorService} wrapped implementation with diagnostics capabilities.
    */
   public static ExecutorService createExecutor(String threadNamePrefix, int coreNumThreads) {
      // Core and maximum are both coreNumThreads, so the pool size does not vary between a core
      // and a larger maximum. The queue bound is Integer.MAX_VALUE.
      ExecutorService executor = new ThreadPoolExecutor(
            threadNamePrefix, coreNumThreads, coreNumThreads, DEFAULT_THREAD_KEEPALIVE_SECS, Integer.MAX_VALUE);

      return createProxyExecutorService(executor, threadNamePrefix);
   }

   /**
    * Create a new {@code ExecutorService} wrapped via {@code ProxyFactory} to
    * provide method level diagnostics to an underlying {@link ThreadPoolExecutor}
    *
    * @param threadNamePrefix prefix used in thread's name
    * @param coreNumThreads number of core threads
    * @param maxNumThreads maximum number of threads to be created
    * @param threadKeepAliveSecs interval of time (in seconds) after which idle threads are killed
    * @param queueSize depth of the queue for waiting tasks (before maxNumThreads reached)
    * @return a {@link ExecutorService} wrapped implementation with diagnostics capabilities.
    */
   public static ExecutorService createExecutor(
         String threadNamePrefix,
         int coreNumThreads,
         int maxNumThreads,
         int threadKeepAliveSecs,
         int queueSize) {
      ExecutorService executor = new ThreadPoolExecutor(
            threadNamePrefix, coreNumThreads, maxNumThreads, threadKeepAliveSecs, queueSize);

      return createProxyExecutorService(executor, threadNamePrefix);
   }

   /**
    * Create a new {@code ExecutorService} wrapped via {@code ProxyFactory} to
    * provide method level diagnostics to an underlying {@link ThreadPoolExecutor}
    *
    * @param threadNamePrefix prefix used in thread's name
    * @param coreNumThreads number of core threads
    * @param maxNumThreads maximum number of threads to be created
    * @param threadKeepAliveSecs interval of time (in seconds) after which idle threads are killed
    * @param queue blocking queue for waiting tasks (before maxNumThreads reached)
    * @param threadFactory   the factory to use when the executor
    *                        creates a new thread
    * @return a {@link ExecutorService} wrapped implementation with diagnostics capabilities.
    */
   public static ExecutorService createExecutor(
         String threadNamePrefix,
         int coreNumThreads,
         int maxNumThreads,
         int threadKeepAliveSecs,
         BlockingQueue<Runnable> queue,
         ThreadFactory threadFactory) {
      ExecutorService executor = new ThreadPoolExecutor(
            threadNamePrefix, coreNumThreads, maxNumThreads, threadKeepAliveSecs, queue, threadFactory);

      return createProxyExecutorService(executor, threadNamePrefix);
   }

   /**
    * Create {@link ExecutorService} implementation using {@code ProxyFactory}
    * to wrap an underlying {@code ExecutorService}.
    *
    * @param executor {@code ExecutorService} implementation
    * @param threadNamePrefix prefix used in thread's name, part of the diagnostics name
    * @return {@code ExecutorService} implementation that wraps the
    *         {@code executor} implementation
    */
   static ExecutorService createProxyExecutorService(ExecutorService executor, String threadNamePrefix) {
      // The proxy targets the given instance and exposes its interfaces. Cast the result only to
      // interfaces such as ExecutorService, never to the concrete executor class.
      ProxyFactory pf = new ProxyFactory(executor);
      // The diagnostics name is the executor class name plus the prefix. For example, prefix
      // "worker" gives "com.vmware.vcde.concurrent.impl.ThreadPoolExecutor.worker", so distinct
      // prefixes keep pools apart.
      pf.addAdvice(
            new ComponentMethodDiagnosticInterceptor(
                  ComponentType.THREAD_POOL_EXECUTOR,
                  String.format("%s.%s", ThreadPoolExecutor.class.getName(), threadNamePrefix)));
      return (ExecutorService) pf.getProxy();
   }
}
