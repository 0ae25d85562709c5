package com.vmware.vise.extensionfw;

/**
 * A warning about how a plug-in uses the host's module framework.
 */
public class OsgiWarningInfo {
   public String bundleName;
   public String message;
   /** The plug-in package, the check that failed, and what used what. */
   public String pluginPackageRef;
   public String validationCheck;
   public String sourceType;
   public String sourceRef;
   public String targetType;
   public String[] targetRefs;

   public String getPluginPackageRef() {
      return pluginPackageRef;
   }

   public String getValidationCheck() {
      return validationCheck;
   }

   public String getSourceType() {
      return sourceType;
   }

   public String getSourceRef() {
      return sourceRef;
   }

   public String getTargetType() {
      return targetType;
   }

   public String[] getTargetRefs() {
      return targetRefs;
   }

   @Override
   public String toString() {
      return "OsgiWarningInfo[" + pluginPackageRef + ", " + validationCheck + ", " + sourceType
            + " " + sourceRef + " -> " + targetType + " " + java.util.Arrays.toString(targetRefs)
            + "]";
   }
}
