/*
 * Sends provider sync and removal events to the registered listeners without blocking the caller.
 * Each notification creates one task per listener and submits it to the thread pool. The task
 * looks up the listener's public method by name and by the runtime classes of the arguments, then
 * invokes it through reflection. setThreadPool must be called before any notify method. Listener
 * failures are caught and logged inside the task and never reach the caller.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProviderUpdateNotifier {
   private static final Logger log = LoggerFactory.getLogger(ProviderUpdateNotifier.class);

   /**
    * The list is synchronized for add and remove, but iterating it still requires holding its
    * lock, which notifyListeners does explicitly.
    */
   private List<ProviderListener> providerListeners = Collections.synchronizedList(new ArrayList<ProviderListener>());

   private ThreadPoolExecutor threadPool;

   public void setThreadPool(ThreadPoolExecutor threadPool) {
      this.threadPool = threadPool;
   }

   public void addProviderListener(ProviderListener providerListener) {
      this.providerListeners.add(providerListener);
      log.debug("[addProviderListener] Added a listener: {}", providerListener);
      log.debug("[addProviderListener] The number of listeners: {}",
               providerListeners.size());
   }

   public void removeProviderListener(ProviderListener providerListener) {
      this.providerListeners.remove(providerListener);
      log.debug("[removeProviderListener] Removed a listener: {}",
               providerListener);
      log.debug("[removeProviderListener] The number of listeners: {}",
               providerListeners.size());
   }

   public void notifySyncProvider(VasaProviderImpl provider) {
      ProviderSyncInfo syncInfo = new ProviderSyncInfo();
      syncInfo.setProviderId(provider.getProviderUid());
      syncInfo.setNamespace(provider.getNamespace());
      // The url and VASA version come from the provider's info object, which must be non-null
      // here.
      syncInfo.setProviderUrl(provider.getProviderInfo().getUrl());
      syncInfo.setProviderVasaVersion(provider.getProviderInfo().getVasaVersion());
      syncInfo.setArrayIndependentProvider(provider.isArrayIndependentProvider());
      log.debug("Notifying listeners to sync provider: {}",
               provider.getProviderUid());
      //  Use reflection to notify all registered listeners
      notifyListeners("syncVasaProvider", syncInfo);
   }

   public void notifyRemoveProvider(VasaProviderImpl provider) {
      log.debug("Notifying listeners to remove provider: {}",
               provider.getProviderUid());
      // Use reflection to notify all registered listeners
      notifyListeners("removeVasaProvider", provider.getProviderUid());
   }

   private void notifyListeners(String methodName, Object...args) {

     synchronized (providerListeners) {        
        for (ProviderListener listener : providerListeners) {
           ListenerNotifyTask task = new ListenerNotifyTask(listener, methodName, args);
           // Each task is wrapped by TaskDecoratorUtil with the CHILD submit type and then queued;
           // the method returns without waiting, and the Future from submit is not kept.
           threadPool.submit(TaskDecoratorUtil.wrapOpContext(task, TaskSubmitType.CHILD, null));
        }
     }
   }

   private class ListenerNotifyTask implements Runnable {

      private final Logger log = LoggerFactory.getLogger(ListenerNotifyTask.class);

      ProviderListener listener = null;
      String methodName = null;
      Object[] args = null;

      public ListenerNotifyTask(ProviderListener listener, String methodName, Object... args) {
         this.listener = listener;
         this.methodName = methodName;
         this.args = args;
      }

      public void run() {
         log.debug("[" + methodName + "] Notifying listener: {}", listener);
         try {
            //compute classargs
            Class<?>[] classArgs = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
               // The parameter types are the exact runtime classes of the arguments, so a listener
               // method declared with a supertype or interface parameter is not found. The
               // resulting exception, like one from a null argument, is caught and logged below.
               classArgs[i] = args[i].getClass();
            }
            Method method;
            // getMethod finds only public methods, including inherited ones.
            method = listener.getClass().getMethod(methodName, classArgs);
            method.invoke(listener, args);
         } catch (Exception e) {
            log.error("[" + methodName + "] Exception on notifying listener: {}", listener, e);
         }
      }

   }
}
