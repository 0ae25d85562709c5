package com.vmware.vide.vlogbrowser.core;

import com.vmware.vide.vlogbrowser.core.model.LogSystemType;
import com.vmware.vide.vlogbrowser.core.model.LogxFile;

/**
 * Knows the log formats and which of them fit a host or a log bundle.
 */
public interface ILogBrowserManager {
   void setRecentHost(String host);

   /** format is "category/name" or a package label such as "[vm-support Log Package]". */
   void setRecentHostFormat(String host, String format);

   /** all: every known format; otherwise the one last used on host (every one if none was). */
   LogxFile[] getLogFormatsByHost(String host, boolean all) throws Exception;

   /**
    * The system type whose live log is in the bundle, its dir being the bundle's top folder (or
    * host when the logs are at the top); null when none is found.
    */
   LogSystemType getTgzFileType(String host, String tgzFilepath) throws Exception;

   /** The formats of that system type that have files in the bundle. */
   LogxFile[] getLogFormatsByHosttype(LogSystemType systemType, String tgzFilepath)
         throws Exception;
}
