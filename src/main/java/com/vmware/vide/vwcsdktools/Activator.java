package com.vmware.vide.vwcsdktools;

import com.vmware.vide.vwcsdktools.handlers.ActionScriptChangeListener;
import com.vmware.vide.vwcsdktools.managers.CheckRule;
import com.vmware.vide.vwcsdktools.managers.CheckRuleManager;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.managers.ParameterRule;
import com.vmware.vide.vwcsdktools.utils.Names;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The plug-in's activator. Under a running platform OSGi creates and starts it, and the log, state
 * folder and preferences are the platform's. With no platform (javac running the annotation
 * processor, tests, the preference pages in a plain JFace dialog) getDefault() creates it on first
 * use: the log then prints to stderr, the state folder is the one the system property
 * vwcsdktools.state names (default ~/.vwcsdktools), and the preferences are the file
 * preferences.properties in that folder.
 */
public class Activator implements BundleActivator {

   public static final String PLUGIN_ID = "com.vmware.vide.vwcsdktools";

   public static final String STATE_DIR_PROPERTY = "vwcsdktools.state";

   private static Activator plugin;

   private Bundle bundle;
   private ILog log;
   private IPreferenceStore preferenceStore;
   private final ActionScriptChangeListener changeListener = new ActionScriptChangeListener();

   public static synchronized Activator getDefault() {
      if (plugin == null) {
         plugin = new Activator();
      }
      return plugin;
   }

   @Override
   public void start(BundleContext context) throws Exception {
      bundle = context.getBundle();
      synchronized (Activator.class) {
         plugin = this;
      }
      // Checks saved .as files whose project asks for it.
      ResourcesPlugin.getWorkspace().addResourceChangeListener(changeListener,
            IResourceChangeEvent.POST_CHANGE);
   }

   @Override
   public void stop(BundleContext context) throws Exception {
      ResourcesPlugin.getWorkspace().removeResourceChangeListener(changeListener);
      if (preferenceStore instanceof IPersistentPreferenceStore) {
         ((IPersistentPreferenceStore) preferenceStore).save();
      }
      synchronized (Activator.class) {
         plugin = null;
      }
      bundle = null;
   }

   public synchronized ILog getLog() {
      if (log == null) {
         log = bundle != null ? ILog.of(bundle) : new StandaloneLog();
      }
      return log;
   }

   public IPath getStateLocation() {
      if (bundle != null) {
         return Platform.getStateLocation(bundle);
      }
      File dir = new File(System.getProperty(STATE_DIR_PROPERTY,
            System.getProperty("user.home") + File.separator + ".vwcsdktools"));
      dir.mkdirs();
      return IPath.fromOSString(dir.getAbsolutePath());
   }

   /**
    * The store holds each rule's level as its default, under the key Names gives it.
    */
   public synchronized IPreferenceStore getPreferenceStore() {
      if (preferenceStore == null) {
         if (bundle != null) {
            preferenceStore = new ScopedPreferenceStore(InstanceScope.INSTANCE, PLUGIN_ID);
         } else {
            PreferenceStore store = new PreferenceStore(
                  getStateLocation().append("preferences.properties").toOSString());
            try {
               store.load();
            } catch (FileNotFoundException e) {
               // first use: nothing stored yet
            } catch (IOException e) {
               getLog().error("Failed to read the preferences.", e);
            }
            preferenceStore = store;
         }
         for (CheckRuleManager manager : CheckRuleManager.values()) {
            setDefaultLevels(preferenceStore, manager.getRules());
         }
      }
      return preferenceStore;
   }

   private static void setDefaultLevels(IPreferenceStore store, List<CheckRule> rules) {
      for (CheckRule rule : rules) {
         for (ParameterRule parameterRule : rule.getParameterRules()) {
            for (CheckTypeRule checkType : parameterRule.getCheckTypes()) {
               store.setDefault(Names.getPrefKeyForDiagnosticLevel(rule.getName(),
                     parameterRule.getName(), checkType.getType().name()),
                     checkType.getLevel().getName());
            }
         }
      }
   }

   /**
    * A file shipped in the plug-in, such as "/resources/annotations.whitelist"; null if missing.
    */
   public InputStream getResourceAsStream(String path) {
      return Activator.class.getResourceAsStream(path);
   }

   /**
    * Copies a shipped file to the given file, which must not exist yet.
    */
   public void copyFileFromPluginRegistry(File to, String resourcePath) throws IOException {
      try (InputStream in = getResourceAsStream(resourcePath)) {
         if (in == null) {
            throw new FileNotFoundException(resourcePath);
         }
         Files.copy(in, to.toPath());
      }
   }

   /**
    * The log with no platform: each entry goes to the listeners and to stderr.
    */
   static class StandaloneLog implements ILog {
      private final List<ILogListener> listeners = new CopyOnWriteArrayList<ILogListener>();

      @Override
      public void addLogListener(ILogListener listener) {
         listeners.add(listener);
      }

      @Override
      public void removeLogListener(ILogListener listener) {
         listeners.remove(listener);
      }

      @Override
      public Bundle getBundle() {
         return null;
      }

      @Override
      public void log(IStatus status) {
         for (ILogListener listener : listeners) {
            listener.logging(status, PLUGIN_ID);
         }
         String severity = status.getSeverity() == IStatus.ERROR ? "ERROR"
               : status.getSeverity() == IStatus.WARNING ? "WARNING" : "INFO";
         Throwable e = status.getException();
         System.err.println(PLUGIN_ID + " " + severity + ": " + status.getMessage()
               + (e != null ? " (" + e + ")" : ""));
      }
   }
}
