package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsExtent;

/**
 * Describes one extent by partition, path, volume uuid, position and block range, plus a reason
 * string. All fields are mutable and unchecked.
 */
public class UnresolvedVmfsExtentImpl extends UnresolvedVmfsExtent {
   private static final long serialVersionUID = 1L;

   public UnresolvedVmfsExtentImpl() {
   }

   /**
    * Values are stored as given. No check ties startBlock to endBlock, or ordinal to isHeadExtent.
    */
   public UnresolvedVmfsExtentImpl(ScsiDisk.Partition device, String devicePath, String vmfsUuid,
         boolean isHeadExtent, int ordinal, int startBlock, int endBlock, String reason) {
      m_device = device;
      m_devicePath = devicePath;
      m_vmfsUuid = vmfsUuid;
      m_isHeadExtent = isHeadExtent;
      m_ordinal = ordinal;
      m_startBlock = startBlock;
      m_endBlock = endBlock;
      m_reason = reason;
   }

   public ScsiDisk.Partition getDevice() {
      return m_device;
   }

   public void setDevice(ScsiDisk.Partition device) {
      m_device = device;
   }

   private ScsiDisk.Partition m_device;

   public String getDevicePath() {
      return m_devicePath;
   }

   public void setDevicePath(String devicePath) {
      m_devicePath = devicePath;
   }

   private String m_devicePath;

   public String getVmfsUuid() {
      return m_vmfsUuid;
   }

   public void setVmfsUuid(String vmfsUuid) {
      m_vmfsUuid = vmfsUuid;
   }

   private String m_vmfsUuid;

   public boolean isIsHeadExtent() {
      return m_isHeadExtent;
   }

   public void setIsHeadExtent(boolean isHeadExtent) {
      m_isHeadExtent = isHeadExtent;
   }

   private boolean m_isHeadExtent;

   public int getOrdinal() {
      return m_ordinal;
   }

   public void setOrdinal(int ordinal) {
      m_ordinal = ordinal;
   }

   private int m_ordinal;

   public int getStartBlock() {
      return m_startBlock;
   }

   public void setStartBlock(int startBlock) {
      m_startBlock = startBlock;
   }

   /**
    * Block numbers are int, so a value above Integer.MAX_VALUE cannot be held.
    */
   private int m_startBlock;

   public int getEndBlock() {
      return m_endBlock;
   }

   public void setEndBlock(int endBlock) {
      m_endBlock = endBlock;
   }

   private int m_endBlock;

   public String getReason() {
      return m_reason;
   }

   public void setReason(String reason) {
      m_reason = reason;
   }

   private String m_reason;

   @Override
   public String toString() {
      StringBuilder sb;
      // Capacity 320 is a hint for eight fields; longer output just grows the builder.
      sb = new StringBuilder(320);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.UnresolvedVmfsExtentImpl");
      sb.append(":\n");
      sb.append("device = ");
      // The partition is shown by class and hex hashCode; its own fields are not printed.
      if (m_device == null) {
         sb.append("null");
      } else {
         sb.append(m_device.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(m_device.hashCode()));
      }
      sb.append(",\n");
      sb.append("devicePath = ");
      sb.append(m_devicePath);
      sb.append(",\n");
      sb.append("vmfsUuid = ");
      sb.append(m_vmfsUuid);
      sb.append(",\n");
      sb.append("isHeadExtent = ");
      sb.append(m_isHeadExtent);
      sb.append(",\n");
      sb.append("ordinal = ");
      sb.append(m_ordinal);
      sb.append(",\n");
      sb.append("startBlock = ");
      sb.append(m_startBlock);
      sb.append(",\n");
      sb.append("endBlock = ");
      sb.append(m_endBlock);
      sb.append(",\n");
      sb.append("reason = ");
      sb.append(m_reason);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
