/*
 * Holds the result for one disk as a mutable record: a disk object, a state string, a UUID string
 * and an error. Each is set by the four-argument constructor or its setter and read back unchanged
 * by its getter. Nothing is checked or copied, so any field may be null and the stored objects are
 * the caller's own references.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;

public
class DiskResultImpl
   extends DynamicDataImpl
   implements DiskResult {

   private static final long serialVersionUID = 1L;

   private ScsiDisk disk;
   private String state;
   private String vsanUuid;
   private Exception error;

   /**
    * Leaves all four fields null until the setters fill them.
    */
   public DiskResultImpl() {}

   public DiskResultImpl(
      ScsiDisk disk,
      String state,
      String vsanUuid,
      Exception error) {
        this.disk = disk;
        this.state = state;
        this.vsanUuid = vsanUuid;
        this.error = error;
   }

   public ScsiDisk getDisk() {
      return this.disk;
   }

   public void setDisk(ScsiDisk disk) {
      this.disk = disk;
   }

   public String getState() {
      return this.state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public String getVsanUuid() {
      return this.vsanUuid;
   }

   public void setVsanUuid(String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.DiskResultImpl");
      objString.append(":\n");
      objString.append("disk = ");
      if (this.disk == null) {
         objString.append("null");
      } else {
         objString.append(this.disk.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.disk.hashCode()));
      }
      objString.append(",\n");
      objString.append("state = ");
      objString.append(this.state);
      objString.append(",\n");
      objString.append("vsanUuid = ");
      objString.append(this.vsanUuid);
      objString.append(",\n");
      objString.append("error = ");
      if (this.error == null) {
         objString.append("null");
      } else {
         objString.append(this.error.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.error.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
