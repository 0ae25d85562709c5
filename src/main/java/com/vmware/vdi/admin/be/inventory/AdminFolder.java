package com.vmware.vdi.admin.be.inventory;

import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.AdamFolder.ContentType;

import java.util.Collections;
import java.util.List;

/**
 * An administration folder as the console shows it: the directory folder, its id (the OU, "/"
 * for the root) and whether anything is filed in it.
 */
public class AdminFolder {
   private final AdamFolder folder;

   public AdminFolder(AdamFolder folder) {
      this.folder = folder;
   }

   public String getId() {
      return folder.getOu();
   }

   public String getDn() {
      return folder.getDn();
   }

   public String getDescription() {
      return folder.getDescription();
   }

   public List<ContentType> getContentTypes() {
      List<ContentType> types = folder.getContentTypes();
      return types == null ? Collections.<ContentType>emptyList() : types;
   }

   /** True when no pool, machine, disk or endpoint names this folder. */
   public boolean isEmptyFolder() {
      List<String> members = folder.getMemberDNs();
      return members == null || members.isEmpty();
   }
}
