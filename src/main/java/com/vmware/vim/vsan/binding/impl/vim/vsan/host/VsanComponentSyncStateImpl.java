package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanComponentSyncState;

/**
 * The Class VsanComponentSyncState
 */
public class VsanComponentSyncStateImpl extends DynamicDataImpl
                                    implements VsanComponentSyncState  {

   /**
    * Sync state of one component: its identifiers, the outstanding byte count, an optional
    * recovery ETA and the reasons for the resync.
    */
   private static final long serialVersionUID = 1L;

   private String uuid;


   private String diskUuid;


   private String hostUuid;


   /**
    * Primitive long, so it can never be absent. The no-arg constructor leaves it at 0, which
    * cannot be told apart from an explicit zero.
    */
   private long bytesToSync;


   /**
    * Boxed Long, unlike bytesToSync, so null can mean no ETA was given, and callers must check
    * before unboxing. The Javadoc gives it in seconds; for example, 90 means a minute and a half.
    */
   private Long recoveryETA;


   /**
    * May be null or empty, and toString prints those two cases differently.
    */
   private String[] reasons;


   /**
    * Instantiates a new instance.
    */
   public VsanComponentSyncStateImpl() {
      super();
   }

   /**
    * Instantiates a new instance.
    *
    * @param uuid
    *           A new value for the <code>uuid</code> property.
    * @param diskUuid
    *           A new value for the <code>diskUuid</code> property.
    * @param hostUuid
    *           A new value for the <code>hostUuid</code> property.
    * @param bytesToSync
    *           A new value for the <code>bytesToSync</code> property.
    * @param recoveryETA
    *           A new value for the <code>recoveryETA</code> property.
    * @param reasons
    *           A new value for the <code>reasons</code> property.
    *
    */
   public VsanComponentSyncStateImpl(
      String uuid,
      String diskUuid,
      String hostUuid,
      long bytesToSync,
      Long recoveryETA,
      String[] reasons) {
      super();

      this.uuid = uuid;
      this.diskUuid = diskUuid;
      this.hostUuid = hostUuid;
      this.bytesToSync = bytesToSync;
      this.recoveryETA = recoveryETA;
      // Strings and the reasons array are kept by reference; nothing is copied or validated.
      this.reasons = reasons;
   }


   /**
    * Gets the component uuid.
    *
    * @return Return the uuid property.
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Sets the component uuid.
    *
    * @param uuid
    *           The uuid property to set.
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Gets the disk on which the component resides
    *
    * @return Return the diskUuid property.
    */
   @Override
   public String getDiskUuid() {
      return this.diskUuid;
   }

   /**
    * Sets the disk on which the component resides
    *
    * @param diskUuid
    *           The diskUuid property to set.
    */
   @Override
   public void setDiskUuid(String diskUuid) {
      this.diskUuid = diskUuid;
   }

   /**
    * Gets the host for the lse group to which the component belongs
    *
    * @return Return the hostUuid property.
    */
   @Override
   public String getHostUuid() {
      return this.hostUuid;
   }

   /**
    * Sets the host for the lse group to which the component belongs
    *
    * @param hostUuid
    *           The hostUuid property to set.
    */
   @Override
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }

   /**
    * Gets total number of bytes to be synced to bring this component up to date.
    *
    * @return Return the bytesToSync property.
    */
   @Override
   public long getBytesToSync() {
      return this.bytesToSync;
   }

   /**
    * Sets total number of bytes to be synced to bring this component up to date.
    *
    * @param bytesToSync
    *           The bytesToSync property to set.
    */
   @Override
   public void setBytesToSync(long bytesToSync) {
      this.bytesToSync = bytesToSync;
   }

   /**
    * Gets the time in seconds until the component is scheduled to be recovered.
    *
    * @return Return the recoveryETA property.
    */
   @Override
   public Long getRecoveryETA() {
      return this.recoveryETA;
   }

   /**
    * Sets the time in seconds until the component is scheduled to be recovered.
    *
    * @param recoveryETA
    *           The recoveryETA property to set.
    */
   @Override
   public void setRecoveryETA(Long recoveryETA) {
      this.recoveryETA = recoveryETA;
   }

   /**
    * Gets the reasons for component being resynced.
    *
    * @return Return the reasons property.
    */
   @Override
   public String[] getReasons() {
      return this.reasons;
   }

   /**
    * Sets the reasons for component being resynced.
    *
    * @param reasons
    *           The reasons property to set.
    */
   @Override
   public void setReasons(String[] reasons) {
      this.reasons = reasons;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 320 is just a starting capacity; longer output still fits.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.host.VsanComponentSyncState) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskUuid = ");
      objString.append(this.getDiskUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostUuid = ");
      objString.append(this.getHostUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bytesToSync = ");
      objString.append(this.getBytesToSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("recoveryETA = ");
      // A null ETA prints as "null" because StringBuilder appends that word for a null object.
      objString.append(this.getRecoveryETA());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reasons = ");
      if (this.getReasons() == null) {
         objString.append("null");
      } else {
         // Reasons are plain strings, so they are appended as they are, without the nested
         // indentation used for object entries. A null entry prints as "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getReasons().length; ++i)
         {
            objString.append("      ");
            objString.append(this.getReasons()[i]);
            if (i < this.getReasons().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }


}
