/*
 * Describes a datastore on top of the general datastore info kept by Datastore_Impl.InfoImpl,
 * adding two RDM file size limits and a VmfsVolume. The full constructor passes the eight general
 * values to the superclass and keeps the last three itself. The no-argument constructor leaves
 * those three null so setters can fill them later. The getters and setters read and write the
 * fields with no checks, so any of the three may be null. toString prints the inherited properties
 * and then these three, in a fixed order, as a multi-line block in braces.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * 
 * <pre>
 * vim.host.VmfsDatastoreInfo
 * 
 * <span>The VmfsDatastoreInfo data object is data describing a VMFS datastore.</span>
 * 
 * </pre>
 *
 */
public class VmfsDatastoreInfoImpl extends Datastore_Impl.InfoImpl implements VmfsDatastoreInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed rather than primitive, so an unset limit stays null, and toString then prints it as
    * "null".
    */
   private Long maxPhysicalRDMFileSize;

   private Long maxVirtualRDMFileSize;

   /**
    * Held by reference: changes made through the object returned by getVmfs show up in this info
    * too.
    */
   private VmfsVolume vmfs;

   public VmfsDatastoreInfoImpl() {
   }

   public VmfsDatastoreInfoImpl(String name, String url, long freeSpace, long maxFileSize,
      Long maxVirtualDiskCapacity, Long maxMemoryFileSize, Calendar timestamp, String containerId,
      Long maxPhysicalRDMFileSize, Long maxVirtualRDMFileSize, VmfsVolume vmfs) {
      // Forwards the first eight arguments unchanged to the superclass; freeSpace and maxFileSize
      // are primitive long, so unlike the Long limits they can never be null.
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize, timestamp, containerId);
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
      this.vmfs = vmfs;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreInfo.maxPhysicalRDMFileSize
    * 
    * <span>The maximum file size for mounting physical Raw Disk Mapping (RDM)
    *       volumes.</span>
    * 
    * 
    * </pre>
    */
   public Long getMaxPhysicalRDMFileSize() {
      return this.maxPhysicalRDMFileSize;
   }

   public void setMaxPhysicalRDMFileSize(Long maxPhysicalRDMFileSize) {
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreInfo.maxVirtualRDMFileSize
    * 
    * <span>The maximum file size for mounting virtual Raw Disk Mapping (RDM)
    *       volumes.</span>
    * 
    * 
    * </pre>
    */
   public Long getMaxVirtualRDMFileSize() {
      return this.maxVirtualRDMFileSize;
   }

   public void setMaxVirtualRDMFileSize(Long maxVirtualRDMFileSize) {
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreInfo.vmfs
    * 
    * <span>vim.host.VmfsVolume represents the metadata of a VMFS.</span>
    * 
    * 
    * </pre>
    */
   public VmfsVolume getVmfs() {
      return this.vmfs;
   }

   public void setVmfs(VmfsVolume vmfs) {
      this.vmfs = vmfs;
   }


   public String toString() {
      // 520 is only the starting capacity; the builder grows if the text runs longer, so the
      // number affects allocation, not output.
      StringBuilder sb = new StringBuilder(520);
      sb.append("(vim.host.VmfsDatastoreInfo) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the opening line and a
      // closing bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ");
            sb.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // Puts a comma after every element but the last: with two elements, i = 0 gets one and
            // i = 1 does not.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("name = ");
      sb.append(this.getName());
      sb.append(",\n");
      sb.append("   ");
      sb.append("url = ");
      sb.append(this.getUrl());
      sb.append(",\n");
      sb.append("   ");
      sb.append("freeSpace = ");
      sb.append(this.getFreeSpace());
      sb.append(",\n");
      sb.append("   ");
      sb.append("maxFileSize = ");
      sb.append(this.getMaxFileSize());
      sb.append(",\n");
      sb.append("   ");
      sb.append("maxVirtualDiskCapacity = ");
      sb.append(this.getMaxVirtualDiskCapacity());
      sb.append(",\n");
      sb.append("   ");
      sb.append("maxMemoryFileSize = ");
      sb.append(this.getMaxMemoryFileSize());
      sb.append(",\n");
      sb.append("   ");
      sb.append("timestamp = ");
      sb.append(this.getTimestamp());
      sb.append(",\n");
      sb.append("   ");
      sb.append("containerId = ");
      sb.append(this.getContainerId());
      // Each field line ends with a comma and newline except the final vmfs line, which ends with
      // a bare newline before the closing brace.
      sb.append(",\n");
      sb.append("   ");
      sb.append("maxPhysicalRDMFileSize = ");
      sb.append(this.getMaxPhysicalRDMFileSize());
      sb.append(",\n");
      sb.append("   ");
      sb.append("maxVirtualRDMFileSize = ");
      sb.append(this.getMaxVirtualRDMFileSize());
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmfs = ");
      // A single nested object goes through StringUtil.indent with false, whereas array elements
      // above pass true.
      if (this.getVmfs() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(this.getVmfs() + "", false));
      }
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
