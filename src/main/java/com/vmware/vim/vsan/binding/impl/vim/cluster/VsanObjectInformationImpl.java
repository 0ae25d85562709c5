/*
 * Holds what is reported about one object: its directory name and uuid, a health string, policy
 * key/value attributes, profile uuid and generation id, a compliance result and a data protection
 * health string. All eight fields are plain references, set through the full constructor or the
 * setters and read back through the getters. Nothing is validated or derived, so the getters
 * return exactly what was last stored, null included. toString prints the inherited dynamic
 * fields, then each field in declaration order, in the same indented layout the other binding
 * classes here use.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;

/**
 * DynamicDataImpl provides the dynamicType and dynamicProperty values that toString prints before
 * this class's fields.
 */
public class VsanObjectInformationImpl extends DynamicDataImpl
   implements VsanObjectInformation {
   /**
    * A constant serialization version, so serialization does not depend on a computed one.
    */
   private static final long serialVersionUID = 1L;

   private String directoryName;
   private String vsanObjectUuid;
   private String vsanHealth;
   /**
    * The only array field; it may be null, empty, or hold null entries, and toString prints each
    * of those cases differently.
    */
   private KeyValue[] policyAttributes;
   private String spbmProfileUuid;
   private String spbmProfileGenerationId;
   /**
    * A nested object rather than a string, so toString indents its own multi-line dump instead of
    * appending it directly.
    */
   private StorageComplianceResult spbmComplianceResult;
   private String vsanDataProtectionHealth;

   /**
    * Default constructor.
    */
   public VsanObjectInformationImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public VsanObjectInformationImpl(String directoryName,
      String vsanObjectUuid, String vsanHealth,
      KeyValue[] policyAttributes, String spbmProfileUuid,
      String spbmProfileGenerationId,
      StorageComplianceResult spbmComplianceResult,
      String vsanDataProtectionHealth) {
      // The fields are assigned in parameter order with no copying; the policyAttributes array
      // stays shared with the caller.
      this.directoryName = directoryName;
      this.vsanObjectUuid = vsanObjectUuid;
      this.vsanHealth = vsanHealth;
      this.policyAttributes = policyAttributes;
      this.spbmProfileUuid = spbmProfileUuid;
      this.spbmProfileGenerationId = spbmProfileGenerationId;
      this.spbmComplianceResult = spbmComplianceResult;
      this.vsanDataProtectionHealth = vsanDataProtectionHealth;
   }

   /**
    * Get the directoryName value.
    *
    * @return the directoryName.
    */
   @Override
   public String getDirectoryName() {
      return this.directoryName;
   }

   /**
    * Set the directoryName value.
    *
    * @param directoryName The directoryName.
    */
   @Override
   public void setDirectoryName(String directoryName) {
      this.directoryName = directoryName;
   }

   /**
    * Get the vsanObjectUuid value.
    *
    * @return the vsanObjectUuid.
    */
   @Override
   public String getVsanObjectUuid() {
      return this.vsanObjectUuid;
   }

   /**
    * Set the vsanObjectUuid value.
    *
    * @param vsanObjectUuid The vsanObjectUuid.
    */
   @Override
   public void setVsanObjectUuid(String vsanObjectUuid) {
      this.vsanObjectUuid = vsanObjectUuid;
   }

   /**
    * Get the vsanHealth value.
    *
    * @return the vsanHealth.
    */
   @Override
   public String getVsanHealth() {
      return this.vsanHealth;
   }

   /**
    * Set the vsanHealth value.
    *
    * @param vsanHealth The vsanHealth.
    */
   @Override
   public void setVsanHealth(String vsanHealth) {
      this.vsanHealth = vsanHealth;
   }

   /**
    * Get the policyAttributes value.
    *
    * @return the policyAttributes.
    */
   @Override
   public KeyValue[] getPolicyAttributes() {
      // Hands back the stored array itself, so changes made to it by the caller change this
      // object.
      return this.policyAttributes;
   }

   /**
    * Set the policyAttributes value.
    *
    * @param policyAttributes The policyAttributes.
    */
   @Override
   public void setPolicyAttributes(KeyValue[] policyAttributes) {
      // Stores the given array or null as it is; a later toString reflects its contents at that
      // moment, not when it was set.
      this.policyAttributes = policyAttributes;
   }

   /**
    * Get the spbmProfileUuid value.
    *
    * @return the spbmProfileUuid.
    */
   @Override
   public String getSpbmProfileUuid() {
      return this.spbmProfileUuid;
   }

   /**
    * Set the spbmProfileUuid value.
    *
    * @param spbmProfileUuid The spbmProfileUuid.
    */
   @Override
   public void setSpbmProfileUuid(String spbmProfileUuid) {
      this.spbmProfileUuid = spbmProfileUuid;
   }

   /**
    * Get the spbmProfileGenerationId value.
    *
    * @return the spbmProfileGenerationId.
    */
   @Override
   public String getSpbmProfileGenerationId() {
      return this.spbmProfileGenerationId;
   }

   /**
    * Set the spbmProfileGenerationId value.
    *
    * @param spbmProfileGenerationId The spbmProfileGenerationId.
    */
   @Override
   public void setSpbmProfileGenerationId(String spbmProfileGenerationId) {
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   /**
    * Get the spbmComplianceResult value.
    *
    * @return the spbmComplianceResult.
    */
   @Override
   public StorageComplianceResult getSpbmComplianceResult() {
      return this.spbmComplianceResult;
   }

   /**
    * Set the spbmComplianceResult value.
    *
    * @param spbmComplianceResult The spbmComplianceResult.
    */
   @Override
   public void setSpbmComplianceResult(StorageComplianceResult spbmComplianceResult) {
      this.spbmComplianceResult = spbmComplianceResult;
   }

   /**
    * Get the vsanDataProtectionHealth value.
    *
    * @return the vsanDataProtectionHealth.
    */
   @Override
   public String getVsanDataProtectionHealth() {
      return this.vsanDataProtectionHealth;
   }

   /**
    * Set the vsanDataProtectionHealth value.
    *
    * @param vsanDataProtectionHealth The vsanDataProtectionHealth.
    */
   @Override
   public void setVsanDataProtectionHealth(String vsanDataProtectionHealth) {
      this.vsanDataProtectionHealth = vsanDataProtectionHealth;
   }

   @Override
   public String toString() {
      // 400 is an initial capacity only; a longer dump just grows the builder.
      StringBuilder objString = new StringBuilder(400);

      objString.append("(vim.cluster.VsanObjectInformation) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("directoryName = ");
      objString.append(getDirectoryName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanObjectUuid = ");
      objString.append(getVsanObjectUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanHealth = ");
      objString.append(getVsanHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("policyAttributes = ");
      // A null policyAttributes array prints null. Otherwise each KeyValue goes on its own
      // six-space-indented line, with commas between entries. With one entry the output is
      // "(vim.KeyValue) [\n      E\n   ]", with no comma.
      if (getPolicyAttributes() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getPolicyAttributes().length; i++) {
            objString.append("      ");
            // Adding the element to the empty string turns a null entry into the text null before
            // indent sees it.
            objString.append(StringUtil.indent(""
               + getPolicyAttributes()[i], true));
            if (i < getPolicyAttributes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("spbmProfileUuid = ");
      // The plain string fields rely on StringBuilder.append writing null for a null String, so
      // they carry no explicit check.
      objString.append(getSpbmProfileUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spbmProfileGenerationId = ");
      objString.append(getSpbmProfileGenerationId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spbmComplianceResult = ");
      // A null compliance result prints null; otherwise its text goes to indent with false, while
      // list elements are passed true.
      if (getSpbmComplianceResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
            + getSpbmComplianceResult(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanDataProtectionHealth = ");
      objString.append(getVsanDataProtectionHealth());
      // As the last field, vsanDataProtectionHealth ends with a bare newline, so no comma comes
      // before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
