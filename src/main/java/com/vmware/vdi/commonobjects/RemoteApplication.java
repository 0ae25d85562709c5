package com.vmware.vdi.commonobjects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An application published from a server farm, as the directory holds it. Registered extensions
 * are stored as {@code <extension>:<file type>} values.
 */
public class RemoteApplication {

   public static final String[] APPLICATION_ATTRIBUTES = { "pae-DisplayName", "pae-Servers", "pae-IconDN",
         "pae-Disabled", "pae-ApplicationExecutablePath", "pae-ApplicationLaunchFolder", "pae-Params", "pae-Publisher",
         "pae-Version", "pae-RegisteredExtensions", "pae-RegisteredExtensionsAutoUpdate", "pae-OtherFileType",
         "pae-OtherFileTypeAutoUpdate", "pae-AppAffinityCount", "pae-AppAffinityPattern", "pae-AppShortcutId" };

   private String appDN;
   private String appId;
   private String displayName;
   private String serverPoolDn;
   private List<String> iconDNs;
   private boolean disabled;
   private String executablePath;
   private String startDirectory;
   private String parameters;
   private String publisher;
   private String version;
   private Map<String, String> extensions = new LinkedHashMap<String, String>();
   private boolean registeredExtensionsAutoUpdate = true;
   private List<OtherFileType> otherFileTypes = new ArrayList<OtherFileType>();
   private boolean otherFileTypesAutoUpdate = true;
   private String appAffinityCount;
   private String appAffinityPattern;
   private String appShortcutId;
   private Boolean appLaunchLimitEnabled;

   /** {@code <extension>:<file type>} values as a map; a value without ':' maps to "". */
   public static Map<String, String> getExtensionsMap(List<String> values) {
      Map<String, String> map = new LinkedHashMap<String, String>();
      for (String v : values) {
         int at = v.indexOf(':');
         map.put(at < 0 ? v : v.substring(0, at), at < 0 ? "" : v.substring(at + 1));
      }
      return map;
   }

   public static List<String> getExtensionsList(Map<String, String> map) {
      List<String> list = new ArrayList<String>();
      for (Map.Entry<String, String> e : map.entrySet()) {
         list.add(e.getKey() + ":" + (e.getValue() == null ? "" : e.getValue()));
      }
      return list;
   }

   /** Values that are not {@code <type>:<name>} are skipped. */
   public static List<OtherFileType> getOtherFileTypesList(List<String> values) {
      List<OtherFileType> list = new ArrayList<OtherFileType>();
      for (String v : values) {
         OtherFileType t = OtherFileType.fromString(v);
         if (t != null) {
            list.add(t);
         }
      }
      return list;
   }

   public static List<String> getOtherFileTypeStringList(List<OtherFileType> types) {
      List<String> list = new ArrayList<String>();
      for (OtherFileType t : types) {
         list.add(t.toString());
      }
      return list;
   }

   public String getAppDN() { return appDN; }
   public void setAppDN(String appDN) { this.appDN = appDN; }
   public String getAppId() { return appId; }
   public void setAppId(String appId) { this.appId = appId; }
   public String getDisplayName() { return displayName; }
   public void setDisplayName(String displayName) { this.displayName = displayName; }
   public String getServerPoolDn() { return serverPoolDn; }
   public void setServerPoolDn(String serverPoolDn) { this.serverPoolDn = serverPoolDn; }
   public List<String> getIconDNs() { return iconDNs; }
   public void setIconDNs(List<String> iconDNs) { this.iconDNs = iconDNs; }
   public boolean isDisabled() { return disabled; }
   public void setDisabled(boolean disabled) { this.disabled = disabled; }
   public String getExecutablePath() { return executablePath; }
   public void setExecutablePath(String executablePath) { this.executablePath = executablePath; }
   public String getStartDirectory() { return startDirectory; }
   public void setStartDirectory(String startDirectory) { this.startDirectory = startDirectory; }
   public String getParameters() { return parameters; }
   public void setParameters(String parameters) { this.parameters = parameters; }
   public String getPublisher() { return publisher; }
   public void setPublisher(String publisher) { this.publisher = publisher; }
   public String getVersion() { return version; }
   public void setVersion(String version) { this.version = version; }
   public Map<String, String> getExtensions() { return extensions; }
   public void setExtensions(Map<String, String> extensions) { this.extensions = extensions; }
   public boolean isRegisteredExtensionsAutoUpdate() { return registeredExtensionsAutoUpdate; }
   public void setRegisteredExtensionsAutoUpdate(boolean v) { this.registeredExtensionsAutoUpdate = v; }
   public List<OtherFileType> getOtherFileTypes() { return otherFileTypes; }
   public void setOtherFileTypes(List<OtherFileType> otherFileTypes) { this.otherFileTypes = otherFileTypes; }
   public boolean isOtherFileTypesAutoUpdate() { return otherFileTypesAutoUpdate; }
   public void setOtherFileTypesAutoUpdate(boolean v) { this.otherFileTypesAutoUpdate = v; }
   /** True where both a pattern and a count of the affinity rule are set. */
   public boolean isAppAffinityRuleDefined() {
      return appAffinityPattern != null && !appAffinityPattern.trim().isEmpty()
            && appAffinityCount != null && !appAffinityCount.trim().isEmpty();
   }

   public String getAppAffinityCount() { return appAffinityCount; }
   public void setAppAffinityCount(String appAffinityCount) { this.appAffinityCount = appAffinityCount; }
   public String getAppAffinityPattern() { return appAffinityPattern; }
   public void setAppAffinityPattern(String appAffinityPattern) { this.appAffinityPattern = appAffinityPattern; }
   public String getAppShortcutId() { return appShortcutId; }
   public void setAppShortcutId(String appShortcutId) { this.appShortcutId = appShortcutId; }
   public Boolean getAppLaunchLimitEnabled() { return appLaunchLimitEnabled; }
   public void setAppLaunchLimitEnabled(Boolean appLaunchLimitEnabled) { this.appLaunchLimitEnabled = appLaunchLimitEnabled; }
}
