/*
 * Serves build and version strings read from a build.properties resource on the class path. The
 * values live in static fields that start as "?" and are filled by init, which each getter calls
 * first. init is synchronized and guarded by a flag, so the resource is read at most once per
 * loaded class, even when reading fails. The instance field useAdminSwf, set from a servlet
 * context, affects only getSwfBuildString.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.Util;

import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletContext;

public class VersionInfoBean implements IVersionInfoBean {

   private static String buildMajorNumber = "?";

   private static String buildMinorNumber = "?";

   private static String buildRev = "?";

   private static String buildNumber = "?";

   private static String buildProductNumber = "?";

   private static String buildVer = "?";

   private static String buildStr = "?";

   private static String flashVersion = "?";

   private static boolean initialized = false;
   
   private boolean useAdminSwf = false;

   public VersionInfoBean() {
   }

   /**
    * Any failure while loading, including a missing resource, is swallowed and fields not yet
    * assigned keep "?"; initialized is set either way, so loading is never retried.
    */
   public static synchronized void init() {
      if (!initialized) {
         Properties properties = new Properties();
         try {
            ClassLoader loader = VersionInfoBean.class.getClassLoader();
            InputStream in = loader.getResourceAsStream("build.properties");
            try {
               properties.load(in);
            } finally {
               if (in != null) {
                  in.close();
               }
            }
            buildMajorNumber = readProperty(properties, "build.major");
            buildMinorNumber = readProperty(properties, "build.minor");
            buildRev = readProperty(properties, "build.rev");
            buildNumber = readProperty(properties, "build.number");
            buildProductNumber = readProperty(properties, "build.productnumber");
            readProperty(properties, "build.release");
            buildVer = readProperty(properties, "build.ver");
            buildStr = readProperty(properties, "build.str");
            flashVersion = readProperty(properties, "build.flash.version");

         } catch (Exception e) {
         }
         initialized = true;
      }
   }

   /**
    * Returns the trimmed value, or "?" when the key is absent or blank; for example " 5 " gives
    * "5" and "  " gives "?".
    */
   private static String readProperty(Properties properties, String name) {
      String prop = properties.getProperty(name);
      if (prop == null || prop.trim().equals("")) return "?";
      return prop.trim();
   }

   @Override
   public String getVersion() {
      init();
      return buildStr;
   }
   
   @Override
   public String getShortVersion() {
      init();
      return Util.getString("VersionWithBuild", buildVer, buildNumber);
   }

   @Override
   public String getBuildMajorNumber() {
      init();
      return buildMajorNumber;
   }

   @Override
   public String getBuildMinorNumber() {
      init();
      return buildMinorNumber;
   }

   @Override
   public String getBuildRev() {
      init();
      return buildRev;
   }

   @Override
   public String getBuildProductNumber() {
      init();
      return buildProductNumber;
   }

   @Override
   public String getSwfBuildString() {
      init();
      
      // When Admin.swf was found the suffix is empty; otherwise it is a dash plus the build
      // number, so build 1234 gives "-1234".
      if (useAdminSwf)
         return "";
      
      return "-" + buildNumber;
   }

   @Override
   public String getFlashVersion() {
      init();
      return flashVersion;
   }

   /**
    * Looks up /flash/Admin.swf in the servlet context; a null context or any error leaves the flag
    * as it was.
    */
   public void setUseAdminSwf(ServletContext cx) {
      if (cx != null) {
         try {
            useAdminSwf = cx.getResource("/flash/Admin.swf")  != null;
         } catch (Throwable e) {         
         }
      }
   }
}
