/*
 * Mirrors vCenter's extensionList property as a map keyed by extension key, kept current by
 * feeding property collector changes to applyPropertyChange. Adding or updating an entry records
 * it and, for the "com.vmware.vim.vsm" key with a label, passes that label to VsmUtils as the
 * extension name. Removing a key also unregisters each provider in the ObjectRepository whose
 * entity key matches, while holding the repository lock. The query method and change handling are
 * synchronized on the instance, so lookups see the map between whole changes.
 */
package com.vmware.vsm.vc;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vsm.VServiceManager;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.utils.VsmUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VCenterExtensionList {

   private static Log _logger = LogFactory.getLog(VCenterExtensionList.class);

   /**
    * Latest Extension seen for each key; a later put for the same key replaces the earlier one.
    */
   private Map<String, Extension> _extensions = new HashMap<>();

   private ObjectRepository _repo;

   public VCenterExtensionList(ObjectRepository repo) {
      _repo = repo;
   }

   public synchronized boolean hasExtension(String extensionKey) {
      return _extensions.containsKey(extensionKey);
   }

   /**
    * An assign carrying an array replaces the whole map. An assign carrying a single Extension
    * updates or inserts that one entry, and any other value is logged and ignored. Replacing the
    * map does not unregister providers; only a remove does.
    */
   synchronized void applyPropertyChange(PropertyCollector.Change change) {
      // The operation is matched by its enum constant name.
      String operation = change.getOp().name();
      if (operation.equals("assign")) {
         if (change.getVal() instanceof Extension[]) {
            Extension[] extensions = (Extension[]) change.getVal();
            // Cleared first so keys missing from the new array drop out of the map.
            _extensions.clear();
            for (Extension extension : extensions) {
               addExtension(extension);
            }
         }
         else if (change.getVal() instanceof Extension) {
            Extension extension = (Extension) change.getVal();
            updateExtension(extension);
         }
         else {
            _logger.error("Received invalid property assignment for extensionList");
            return;
         }
      } else if (operation.equals("remove")) {
         // Remove and add changes must name one entry as extensionList["key"]; any other name is
         // logged and the change skipped.
         String extensionKey = getExtensionKeyFromChange(change);
         if (extensionKey == null) {
            _logger.error("Invalid change name: '" + change.getName() + "'");
            return;
         }
         removeExtension(extensionKey);
      } else if (operation.equals("add")) {
         String extensionKey = getExtensionKeyFromChange(change);
         if (extensionKey == null) {
            _logger.error("Invalid change name: '" + change.getName() + "'");
            return;
         }

         if (!(change.getVal() instanceof Extension)) {
            _logger.error("Received invalid property addition for extensionList");
            return;
         }
         Extension extension = (Extension) change.getVal();
         addExtension(extension);

      } else {
         _logger.warn("Unhandled change operation '" + operation + "'");
      }
   }

   private void removeExtension(String extensionKey) {
      _logger.info("Removing extension '" + extensionKey + "' from the set of registered extensions");

      _extensions.remove(extensionKey);

      // Unregister all providers associated with provided extensionKey
      try {
         // The lock is released in finally, so it is given back even if an unregister call throws.
         _repo.obtainLock();
         Collection<Provider> allProviders = _repo.getAllProviders();
         // Matches are collected first, so the loop over getAllProviders ends before any
         // unregister call runs.
         List<Provider> providersToRemove = new LinkedList<>();
         for (Provider p : allProviders) {
            if (p.getEntityKey().equals(extensionKey)) {
               providersToRemove.add(p);
            }
         }
         for (Provider provider : providersToRemove) {
            VServiceManager.unregisterProvider(provider, _repo);
         }
      } finally {
         _repo.releaseLock();
      }
   }

   /**
    * Does the same as addExtension apart from the log text.
    */
   private void updateExtension(Extension extension) {
      String key = extension.getKey();
      _logger.info("Updating extension '" + key + "' in the set of registered extensions");
      _extensions.put(key, extension);
      processExtension(extension);
   }

   private void addExtension(Extension extension) {
      String key = extension.getKey();
      _logger.info("Adding extension '" + key + "' to the set of registered extensions");
      _extensions.put(key, extension);
      processExtension(extension);
   }

   /**
    * Only the "com.vmware.vim.vsm" entry with a non-null description label changes the extension
    * name; other keys are just stored.
    */
   private void processExtension(Extension extension) {
      if (extension.getKey().equals("com.vmware.vim.vsm")
            && extension.getDescription() != null
            && extension.getDescription().getLabel() != null) {
         String name = extension.getDescription().getLabel();
         VsmUtils.setVsmExtensionName(name);
      }
   }

   // Extracts the key from a change name of the form extensionList["key"]
   private String getExtensionKeyFromChange(PropertyCollector.Change change) {
      String name = change.getName();
      if (!name.startsWith("extensionList[\"")) {
         return null;
      }
      if (!name.endsWith("\"]")) {
         return null;
      }
      // The prefix is 15 characters and the suffix 2, so extensionList["com.vmware.vim.vsm"] gives
      // com.vmware.vim.vsm.
      return name.substring(15, name.length()-2);
   }
}
