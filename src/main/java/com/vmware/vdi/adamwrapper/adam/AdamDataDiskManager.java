/*
 * Maps pae-DataDisk entries under the context's data disk base DN to DataDisk objects and back
 * through the AdamEntityManager hooks, keyed by the disk id. Lookups filter on a single attribute,
 * such as the owning VM DN, the vCenter DN, the user SID or the admin folder DN. For VM and
 * vCenter lookups, the id is first turned into a DN by the matching manager. Deletion is recorded
 * by rewriting the disk type attribute to DELETING rather than removing the entry.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DataDisk.DataDiskType;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Date;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamDataDiskManager extends AdamEntityManager<DataDisk> {

   public static final String ATTR_DATASTOREPATH = "pae-DataDiskDatastorePath";
   public static final String ATTR_USERSID = "pae-DataDiskUserSIDString";
   public static final String ATTR_DNOF = "pae-DataDiskDNOf";
   public static final String ATTR_LASTPOOLDN = "pae-DataDiskLastPoolDN";
   public static final String ATTR_DISKTYPE = "pae-DataDiskType";
   public static final String ATTR_CONTROLLERTYPE = "pae-DataDiskControllerType";
   private static final String ATTR_ADMIN_FOLDER_DN = "pae-AdminFolderDN";
   private static final String ATTR_VC_DN = "pae-VCDN";
   private static final String ATTR_DATACENTER = "pae-DataDiskDataCenter";
   private static final String ATTR_LAST_ARCHIVE_TIME = "pae-DataDiskLastArchiveTime";
   private static final String ATTR_OPERATION_ERROR = "pae-DataDiskOperationError";

   private static AdamDataDiskManager instance = new AdamDataDiskManager();
   /**
    * Built once in the constructor from every DataDiskType value plus UNATTACHED. deserialize,
    * serialize and markForDelete all share this one mapping between stored strings and enum
    * values.
    */
   private StateConverter<DataDiskType> dataDiskTypeConverter = null;

   private AdamDataDiskManager() {
      this.dataDiskTypeConverter = new StateConverter<>(DataDiskType.values(), DataDiskType.UNATTACHED);
   }

   public static AdamDataDiskManager getInstance() {
      return instance;
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-DataDisk");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getDataDiskBaseDN();
   }

   @Override
   protected String getEntityId(DataDisk dd) {
      return dd.getId();
   }

   /**
    * Disk type goes through the shared converter, the archive time is read as a Date, and
    * objectGUID is read as bytes and converted to its string form. All fourteen values go straight
    * to the DataDisk constructor.
    */
   @Override
   protected DataDisk deserialize(Attributes attributes) throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      String description = getAttribute(attributes, "Description");
      String datastorePath = getAttribute(attributes, ATTR_DATASTOREPATH);
      DataDiskType diskType = this.dataDiskTypeConverter.getState(getAttribute(attributes, ATTR_DISKTYPE));
      String controllerType = getAttribute(attributes, ATTR_CONTROLLERTYPE);
      String dnOf = getAttribute(attributes, ATTR_DNOF);
      String lastPoolDN = getAttribute(attributes, ATTR_LASTPOOLDN);
      String userSID = getAttribute(attributes, ATTR_USERSID);
      String vcDN = getAttribute(attributes, ATTR_VC_DN);
      String dataCenter = getAttribute(attributes, ATTR_DATACENTER);
      String diskError = getAttribute(attributes, ATTR_OPERATION_ERROR);
      Date lastArchiveTime = getDateAttr(attributes, ATTR_LAST_ARCHIVE_TIME);
      String adminFolderDn = getAttribute(attributes, ATTR_ADMIN_FOLDER_DN);
      byte[] guidBytes = getByteArrayAttr(attributes, "objectGUID");
      String objectGUID = Utility.convertToObjectGUID(guidBytes);

      return new DataDisk(id, description, diskType, controllerType, datastorePath,
         lastPoolDN, dnOf, userSID, vcDN, dataCenter, diskError, lastArchiveTime, adminFolderDn, objectGUID);
   }

   /**
    * Lists the attributes a read needs; each one deserialize reads appears here, so adding a field
    * means updating both.
    */
   @Override
   protected String[] getEntityAttributes() {
      return new String[] { "CN", "Description", ATTR_DATASTOREPATH, ATTR_CONTROLLERTYPE,
                            ATTR_DISKTYPE, ATTR_DNOF, ATTR_LASTPOOLDN, ATTR_USERSID,
                            ATTR_VC_DN, ATTR_DATACENTER, ATTR_OPERATION_ERROR,
                            ATTR_LAST_ARCHIVE_TIME, ATTR_ADMIN_FOLDER_DN, "objectGUID" };
   }

   /**
    * CN and objectGUID are not written here; the id comes from getEntityId. The disk type is
    * written as the converter's string for the enum value.
    */
   @Override
   protected Attributes serialize(DataDisk dd) {
      Attributes attributes = new BasicAttributes(true);

      addAttribute(attributes, "Description", dd.getDescription());
      addAttribute(attributes, ATTR_DATASTOREPATH, dd.getDatastorePath());
      addAttribute(attributes, ATTR_CONTROLLERTYPE, dd.getControllerType());
      addAttribute(attributes, ATTR_DISKTYPE, this.dataDiskTypeConverter.getString(dd.getDiskType()));
      addAttribute(attributes, ATTR_LASTPOOLDN, dd.getLastPoolDN());
      addAttribute(attributes, ATTR_USERSID, dd.getUserSID());
      addAttribute(attributes, ATTR_VC_DN, dd.getVcDN());
      addAttribute(attributes, ATTR_DATACENTER, dd.getDataCenter());
      addAttribute(attributes, ATTR_OPERATION_ERROR, dd.getDiskError());
      addAttribute(attributes, ATTR_LAST_ARCHIVE_TIME, dd.getLastArchiveTime());
      addAttribute(attributes, ATTR_ADMIN_FOLDER_DN, dd.getAdminFolderDN());
      return attributes;
   }

   /**
    * The VM id is first turned into its DN through AdamVMManager. Disks are then matched by
    * pae-DataDiskDNOf holding that DN.
    */
   public List<DataDisk> getByVMId(VDIContext ctx, String vmId) throws ADAMServerException {
      String vmDN = AdamVMManager.getInstance().getDN(ctx, vmId);
      return search(ctx, ATTR_DNOF, vmDN);
   }

   /**
    * Same two-step lookup as getByVMId, resolving the vCenter id to a DN and matching pae-VCDN.
    */
   public List<DataDisk> getByVcId(VDIContext ctx, String vcId) throws ADAMServerException {
      String vcDN = AdamVCManager.getInstance().getDN(ctx, vcId);
      return search(ctx, ATTR_VC_DN, vcDN);
   }

   /**
    * The SID is matched directly against pae-DataDiskUserSIDString, with no DN lookup.
    */
   public List<DataDisk> getByUserSid(VDIContext ctx, String sid) throws ADAMServerException {
      return search(ctx, ATTR_USERSID, sid);
   }

   public List<DataDisk> getByFolderDN(VDIContext ctx, String folderDN) throws ADAMServerException {
      return search(ctx, ATTR_ADMIN_FOLDER_DN, folderDN);
   }

   public void updateFolderDN(VDIContext ctx, String dataDiskId, String folderDN) throws ADAMServerException {
      replace(ctx, dataDiskId, ATTR_ADMIN_FOLDER_DN, folderDN);
   }

   /**
    * Each id gets its own replace call, so writes are not atomic. If the third id fails, the first
    * two stay marked DELETING and the rest are skipped. An empty list does nothing, and a null
    * list throws NullPointerException.
    */
   public void markForDelete(VDIContext ctx, List<String> idList) throws ADAMServerException {
      for(String id : idList) {
         replace(ctx, id, ATTR_DISKTYPE,
            this.dataDiskTypeConverter.getString(DataDiskType.DELETING));
      }
   }

   /**
    * Single-id form of the list version, with the same DELETING string.
    */
   public void markForDelete(VDIContext ctx, String id) throws ADAMServerException {
      replace(ctx, id, ATTR_DISKTYPE,
         this.dataDiskTypeConverter.getString(DataDiskType.DELETING));
   }
}
