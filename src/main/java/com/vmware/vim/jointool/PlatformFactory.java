/*
 * Answers platform-dependent questions for the join tool: the SSO port, install and data file
 * paths, the LDAP instance manager, stored credentials and process termination. Each answer
 * branches on an OS type that a static initializer fixes once from the os.name property. Windows
 * answers come from registry and WinUtil calls, some made reflectively so that a failure prints to
 * stderr and yields null. POSIX answers are mostly fixed paths or values, or are read from the
 * passed Properties. The instance manager is created once by class name and cached, and the path
 * helpers build on getVCInstallPath.
 */
package com.vmware.vim.jointool;

import com.vmware.vim.jwinauth.WinUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class PlatformFactory {
   private static enum PlatformType {
      windows,
      posix
   }

   /**
    * Set once in the static block: an os.name starting with "Windows" selects windows, and
    * anything else, including a missing property, selects posix.
    */
   private static PlatformType _pType;
   static {
      String osName = System.getProperty("os.name");
      if (null != osName && osName.startsWith("Windows")) {
        _pType = PlatformType.windows;
      }
      else {
        _pType = PlatformType.posix;
      }
   }

   public static long getSsoPort() {
      switch (_pType) {
      case windows:
         // Reads the WscnsPort string under the VC registry key; a null or non-numeric value makes
         // Long.parseLong throw NumberFormatException instead of returning -1.
         return Long.parseLong(WinUtil.GetHKLMStringRegValue(VC_KEYPATH, "WscnsPort", true));
      case posix:
         return 50000;
      }
      // Java requires a return after an enum switch without a default, even though both values are
      // covered.
      return -1;
   }

   /**
    * Cached instance; it stays null after a failed creation, so the next call tries again.
    */
   private static LdapInstanceManager _instanceManager = null;

   /**
    * Implementations are loaded by class name, so only the current platform's class has to be on
    * the classpath; a missing, inaccessible or non-instantiable class gives null rather than an
    * exception.
    */
   public static LdapInstanceManager createLdapInstanceManager() throws LdapInstanceManagerException {
      if (_instanceManager != null) {
         return _instanceManager;
      }

      switch (_pType) {
      case windows:
         try {
            _instanceManager = (LdapInstanceManager) Class.forName("com.vmware.vim.jointool.ADAMInstanceManager").newInstance();
         }
         catch (ClassNotFoundException cnfe) {
            return null;	// Couldn't create
         }
         catch (IllegalAccessException e) {
            return null;  //Couldn't create
         }
         catch (InstantiationException e) {
            return null;  //Couldn't create
         }

         break;
      case posix:
         try {
            _instanceManager = (LdapInstanceManager) Class.forName("com.vmware.vim.jointool.OpenLdapInstanceManager").newInstance();
         }
         catch (ClassNotFoundException cnfe) {
            return null;	// Couldn't create
         }
         catch (IllegalAccessException e) {
            return null;  //Couldn't create
         }
         catch (InstantiationException e) {
            return null;  //Couldn't create
         }

         break;
      default:
         return null;
      }

      return _instanceManager;
   }

   public static String getConfigFile() {
      return getAppDataFile("instance.cfg");
   }

   public static String getCertificateFile() {
      // File.separator keeps the subdirectory path valid on both platforms, e.g. ssl/rui.crt on
      // POSIX.
      return getAppDataFile("ssl" + File.separator + "rui.crt");
   }

   /**
    * On Windows this returns null when the reflective call fails, after printing to stderr. On
    * POSIX it is a file of the common configuration directory, e.g. "instance.cfg" gives
    * "/etc/vmware-vpx/instance.cfg".
    */
   public static String getAppDataFile(String fileName) {
      switch (_pType) {
      case windows:
         try {
            // InvocationTargetException is caught before Exception so that the printed message is
            // the underlying error's rather than the wrapper's.
            Class winUtil = Class.forName("com.vmware.vim.jwinauth.WinUtil");
            Method appDataMethod = winUtil.getMethod("GetCommonAppDataFilePath", new Class[] {String.class});
            return (String) appDataMethod.invoke(null, new Object[] {fileName});
         }
         catch (InvocationTargetException ite) {
            System.err.println("Platform error: " + ite.getTargetException().getMessage());
            return null;
         }
         catch (Exception e) {
            System.err.println("Platform error: " + e.getMessage());
            return null;
         }

      case posix:
         return com.vmware.vim.common.Platform.platform.getCommonConfigFile(fileName);
      }
      return null;
   }

   /**
    * A null install path propagates as null, so getLdifPath, getDormantLicenseFilesPath and
    * getLicenseDLL return null when it is unknown; e.g. on POSIX "ldif" gives
    * /usr/lib/vmware-vpx/ldif.
    */
   private static String getVcInstallRelativePath(String path) {
     String vcInstallPath = PlatformFactory.getVCInstallPath();
     if (null == vcInstallPath) {
       System.err.println("Could not determine product install path from registry.  Path to LDIF files unknown.");
       return null;
     }
     return vcInstallPath +  File.separator + path;
   }

   /**
    * Get the name of the VC user.
    */
   public static String getVCUserName() {
      // These local constants shadow the class-level VC_KEYPATH, which holds the same value.
      final String VC_KEYPATH = "SOFTWARE\\VMware, Inc.\\VMware VirtualCenter";
      final String VC_ACCOUNT_KEY = "VpxdUserAccount";

      switch (_pType) {
      case windows:
      {
         String vcUserName = WinUtil.GetHKLMStringRegValue(VC_KEYPATH, VC_ACCOUNT_KEY, true);
         return vcUserName;
      }
      // POSIX has no source for the name here, so the result is null.
      case posix:
      {
         // get it from somewhere else
      	String localLDIFuserName = null;
      	return localLDIFuserName;
      }
      }
      return null;
   }

   /**
    * Windows has no stored password and yields null; on POSIX this reads the userPwd key that
    * writeConfig sets, so the two must use the same key.
    */
   public static String getLdapLocalPwd(Properties config) {
     switch (_pType) {
     case windows:
       return null;

     case posix:
       return config.getProperty("userPwd");
     }

     return null;
   }

   public static String getLdifPath() {
     return getVcInstallRelativePath("ldif");
   }

   public static String getDormantLicenseFilesPath() {
     return getVcInstallRelativePath("licenses" + File.separator + "site");
   }

   public static String getLicenseDLL() {
     return getVcInstallRelativePath("vmlicense.dll");
   }

   /**
    * Non-Windows platforms get -1 from the default branch without calling WinUtil.
    */
   public static int getDCCheckResult() {
      switch (_pType) {
      case windows:
         return WinUtil.GetDCCheckResultCode();

      default:
         return -1;
      }
   }

   public static String getVCInstallPath() {
      switch (_pType) {
      case windows:
      {
        try {
          Class winUtil = Class.forName("com.vmware.vim.jwinauth.WinUtil");
          // A null Class array and a null argument array select and invoke the no-argument static
          // method.
          Method appDataMethod = winUtil.getMethod("GetProductInstallPath", (Class[])null);
          String vcInstallPath = (String) appDataMethod.invoke(null, (Object[])null);
          if (null != vcInstallPath) {
            return vcInstallPath;
          } else {
            System.err.println("Could not determine product install path from registry.  Path to LDIF files unknown.");
            return null;
          }
        }
        catch (InvocationTargetException ite) {
            System.err.println("Platform invocation error: " + ite.getTargetException().getMessage());
            return null;
        }
        catch (Exception e) {
            System.err.println("Platform error: " + e.getClass().getName() + ": " + e.getMessage());
            return null;
        }
      }
      case posix:
      {
        return "/usr/lib/vmware-vpx";
      }
      }
      return null;
   }

   public static void makeInstanceLDIF(OutputStreamWriter osw) throws IOException {
      switch (_pType) {
      case windows:
         return;
      case posix:
         return;
      }
      return;
   }

   /**
    * On POSIX this stores a fixed administrator DN and pwd under the keys getLdapLocalPwd reads
    * back, and a null pwd makes Properties.setProperty throw NullPointerException; Windows leaves
    * config unchanged.
    */
   public static void writeConfig(Properties config, String user, String pwd) {
      switch (_pType) {
         case windows:
            return;
         case posix:
            config.setProperty("userDN", "cn=Administrator,dc=virtualcenter,dc=vmware,dc=int");
            config.setProperty("userPwd", pwd);
            return;
         default:
            return;
      }
   }

   /**
    * Only Windows terminates the process through WinUtil; on other platforms the call simply
    * returns and the process keeps running.
    */
   public static void terminateProcess(int exitCode) {
     switch (_pType) {
     case windows:
       WinUtil.TerminateProcess(exitCode);
       break;
     default:
       break;
     }
 }

  private static final String VC_KEYPATH = "SOFTWARE\\VMware, Inc.\\VMware VirtualCenter";
  private static final String VC_USER_ACCOUNT_KEY = "VpxdUserAccount";
  private static final String VMLICENSE = "vmlicense.dll";
}
