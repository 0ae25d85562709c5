package com.vmware.vim.jwinauth;

/**
 * Only static native methods. A null from GetFullyQualifiedDnsName becomes a WinAuthException in
 * SASLClient.getLocalLdapSPN.
 */
public class WinUtil {
   static {
      // Runs once at class initialization, before any native method here. If jwinauth cannot be
      // found, this throws UnsatisfiedLinkError and every use of this class fails. UserAuth loads
      // the same library; within one class loader the JVM ignores the second load.
      System.loadLibrary("jwinauth");
   }

   /**
    * Gets the path where generic product data is stored.
    * 
    * @return path of generic data
    * @throws WinException if data did not exist or could not be retrieved
    */
   public native static String GetGenericProductPath() throws WinException;

   /**
    * Gets the full file path of a common file for a component, e.g.,
    * %systemdrive%\ProgramData\SomeVMwareComponent\data\setup.exe
    * 
    * @param path - relative file path for a given component
    * @return data file path to store
    * @throws WinException
    */
   public native static String GetCommonAppDataFilePath(String path)
      throws WinException;

   /**
    * Get the VMware product install path for the current context.
    * 
    * @return the install path, i.e., c:\Program Files\VMware\VMware [xxx]
    *         products\ ...
    */
   public native static String GetProductInstallPath();

   /**
    * Get the string reg value of HKLM.
    * 
    * @param subKey sub key to get the value from
    * @param valueName value name of the sub key
    * @param useWow64Reg use Wow64 reg key
    * @return the value; null if value does not exist
    */
   public native static String GetHKLMStringRegValue(String subKey,
      String valueName, boolean useWow64Reg);

   /**
    * Set string reg value of HKLM.
    * 
    * @param subKey create sub key and set the value there
    * @param valueName the name of the value 
    * @param value the value of the valueName
    * @param useWow64Reg use Wow64 reg key
    * @return GetLastError(in unsigned short for value greater than 32767) if fails.
    */
   public native static int SetHKLMStringRegValue(String subKey,
      String valueName, String value, boolean useWow64Reg);

   /**
    * Set int reg value of HKLM.
    * 
    * @param subKey create sub key and set the value there
    * @param valueName the name of the value 
    * @param value the value of the valueName
    * @param useWow64Reg use Wow64 reg key
    * @return GetLastError(in unsigned short for value greater than 32767) if fails.
    */
   public native static int SetHKLMIntRegValue(String subKey, String valueName,
      int value, boolean useWow64Reg);

   /**
    * Get the error code that a calling to DSGetDcName() failed. 
    *
    * @return NO_ERROR if last call succeeded, or some error code 
    */
   public native static int GetDCCheckResultCode();

   /**
    * Get the fully qualified DNS name that uniquely identifies the computer 
    * 
    * @return the FQDN or null if not found
    */
   public native static String GetFullyQualifiedDnsName();

   /**
    * Get the computer's NetBIOS name
    * @return Netbios name
    */
   public native static String GetComputerNameNetBIOS();

   /**
    * Terminates a process specified by the passed-in process ID.
    * 
    * @param processId Process ID of process to terminate.
    */
   public native static void TerminateProcess(int processId);
}
