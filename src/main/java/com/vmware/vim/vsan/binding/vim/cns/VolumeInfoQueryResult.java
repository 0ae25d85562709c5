/*
 * Returned by PersistenceManager.queryVolumeInfoPaginated for one page of a volume query: the
 * datastore URL, a generation number, the VolumeInfo entries of the page, whether more volumes
 * remain, and an optional fault. All five are plain values set by whoever builds the object;
 * nothing here ties hasMoreVolumes to the length of containerVolumes or clears the volumes when a
 * fault is present. toString prints them in the order @propertyOrder names.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/** 
 * Summary/status and set of results of a volume query.
 */
@wsdlName("CnsVolumeInfoQueryResult")
@data
@versionClass(version9.class)
@internal
@propertyOrder({ "datastoreUrl", "generationId", "containerVolumes" ,"hasMoreVolumes", "fault"})
public class VolumeInfoQueryResult extends DynamicDataImpl {
// Fixed serialization ID, kept so that serialized instances stay readable across builds.
private static final long serialVersionUID = 1L;
   
   public String datastoreUrl;
   public long generationId;
   public VolumeInfo[] containerVolumes;
   public boolean hasMoreVolumes;
   // The fault is held as a value rather than thrown, so a result can carry volumes and an error
   // at once; a caller has to check this field as well as catch the declared InvalidArgument.
   public Exception fault;
   
   // Leaves datastoreUrl, containerVolumes and fault null, generationId 0 and hasMoreVolumes
   // false.
   public VolumeInfoQueryResult() {
   }
   
   // Arguments follow the @propertyOrder order; nothing is copied, so the array passed in stays
   // shared with the caller.
   public VolumeInfoQueryResult(
      String datastoreUrl,
      long generationId,
      VolumeInfo[] containerVolumes,
      boolean hasMoreVolumes,
      Exception fault) {
      this.datastoreUrl = datastoreUrl;
      this.generationId = generationId;
      this.containerVolumes = containerVolumes;
      this.hasMoreVolumes = hasMoreVolumes;
      this.fault = fault;
   }
   
   @versionClass(version9.class)
   public String getDatastoreUrl() {
      return datastoreUrl;
   }
   
   @versionClass(version9.class)
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @versionClass(version9.class)   
   public long getGenerationId() {
      return generationId;
   }
   
   @versionClass(version9.class)   
   public void setGenerationId(long generationId) {
      this.generationId = generationId;
   }
   
   @list   
   @optional
   @versionClass(version9.class)
   public VolumeInfo[] getContainerVolumes() {
      return containerVolumes;
   }
   
   @list   
   @optional
   @versionClass(version9.class)
   public void setContainerVolumes(VolumeInfo[] containerVolumes) {
      this.containerVolumes = containerVolumes;
   }
   
   // The is prefix plus the field name gives isHasMoreVolumes, the JavaBean form of a getter for
   // the boolean field hasMoreVolumes.
   @versionClass(version9.class)   
   public boolean isHasMoreVolumes() {
      return hasMoreVolumes;
   }
   
   @versionClass(version9.class)
   public void setHasMoreVolumes(boolean hasMoreVolumes) {
      this.hasMoreVolumes = hasMoreVolumes;
   }
   
   // Only fault and containerVolumes are marked optional; datastoreUrl, generationId and
   // hasMoreVolumes carry no such marker.
   @optional   
   @versionClass(version9.class)   
   public Exception getFault() {
      return fault;
   }
   
   @optional   
   @versionClass(version9.class)   
   public void setFault(Exception fault) {
      this.fault = fault;
   }
   
   /**
    * {@inheritDoc} 
    */
   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows past it when many volumes or a long
      // fault are printed.
      StringBuilder objString = new StringBuilder(280);
      
      objString.append("(vim.cns.VolumeInfoQueryResult) {\n");      
      objString.append("   ").append("dynamicType = ").
         append(getDynamicType()).append(",\n");      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
               getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreUrl = ").
         append(getDatastoreUrl()).append(",\n");
      objString.append("   ").append("generationId = ").
         append(getGenerationId()).append(",\n");
      objString.append("   ").append("containerVolumes = ");
      // A null array prints as null, while an empty array prints the header line followed directly
      // by the closing bracket.
      if (getContainerVolumes() == null) {
         objString.append("null");
      } else {
         objString.append(
            "(vim.cns.VolumeInfo) [\n");
         // Each volume is indented and followed by a comma except the last; for three volumes the
         // test i < 2 adds a comma after indices 0 and 1 only.
         for (int i = 0; i < getContainerVolumes().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" 
               + getContainerVolumes()[i], true));
            if (i < getContainerVolumes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hasMoreVolumes = ").
         append(isHasMoreVolumes()).append(",\n");
      objString.append("   ").append("fault = ");
      // A present fault is printed through its own toString, indented like the other nested
      // values, and being the last property it takes no comma.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }  
      objString.append("\n}");
      
      return objString.toString();
   }
}
