package com.vmware.vdi.commonobjects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An application an agent found installed on its machine (the list-applications reply): where it
 * runs from, its name, publisher and version, its icons by hash, the file extensions and other
 * file types it opens.
 */
public class InstalledApplication {

   private String executablePath;
   private String displayName;
   private String publisher;
   private String version;
   private List<String> iconIds = new ArrayList<String>();
   private Map<String, String> extensions = new HashMap<String, String>();
   private List<OtherFileType> otherFileTypes = new ArrayList<OtherFileType>();

   public String getExecutablePath() { return executablePath; }
   public void setExecutablePath(String executablePath) { this.executablePath = executablePath; }
   public String getDisplayName() { return displayName; }
   public void setDisplayName(String displayName) { this.displayName = displayName; }
   public String getPublisher() { return publisher; }
   public void setPublisher(String publisher) { this.publisher = publisher; }
   public String getVersion() { return version; }
   public void setVersion(String version) { this.version = version; }
   public List<String> getIconIds() { return iconIds; }
   public void setIconIds(List<String> iconIds) { this.iconIds = iconIds; }
   /** File extension to its description. */
   public Map<String, String> getExtensions() { return extensions; }
   public void setExtensions(Map<String, String> extensions) { this.extensions = extensions; }
   public List<OtherFileType> getOtherFileTypes() { return otherFileTypes; }
   public void setOtherFileTypes(List<OtherFileType> otherFileTypes) { this.otherFileTypes = otherFileTypes; }

   @Override
   public String toString() {
      return displayName + " [" + executablePath + ", " + publisher + ", " + version + ", icons " + iconIds
            + ", extensions " + extensions.keySet() + ", other file types " + otherFileTypes + "]";
   }
}
