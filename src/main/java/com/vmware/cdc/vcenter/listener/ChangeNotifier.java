package com.vmware.cdc.vcenter.listener;

import com.vmware.cdc.vcenter.AlarmChange;
import com.vmware.cdc.vcenter.ResourceChange;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.cdc.ChangeLogCollector;
import com.vmware.vim.binding.vim.cdc.ChangeSet;
import com.vmware.vim.binding.vim.cdc.InventoryChange;
import com.vmware.vim.vmomi.client.Client;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads the change log of one management server (its {@code ChangeLogCollector}) and hands the
 * inventory and alarm changes to the committed listeners. The first commit starts a reader thread
 * that initializes a sequence over the change logs the listeners need ({@code inventory} for
 * resource listeners, {@code alarmStatus} for alarm listeners) and waits for changes on it; a
 * later commit exchanges the sequence's change logs. When reading fails, the notifier stops and,
 * a second later unless it was closed meanwhile, every listener gets {@code onError};
 * {@link #close()} stops it too.
 */
public class ChangeNotifier {

   private static final Log _logger = LogFactory.getLog(ChangeNotifier.class);

   private static final long RETRY_DELAY_MILLIS = 1000;

   private final Client _client;
   private final List<ResourceChangeListener> _resourceListeners = new CopyOnWriteArrayList<ResourceChangeListener>();
   private final List<AlarmChangeListener> _alarmListeners = new CopyOnWriteArrayList<AlarmChangeListener>();
   private volatile boolean _closed;
   private Thread _reader;

   ChangeNotifier(Client client) {
      _client = client;
   }

   /** A builder of this notifier's listeners. */
   public ListenerSpecBuilder listeners() {
      return new ListenerSpecBuilder(this);
   }

   synchronized void commit(List<ResourceChangeListener> resourceListeners,
         List<AlarmChangeListener> alarmListeners) {
      if (_closed) {
         throw new IllegalStateException("The change notifier is closed");
      }
      _resourceListeners.clear();
      _resourceListeners.addAll(resourceListeners);
      _alarmListeners.clear();
      _alarmListeners.addAll(alarmListeners);
      if (_reader == null) {
         _reader = new Thread(this::read, "change-notifier");
         _reader.setDaemon(true);
         _reader.start();
      }
   }

   /** Stops reading; the listeners get nothing more. */
   public void close() {
      _closed = true;
   }

   private Set<String> changeLogs() {
      Set<String> logs = new LinkedHashSet<String>();
      if (!_resourceListeners.isEmpty()) {
         logs.add(ChangeLogCollector.ChangeLog.inventory.name());
      }
      if (!_alarmListeners.isEmpty()) {
         logs.add(ChangeLogCollector.ChangeLog.alarmStatus.name());
      }
      return logs;
   }

   private void read() {
      try {
         ServiceInstance serviceInstance = _client.createStub(ServiceInstance.class,
               new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
         String serverGuid = serviceInstance.retrieveContent().getAbout().getInstanceUuid();
         ManagedObjectReference collectorRef = serviceInstance.retrieveInternalContent().getChangeLogCollector();
         if (collectorRef == null) {
            throw new IllegalStateException("The server has no change log collector");
         }
         ChangeLogCollector collector = _client.createStub(ChangeLogCollector.class, collectorRef);
         Set<String> logs = changeLogs();
         String token = collector.initializeSequence(logs.toArray(new String[0]));
         while (!_closed) {
            Set<String> wanted = changeLogs();
            if (!wanted.equals(logs)) {
               Set<String> added = new LinkedHashSet<String>(wanted);
               added.removeAll(logs);
               Set<String> removed = new LinkedHashSet<String>(logs);
               removed.removeAll(wanted);
               token = collector.exchangeSequence(token, added.toArray(new String[0]),
                     removed.toArray(new String[0]));
               logs = wanted;
            }
            ChangeSet changes = collector.waitForChanges(token);
            if (_closed || changes == null) {
               continue;
            }
            if (changes.getSequence() != null) {
               token = changes.getSequence();
            }
            deliver(changes, serverGuid);
         }
      } catch (RuntimeException e) {
         if (_closed) {
            return;
         }
         _logger.error("Reading the change log failed", e);
         try {
            // the listeners open a new notifier on an error: not at once
            Thread.sleep(RETRY_DELAY_MILLIS);
         } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
         }
         if (_closed) {
            return;
         }
         _closed = true;
         IllegalStateException error = e instanceof IllegalStateException ? (IllegalStateException) e
               : new IllegalStateException(e);
         for (ResourceChangeListener listener : _resourceListeners) {
            listener.onError(this, error);
         }
         for (AlarmChangeListener listener : _alarmListeners) {
            listener.onError(this, error);
         }
      }
   }

   private void deliver(ChangeSet changes, String serverGuid) {
      if (changes.getInventoryChanges() != null && changes.getInventoryChanges().length > 0) {
         List<ResourceChange> resourceChanges = new ArrayList<ResourceChange>();
         for (InventoryChange change : changes.getInventoryChanges()) {
            resourceChanges.add(ResourceChange.of(change, serverGuid));
         }
         for (ResourceChangeListener listener : _resourceListeners) {
            listener.onChanges(this, resourceChanges);
         }
      }
      if (changes.getAlarmChanges() != null && changes.getAlarmChanges().length > 0) {
         List<AlarmChange> alarmChanges = new ArrayList<AlarmChange>();
         for (com.vmware.vim.binding.vim.cdc.AlarmChange change : changes.getAlarmChanges()) {
            alarmChanges.add(new AlarmChange(change, serverGuid));
         }
         for (AlarmChangeListener listener : _alarmListeners) {
            listener.onChanges(this, alarmChanges);
         }
      }
   }
}
