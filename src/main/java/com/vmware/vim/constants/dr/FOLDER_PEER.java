/*
 * Builds dotted path strings for the dynamicType, site and folder fields of a DrFolderPeer below a
 * base path. FOLDER uses it with the base "peer".
 */
package com.vmware.vim.constants.dr;

public final class FOLDER_PEER {
   public static final String NS_TYPE_ = "dr0:DrFolderPeer";
   public static final String TYPE_ = "DrFolderPeer";
   public final String DYNAMIC_TYPE;
   public final String SITE;
   public final String FOLDER;

   public FOLDER_PEER(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.SITE = path + ".site";
      this.FOLDER = path + ".folder";
   }
}
