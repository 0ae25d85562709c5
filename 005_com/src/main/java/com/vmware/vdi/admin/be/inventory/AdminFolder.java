package com.vmware.vdi.admin.be.inventory;

import com.vmware.vdi.adamwrapper.objects.AdamFolder;

import java.util.List;

/**
 * A folder of the administration inventory: the directory's folder entry as the console sees it,
 * with the folder id that the console and the permission checks use. The root container's id is
 * "/"; any other folder's id is its OU (the id AdamFolderManager builds the folder's DN from).
 */
public class AdminFolder extends AdamFolder {

   public static final String ROOT_ID = "/";

   private final String id;

   public AdminFolder(AdamFolder folder, boolean root) {
      super(folder.getOu(), folder.getDn(), folder.getDescription(), folder.getMemberDNs(),
            folder.getContentTypes(), folder.getObjectGUID());
      this.id = root ? ROOT_ID : folder.getOu();
   }

   public String getId() {
      return id;
   }

   /**
    * A folder is empty when no pool, machine or other entry is filed in it.
    */
   public boolean isEmptyFolder() {
      List<String> members = getMemberDNs();
      return members == null || members.isEmpty();
   }

   public boolean hasContent(ContentType contentType) {
      List<ContentType> types = getContentTypes();
      return types != null && types.contains(contentType);
   }
}
