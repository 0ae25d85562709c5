package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPrepareVsanForVcsaSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;

/**
 * VsanPrepareVsanForVcsaSpec data object implementation.
 */
public class VsanPrepareVsanForVcsaSpecImpl extends DynamicDataImpl implements VsanPrepareVsanForVcsaSpec {

   /**
    * This is kept at 1. Changing it makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;

   private DiskMappingCreationSpec vsanDiskMappingCreationSpec;
   private DataEfficiencyConfig vsanDataEfficiencyConfig;
   /**
    * taskId is carried as given, and its format is not checked here.
    */
   private String taskId;
   private EncryptionInfo vsanDataEncryptionConfig;

   /**
    * Default constructor of <code>VsanPrepareVsanForVcsaSpec</code>.
    */
   public VsanPrepareVsanForVcsaSpecImpl() {
   }

   /**
    *  Constructor with parameters of <code>VsanPrepareVsanForVcsaSpec</code>.
    *
    */
   public VsanPrepareVsanForVcsaSpecImpl(DiskMappingCreationSpec vsanDiskMappingCreationSpec,
                                         DataEfficiencyConfig vsanDataEfficiencyConfig,
                                         String taskId,
                                         EncryptionInfo vsanDataEncryptionConfig) {
      // The arguments are stored by reference with no null checks, so any of the four may be null.
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
      this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
      this.taskId = taskId;
      this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "vsanDiskMappingCreationSpec" of WSDL. 
    *
    * @return vsanDiskMappingCreationSpec, optional.
    */
   public DiskMappingCreationSpec getVsanDiskMappingCreationSpec() {
      return this.vsanDiskMappingCreationSpec;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "vsanDiskMappingCreationSpec" of WSDL.
    *
    * @param vsanDiskMappingCreationSpec optional.
    */
   public void setVsanDiskMappingCreationSpec(DiskMappingCreationSpec vsanDiskMappingCreationSpec) {
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "vsanDataEfficiencyConfig" of WSDL. 
    *
    * @return vsanDataEfficiencyConfig, optional.
    */
   public DataEfficiencyConfig getVsanDataEfficiencyConfig() {
      return this.vsanDataEfficiencyConfig;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "vsanDataEfficiencyConfig" of WSDL.
    *
    * @param vsanDataEfficiencyConfig optional.
    */
   public void setVsanDataEfficiencyConfig(DataEfficiencyConfig vsanDataEfficiencyConfig) {
      this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "taskId" of WSDL. 
    *
    * @return taskId, optional.
    */
   public String getTaskId() {
      return this.taskId;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "taskId" of WSDL.
    *
    * @param taskId optional.
    */
   public void setTaskId(String taskId) {
      this.taskId = taskId;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "vsanDataEncryptionConfig" of WSDL. 
    *
    * @return vsanDataEncryptionConfig, optional.
    */
   public EncryptionInfo getVsanDataEncryptionConfig() {
      return this.vsanDataEncryptionConfig;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "vsanDataEncryptionConfig" of WSDL.
    *
    * @param vsanDataEncryptionConfig optional.
    */
   public void setVsanDataEncryptionConfig(EncryptionInfo vsanDataEncryptionConfig) {
      this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 240 only sizes the first buffer; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanPrepareVsanForVcsaSpec) {\n");
              // The order is dynamicType, then dynamicProperty, then the four spec fields in
              // declaration order.
              objString.append("   ").append("dynamicType = ").append(getDynamicType());  objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      objString.append("   ").append("vsanDiskMappingCreationSpec = ");
      if (getVsanDiskMappingCreationSpec() == null) {
         objString.append("null");
      } else {
         // Single nested objects are indented with false, unlike array elements, which use true. A
         // null one takes the branch above and prints null.
         objString.append(StringUtil.indent("" + getVsanDiskMappingCreationSpec(), false));
      }
         objString.append(",\n");
      objString.append("   ").append("vsanDataEfficiencyConfig = ");
      if (getVsanDataEfficiencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanDataEfficiencyConfig(), false));
      }
         objString.append(",\n");
      // The value is appended without quotes, so a null taskId looks the same as the string
      // "null".
      objString.append("   ").append("taskId = ").append(getTaskId());  objString.append(",\n");
      objString.append("   ").append("vsanDataEncryptionConfig = ");
      if (getVsanDataEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanDataEncryptionConfig(), false));
      }
         // This is the last field, so it closes with "\n" only. A field added after
         // vsanDataEncryptionConfig must change this to ",\n".
         objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
