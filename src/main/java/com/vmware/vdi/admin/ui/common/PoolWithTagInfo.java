package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/** A tag about to leave its last connection server, with the pools (joined names) that still restrict to it. */
public class PoolWithTagInfo implements Serializable {
   private static final long serialVersionUID = 1L;
   private final String tagName;
   private final String desktopNames;

   public PoolWithTagInfo(String tagName, String desktopNames) {
      this.tagName = tagName;
      this.desktopNames = desktopNames;
   }

   public String getTagName() {
      return tagName;
   }

   public String getDesktopNames() {
      return desktopNames;
   }
}
