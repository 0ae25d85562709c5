package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Disk resulting from a disk management operation, its current state,
 * the VMware Virtual SAN UUID that is assigned to the disk and any error
 * encountered while operating on it.
 */
@versionClass(version9.class)
@wsdlName("VsanHostDiskResult")
@data
@propertyOrder({"disk", "state", "vsanUuid", "error"})
public interface DiskResult extends DynamicData {
   /**
    * State of a disk considered for disk management operations.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostDiskResultState")
   public enum State {

      /**
       * Disk is used by VMware Virtual SAN.
       */
      inUse,

      /**
       * Disk is eligible for use by VMware Virtual SAN.
       */
      eligible,

      /**
       * Disk is ineligible for use by VMware Virtual SAN.
       */
      ineligible,;
   }

   /**
    * Disk, uniquely identified by its identifier such as "
    * <code>naa."</code>, "
    * <code>mpx."</code>, "
    * <code>t10."</code>.
    *
    * @return The value of property <code>disk</code>.
    */
   @versionClass(version9.class)
   public ScsiDisk getDisk();

   /**
    * Disk, uniquely identified by its identifier such as "
    * <code>naa."</code>, "
    * <code>mpx."</code>, "
    * <code>t10."</code>.
    *
    * @param disk New value of property <code>disk</code>.
    */
   @versionClass(version9.class)
   public void setDisk(ScsiDisk disk);

   /**
    * State of the disk.
    *
    * @return The value of property <code>state</code>.
    */
   @versionClass(version9.class)
   public java.lang.String getState();

   /**
    * State of the disk.
    *
    * @param state New value of property <code>state</code>.
    */
   @versionClass(version9.class)
   public void setState(java.lang.String state);

   /**
    * On-disk format UUID.
    *
    * @return The value of property <code>vsanUuid</code>.
    */
   @optional
   @versionClass(version9.class)
   public java.lang.String getVsanUuid();

   /**
    * On-disk format UUID.
    *
    * @param vsanUuid New value of property <code>vsanUuid</code>.
    */
   @optional
   @versionClass(version9.class)
   public void setVsanUuid(java.lang.String vsanUuid);

   /**
    * Exception if encountered while operating on disk.
    *
    * @return The value of property <code>error</code>.
    */
   @optional
   @versionClass(version9.class)
   public java.lang.Exception getError();

   /**
    * Exception if encountered while operating on disk.
    *
    * @param error New value of property <code>error</code>.
    */
   @optional
   @versionClass(version9.class)
   public void setError(java.lang.Exception error);
}
