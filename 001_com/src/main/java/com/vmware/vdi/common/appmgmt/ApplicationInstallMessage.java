/*
 * Holds install parameters for a list of applications, with one user SID, one flag value and one
 * install path shared by all of them. toString builds a debug string, and getParameters builds a
 * nested map: one inner map per application under the keys "app1" to "appN", plus an
 * APPLICATION_COUNT entry. The string constants are the keys used in those maps.
 */
package com.vmware.vdi.common.appmgmt;

import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * This class encapsulates the install parameters for a set of applications.
 */
public class ApplicationInstallMessage {
   /**  The Logger. */
   private static final Logger log = Logger.getLogger(ApplicationInstallMessage.class);

   // The keys for each application's type
   public static final String APP_PATH = "APPLICATION_PATH";
   public static final String APP_DISPLAYNAME = "APP_DISPLAYNAME";
   public static final String APP_CN="APP_CN";
   public static final String USER_SID="USER_SID";
   public static final String INSTALL_FLAGS="INSTALL_FLAGS";
   public static final String INSTALL_LOCATION="INSTALL_LOCATION";
   public static final String APPLICATION_COUNT="APPLICATION_COUNT";
   public static final String INSTALL_TYPE="INSTALL_TYPE";

   /* Keys for skipped app's reason (msg error text string, code and context strings) */
   public static final String MSG_ERROR_TXT="SkippedError";
   public static final String MSG_ERROR_CODE="SkippedErrorCode";
   public static final String MSG_ERROR_CTX="SkippedErrorContext";

   /** Operation  i.e. Install or uninstall for an app */
   public static final String OPERATION="OPERATION";

   public static final String FULL_INSTALL="FULL";
   public static final String STREAM_INSTALL="STREAM";


   private List<ApplicationInfo> apps;
   private String userSID;
   private int installFlags;
   private String installPath;

   /**
    * Apart from INSTALL_ALL_USERS, which is zero and sets no bit, these values are distinct powers
    * of two, so a flags value can combine them.
    */
   public static final int INSTALL_ALL_USERS = 0;
   public static final int INSTALL_DONT_REGISTER_ADD_REMOVE_PROGRAMS = 2;
   public static final int INSTALL_REGISTER_KEEPUNAUTHORIZED = 4;
   public static final int INSTALL_ONLY_REREGISTER = 8;

   /**
    * Constructor
    */

   public ApplicationInstallMessage(List<ApplicationInfo> apps, String userSID, int installFlags, String installPath) {
      // The list is kept by reference, and both toString and getParameters iterate it, so it must
      // not be null.
      this.apps = apps;
      this.userSID = userSID;
      this.installFlags = installFlags;
      this.installPath = installPath;

   }


   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();

      for(ApplicationInfo app : apps) {
         // Pairs are appended with no separator, so two apps give
         // "APPLICATION_PATH:p1APP_CN:c1APPLICATION_PATH:p2...".
         builder.append(APP_PATH).append(":").append(app.getPath());
         builder.append(APP_CN).append(":").append(app.getCn());
      }
      builder.append(USER_SID).append(":").append(userSID);
      builder.append(INSTALL_FLAGS).append(":").append(installFlags);
      return builder.toString();
   }

   public HashMap getParameters() {
      HashMap bag = new HashMap();
      int x = 0;

      for(ApplicationInfo app : apps) {
         HashMap parameters = new HashMap();
         parameters.put(APP_DISPLAYNAME, app.getDisplayName());
         parameters.put(APP_PATH, app.getPath());
         parameters.put(USER_SID, userSID);
         // The shared values are copied into every inner map, and flags are stored as text; for
         // example, 6 becomes "6".
         parameters.put(INSTALL_FLAGS, Integer.toString(installFlags));
         parameters.put(APP_CN, app.getCn());
         parameters.put(INSTALL_LOCATION,installPath);
         parameters.put(INSTALL_TYPE, app.getInstallType());
         // Each app needs its operation set beforehand, because getOperation() returning null
         // would make name() throw.
         parameters.put(OPERATION, app.getOperation().name());
         // The pre-increment makes keys start at one, so two apps give "app1" and "app2" and the
         // count entry is "2".
         bag.put("app" + ++x, parameters);
      }
      bag.put(APPLICATION_COUNT, Integer.toString(apps.size()));
      return bag;
   }
}
