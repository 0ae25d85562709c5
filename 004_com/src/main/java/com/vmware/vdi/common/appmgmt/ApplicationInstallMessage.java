/*
 * Bundles a list of applications with one user SID, install flags and install location, and
 * flattens them into a nested string map for an install request. Each application becomes its own
 * parameter map that repeats the shared user, flag and location values, and a count entry records
 * how many maps there are.
 */
package com.vmware.vdi.common.appmgmt;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class ApplicationInstallMessage {

   private static final Logger log = Logger.getLogger(ApplicationInstallMessage.class);

   public static final String APP_PATH = "APPLICATION_PATH";
   public static final String APP_DISPLAYNAME = "APP_DISPLAYNAME";
   public static final String APP_CN = "APP_CN";
   public static final String USER_SID = "USER_SID";
   public static final String INSTALL_FLAGS = "INSTALL_FLAGS";
   public static final String INSTALL_LOCATION = "INSTALL_LOCATION";
   public static final String APPLICATION_COUNT = "APPLICATION_COUNT";
   public static final String INSTALL_TYPE = "INSTALL_TYPE";
   public static final String MSG_ERROR_TXT = "SkippedError";
   public static final String MSG_ERROR_CODE = "SkippedErrorCode";
   public static final String MSG_ERROR_CTX = "SkippedErrorContext";
   public static final String OPERATION = "OPERATION";

   public static final String FULL_INSTALL = "FULL";
   public static final String STREAM_INSTALL = "STREAM";

   private List<ApplicationInfo> apps;
   private String userSID;
   private int installFlags;
   private String installPath;

   /**
    * The nonzero values are distinct bits, so they can be combined with bitwise OR, while zero
    * sets no bit; for example 0x2 | 0x8 gives 10, which getParameters sends as the decimal string
    * "10".
    */
   public static final int INSTALL_ALL_USERS = 0;
   public static final int INSTALL_DONT_REGISTER_ADD_REMOVE_PROGRAMS = 0x2;
   public static final int INSTALL_REGISTER_KEEPUNAUTHORIZED = 0x4;
   public static final int INSTALL_ONLY_REREGISTER = 0x8;


   public ApplicationInstallMessage(
         List<ApplicationInfo> apps, 
         String userSID, 
         int installFlags,
         String installPath
         ) {
      this.apps = apps;
      this.userSID = userSID;
      this.installFlags = installFlags; 
      this.installPath = installPath;
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      // Fields and applications are appended with no separator between them, so the result is one
      // continuous string.
      for(ApplicationInfo app : apps) {
         b.append(APP_PATH).append(":").append(app.getPath());
         b.append(APP_CN).append(":").append(app.getCn());
      }
      b.append(USER_SID).append(":").append(userSID);
      b.append(INSTALL_FLAGS).append(":").append(installFlags);
      return b.toString();
   }

   public HashMap getParameters() {
      HashMap bag = new HashMap();
      int i = 0;
      // Keys are one-based because of the pre-increment: two applications yield app1 and app2,
      // plus APPLICATION_COUNT "2". Every value is a string, and the OPERATION entry requires each
      // application's operation to be set, since name() is called on it.
      for(ApplicationInfo app : apps) {
         HashMap p = new HashMap();
         p.put(APP_DISPLAYNAME, app.getDisplayName());
         p.put(APP_PATH, app.getPath());
         p.put(USER_SID, userSID);
         p.put(INSTALL_FLAGS,  Integer.toString(installFlags));
         p.put(APP_CN,  app.getCn());
         p.put(INSTALL_LOCATION,  installPath);
         p.put(INSTALL_TYPE,  app.getInstallType());
         p.put(OPERATION, app.getOperation().name());
         bag.put("app"+ ++i, p);
      }
      bag.put(APPLICATION_COUNT, Integer.toString(apps.size()));
      return bag;
   }
}
