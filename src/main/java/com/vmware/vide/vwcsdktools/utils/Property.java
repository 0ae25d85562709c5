/*
 * Reads and writes persistent string properties on Eclipse resources. Boolean flags live under the
 * plugin id qualifier, and diagnostic levels live under a separate metadata tag checker qualifier.
 * The getters swallow CoreException and fall back to a default, while the setters log it to the
 * plugin log.
 */
package com.vmware.vide.vwcsdktools.utils;

import com.vmware.vide.vwcsdktools.Activator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;

/**
 * To reduce the codes of getting and setting IResource's property
 */
public class Property {

   /**
    * Diagnostic-level keys use their own qualifier, so they never collide with the boolean flags
    * stored under the plugin id.
    */
   private final static String METADATA_TAG_CHECKER_QUALIFIER = "com.vmware.vide.vwcsdktools.metadatatagchecker.";

   private static ILog logger;

   static {
      logger = Activator.getDefault().getLog();
   }

   /**
    * Returns false when the property is absent or cannot be read; Boolean.parseBoolean gives true
    * only for "true" in any letter case.
    */
   public static boolean getBoolean(IResource res, String name) {
      boolean b = false;
      try {
         String s = res.getPersistentProperty(new QualifiedName(
               "com.vmware.vide.vwcsdktools", name));
         if (s != null) {
            b = Boolean.parseBoolean(s);
         }
      } catch (CoreException e) {
      }
      return b;
   }

   /**
    * The default applies only when the property is missing or the read fails; a stored value such
    * as "yes" still parses to false rather than to the default.
    */
   public static boolean getBoolean(IResource res, String name, boolean defaultValue) {
      boolean b = defaultValue;
      try {
         String s = res.getPersistentProperty(new QualifiedName(
               "com.vmware.vide.vwcsdktools", name));
         if (s != null) {
            b = Boolean.parseBoolean(s);
         }
      } catch (CoreException e) {
      }
      return b;
   }

   public static void setBoolean(IResource res, String name, boolean b) {
      try {
         // The value is stored as the text "true" or "false", which both getters parse back.
         res.setPersistentProperty(new QualifiedName("com.vmware.vide.vwcsdktools",
               name), Boolean.toString(b));
      } catch (CoreException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
      }
   }

   /**
    * Returns null when the key has never been set or the read fails, so callers must handle null.
    */
   public static String getMetadataTagCheckDiagnosticLevel(IResource res,
         String key) {
      String level = null;
      try {
         level = res.getPersistentProperty(new QualifiedName(
               METADATA_TAG_CHECKER_QUALIFIER, key));
      } catch (CoreException e) {
      }
      return level;
   }

   public static void setMetadataTagCheckDiagnosticLevel(IResource res,
         String key, String level) {
      try {
         // Passing a null level removes the property, as IResource.setPersistentProperty defines
         // for a null value.
         res.setPersistentProperty(new QualifiedName(
               METADATA_TAG_CHECKER_QUALIFIER, key), level);
      } catch (CoreException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
      }
   }

}
