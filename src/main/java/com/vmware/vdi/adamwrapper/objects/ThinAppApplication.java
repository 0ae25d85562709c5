/*
 * Represents a ThinApp application record: a list of MSI references, a map of dynamic settings
 * keyed by the string constants below, presentation and install details, and an attached
 * MsiPackage. Most getters read values from the settings map, and getEntryPoints and
 * getPackageSettings reshape those values. getSavedMSIPath and getSavedMSI consult
 * AdamMsiPackageManager only when the first MSI reference is a directory DN containing
 * "OU=Packages"; otherwise it is handled as a backslash-separated file path. equals and hashCode
 * depend only on the MsiPackage, and NAME_COMPARATOR orders applications by name, then display
 * name.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.adam.AdamMsiPackageManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ThinAppApplication extends ThinAppApplicationPrincipal {
   private String adGroup;
   private String currentVersion;
   /**
    * MSI references, either file paths or directory DNs; the path and lookup methods read only the
    * first element.
    */
   private List<String> msis;
   /**
    * Raw settings read by the getters through the key constants; every getter that reads it throws
    * NullPointerException if the map was never set.
    */
   private HashMap<String, String> dynamicSettings;
   private String productCode;
   private String presentationType;
   private String installDir;
   private MsiPackage msiPackage;
   /**
    * Exposed as the licensed count through getLicensedCount and setLicensedCount.
    */
   private int licenseCount;

   // constants
   public static final String VENDOR_NAME = "VendorName";
   public static final String INVENTORY_NAME = "InventoryName";
   public static final String APP_SHORTCUT_LIST = "ShortcutList";
   /**
    * Same key string as MAIN_DATA_CONTAINER, so both constants read the same map entry.
    */
   public static final String APP_MAIN_DATACONTAINER = "MainDataContainer";

   public static final String PRESENTATION_TYPE_FULL = "full";
   public static final String PRESENTATION_TYPE_STREAM = "stream";

   public static final String EXE = "exe";

   public static final String SEMI_COLON = ";";

   public static final String LICENSED_COUNT = "licensedCount";

   // Static Strings for identifying MSI properties
   public static final String SANDBOX_NAME = "SandboxName";
   public static final String MSI_MANUFACTURER = "MSIManufacturer";
   public static final String MSI_PRODUCT_CODE = "MSIProductCode";
   public static final String MAIN_DATA_CONTAINER = "MainDataContainer";
   /**
    * Output key for getPackageSettings, filled from the CAPTURED_VERSION entry rather than from an
    * entry of the same name.
    */
   public static final String THIN_APP_VERSION = "ThinAppVersionUsed";
   public static final String CAPTURED_VERSION = "CapturedUsingVersion";
   public static final String ACCESSDENIEDMESSAGE = "AccessDeniedMsg";
   public static final String SHORTCUTS = "Shortcuts";
   public static final String FILE_TYPES = "FileTypes";
   /**
    * Output key for getPackageSettings, filled from the MOD0 entry.
    */
   public static final String INSTALL_DIR = "InstallDirectory";
   public static final String MOD0 = "Mod0";
   public static final String MSI_INSTALL_DIR = "MSIInstallDirectory";
   public static final String MSI_PRODUCT_VERSION = "MSIProductVersion";
   public static final String APP_NOTES = "AppNotes";

   public enum INSTALL_TYPE {
      FULL,
      STREAM,
   };


   public ThinAppApplication() {
   }

   /**
    * Builds a fresh MsiPackage with a newly allocated GUID, passing the first MSI reference and
    * repositoryCn, with empty strings, false and nulls for the remaining fields. msis must
    * therefore hold at least one element. The disabled flag is set on the inherited field after
    * the superclass constructor runs.
    */
   public ThinAppApplication(String cn, String displayName, String description, boolean disabled,
         List<String> msis, List<String> userSids, List<String> serverDNs,
         List<String> streamingServerDNs, HashMap<String, String> dynamicSettings, String presentationType,
         String installDir, String repositoryCn) {
      super(cn, displayName, description, userSids, serverDNs, streamingServerDNs);
      this.disabled = disabled;
      this.msis = msis;
      this.dynamicSettings = dynamicSettings;
      this.presentationType = presentationType;
      this.installDir = installDir;

      String uuid = Utility.allocGUID();
      this.msiPackage = new MsiPackage(uuid,
            displayName,
            description,
            false,
            msis.get(0),
            repositoryCn,
            new String(),
            new String(),
            presentationType,
            new String(),
            false,
            new String(),
            new String(),
            null,
            null,
            null,
            null
            );
   }
   /**
    * Uses the supplied package as-is, so equality with other applications follows that package.
    */
   public ThinAppApplication(String cn, String displayName, String description, boolean disabled,
                  List<String> msis, List<String> userSids, List<String> serverDNs,
                  List<String> streamingServerDNs, HashMap<String, String> dynamicSettings, String presentationType,
                  String installDir, MsiPackage msiPackage) {
         super(cn, displayName, description, userSids, serverDNs, streamingServerDNs);
         this.disabled = disabled;
         this.msis = msis;
         this.dynamicSettings = dynamicSettings;
         this.presentationType = presentationType;
         this.installDir = installDir;
         this.msiPackage = msiPackage;
   }


   public String getProductCode() {
      return productCode;
   }

   public String getPresentationType() {
      return presentationType;
   }

   public String getInstallDir() {
      return installDir;
   }

   public String getShortcuts() {
      return dynamicSettings.get(APP_SHORTCUT_LIST);
   }

   /**
    * An application is always an individual principal, never a group.
    */
   @Override
   public boolean isGroup() {
      return false;
   }

   public int getMsiCount() {
      return msis.size();
   }

   /**
    * Returns the stored list itself, so changes made by the caller show up in this object.
    */
   public List<String> getMsiDNs() {
      return msis;
   }

   public String getDynamicSetting(String key) {
      return dynamicSettings.get(key);
   }

   /**
    * Returns the live map, so edits made through it change what every setting getter returns.
    */
   public HashMap<String, String> getDynamicSettings() {
      return dynamicSettings;
   }

   public String getCurrentVersion() {
      return currentVersion;
   }

   public String getADGroup() {
      return adGroup;
   }

   public String getVendorName() {
      return dynamicSettings.get(VENDOR_NAME);
   }

   public String getInventoryName() {
      return dynamicSettings.get(INVENTORY_NAME);
   }

   /**
    * Collects launchable names: the ShortcutList value is split on semicolons, and
    * MainDataContainer is appended when it ends in "exe" (case-sensitive). For example,
    * "a.exe;b.exe" with container "main.exe" gives [a.exe, b.exe, main.exe]. A shortcut list with
    * no semicolon, such as "a.exe", adds nothing.
    */
   public List<String> getEntryPoints() {
      List<String> entryPoints = new ArrayList<String>();

      String shortcuts = dynamicSettings.get(APP_SHORTCUT_LIST);
      if (shortcuts != null && shortcuts.contains(SEMI_COLON)) {
         entryPoints.addAll(Arrays.asList(shortcuts.split(SEMI_COLON)));
      }

      String maindatacontainer = dynamicSettings.get(APP_MAIN_DATACONTAINER);
      // Duplicates are not removed, so a container that also appears in the shortcut list is
      // returned twice.
      if (maindatacontainer != null && maindatacontainer.endsWith(EXE)) {
         entryPoints.add(maindatacontainer);
      }

      return entryPoints;
   }

   @Override
   public int hashCode() {
      // Hashes on the MSI package, as equals does; a null package throws NullPointerException.
      return getMsiPackage().hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append("\n cn=" + cn + "\n");
      sb.append("vendor=" + getVendorName() + "\n");
      sb.append("dynamicSettings=" + dynamicSettings.toString() + "\n");

      return sb.toString();
   }

   /**
    * Returns the text after the last backslash of the first reference, for example
    * "C:\pkgs\app.msi" gives "app.msi". With no backslash, lastIndexOf gives -1, so the whole
    * string is kept. An empty or null list gives an empty string.
    */
   public String getMSIFileName() {
      String msiFile = new String();

      if (msis != null && msis.size() > 0) {
         String msiPath = msis.get(0);
         msiFile = msiPath.substring(msiPath.lastIndexOf("\\")+1);
      }

      return msiFile;
   }

   /**
    * Returns the directory part of the first reference, for example "C:\pkgs\app.msi" gives
    * "C:\pkgs". A reference without a backslash, or a null one, is returned unchanged. An empty
    * list throws.
    */
   public String getMSIPath() {
      String msiPath = msis.get(0);

      if (msiPath != null) {
         int idx = msiPath.lastIndexOf("\\");
         if (idx != -1) {
            return msiPath.substring(0, idx);
         }
      }
      return msiPath;
   }

   // If an Application points to an old MSI DN in the new repository then this method will do the following
   //    - get the MSI using given DN
   //    - get the path where MSI is saved
   //    - return the path where MSI is saved ( not the entire path of MSI since it may be possible that the
   //      path has been changed in saved ThinApps)
   public String getSavedMSIPath(VDIContext ctx) {
      String msiDN = msis.get(0);
      // References without the "OU=Packages" marker are treated as file paths and resolved
      // locally, with no directory lookup.
      if (! msiDN.contains("OU=Packages")) {
         return getMSIPath();
      }

      AdamMsiPackageManager adamMsiPackageManager = AdamMsiPackageManager.getInstance();
      MsiPackage msi = null;
      try {
         msi = adamMsiPackageManager.getByDN(ctx, msiDN);
      } catch (ADAMServerException e) {
         // lookup failure leaves msi as null
      }

      String msiPath = null;

      // A failed or empty lookup leaves msiPath null, and the method then returns null.
      if (msi != null) {
         msiPath = msi.getPath();
      }

      if (msiPath != null) {
         // Keeps only the directory of the stored package path, dropping the file name.
         return msiPath.substring(0, msiPath.lastIndexOf("\\"));
      }

      return msiPath;
   }

   /**
    * Returns the stored package for a directory DN reference. It returns null for plain file
    * paths, when the lookup throws ADAMServerException, or when the lookup finds nothing.
    */
   public MsiPackage getSavedMSI(VDIContext ctx) {

      String msiDN = msis.get(0);
      if (! msiDN.contains("OU=Packages")) {
         return null;
      }

      AdamMsiPackageManager adamMsiPackageManager = AdamMsiPackageManager.getInstance();
      MsiPackage msiPackage = null;
      try {
         msiPackage = adamMsiPackageManager.getByDN(ctx, msiDN);
      } catch (ADAMServerException e) {
         // lookup failure leaves msiPackage as null
      }
      return msiPackage;
   }

   /**
    * Replaces the reference list with a new single-element list, so earlier entries and any list
    * shared with callers are detached.
    */
   public void setMsisDN(String msiDN) {
      List<String> msisDN = new ArrayList<String>();
      msisDN.add(msiDN);
      this.msis = msisDN;
   }

   /**
    * Comparison of 2 applications using MSIPackage object
    *
    * @param o object to compare with
    * @return true if both applications have equal MSI packages
    */
   @Override
   public boolean equals(Object o) {

      if (o instanceof ThinAppApplication) {
         ThinAppApplication app = (ThinAppApplication) o;
         // Name, settings and MSI references are ignored, so two applications with equal packages
         // are equal. A null package on this side throws NullPointerException.
         return getMsiPackage().equals(app.getMsiPackage());
      }

      return false;
   }

   private String getMSIProductCode() {
      return getDynamicSetting(MSI_PRODUCT_CODE);
   }

   /**
    * @return the msiPackage
    */
   public MsiPackage getMsiPackage() {
      return msiPackage;
   }

   /**
    * @param msiPackage
    *           the msiPackage to set
    */
   public void setMsiPackage(MsiPackage msiPackage) {
      this.msiPackage = msiPackage;
   }

   /**
    * @return the adGroup
    */
   public String getAdGroup() {
      return adGroup;
   }

   /**
    * @param adGroup
    *           the adGroup to set
    */
   public void setAdGroup(String adGroup) {
      this.adGroup = adGroup;
   }

   /**
    * Defaults to 0 until setLicensedCount is called.
    */
   public int getLicensedCount() {
      return licenseCount;
   }

   public void setLicensedCount(int pLicenseCount) {
      this.licenseCount = pLicenseCount;
   }

   public String getNotes() {
      return dynamicSettings.get(APP_NOTES);
   }

   /**
    * Builds a new map of selected settings. Most keys are copied under their own names, but
    * CapturedUsingVersion is stored as ThinAppVersionUsed and Mod0 as InstallDirectory. Keys
    * absent from the source map are stored with null values rather than left out.
    */
   public HashMap<String, String> getPackageSettings() {
      HashMap<String, String> settings = new HashMap<String, String>();
      settings.put(SANDBOX_NAME, dynamicSettings.get(SANDBOX_NAME));
      settings.put(MSI_MANUFACTURER, dynamicSettings.get(MSI_MANUFACTURER));
      settings.put(MSI_PRODUCT_CODE, dynamicSettings.get(MSI_PRODUCT_CODE));
      settings.put(MAIN_DATA_CONTAINER, dynamicSettings.get(MAIN_DATA_CONTAINER));
      settings.put(THIN_APP_VERSION, dynamicSettings.get(CAPTURED_VERSION));
      settings.put(ACCESSDENIEDMESSAGE, dynamicSettings.get(ACCESSDENIEDMESSAGE));
      settings.put(SHORTCUTS, dynamicSettings.get(SHORTCUTS));
      settings.put(FILE_TYPES, dynamicSettings.get(FILE_TYPES));
      settings.put(INSTALL_DIR, dynamicSettings.get(MOD0));
      settings.put(MSI_INSTALL_DIR, dynamicSettings.get(MSI_INSTALL_DIR));
      settings.put(MSI_PRODUCT_VERSION, dynamicSettings.get(MSI_PRODUCT_VERSION));
      return settings;
   }

   // <JavaBeans' methods>
   public void setMsiDNs(List<String> msis) {
      this.msis = msis;
   }

   public void setCurrentVersion(String currentVersion) {
      this.currentVersion = currentVersion;
   }

   public void setDynamicSettings(HashMap<String, String> dynamicSettings) {
      this.dynamicSettings = dynamicSettings;
   }

   public void setProductCode(String productCode) {
      this.productCode = productCode;
   }

   public void setPresentationType(String presentationType) {
      this.presentationType = presentationType;
   }

   public void setInstallDir(String installDir) {
      this.installDir = installDir;
   }

   // </JavaBeans' methods>

   // NAME comparator to sort by name:
   private static class NameComparator implements Comparator<ThinAppApplication> {
      /**
       * Compares names first and uses display names only to break ties between equal names.
       */
      public int compare(ThinAppApplication app1, ThinAppApplication app2) {
         int comp = 0;

         comp = Utility.compare(app1.getName(), app2.getName(), true);
         if (comp != 0) {
            return comp;
         }

         comp = Utility.compare(app1.getDisplayName(), app2.getDisplayName(), true);
         return comp;
      }
   }

   /**
    * Shared instance used to sort applications by name.
    */
   public static NameComparator NAME_COMPARATOR = new NameComparator();
}
