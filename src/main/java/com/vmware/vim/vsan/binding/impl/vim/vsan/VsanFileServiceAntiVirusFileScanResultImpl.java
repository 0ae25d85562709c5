/*
 * Describes one antivirus finding for a file: the file's path and the threat's name, type and
 * identifier, all as strings. It is a mutable data object whose values enter through the
 * constructor or setters and leave through the getters unchanged. toString renders them after the
 * base class's dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/**
 * Implementation of {@link com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAntiVirusFileScanResult}
*/

public class VsanFileServiceAntiVirusFileScanResultImpl
extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements
com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAntiVirusFileScanResult {

   private static final long serialVersionUID = 1L;

   /**
    * The four fields are independent; nothing here requires a threat name when a path is set, so
    * any subset may be null.
    */
   private String filePath;

   private String threatName;

   private String threatType;

   private String threatId;

   /**
    * Creates a new uninitialized instance
   */
   public VsanFileServiceAntiVirusFileScanResultImpl() {
      super();
    }

   /**
    * Creates an instance with specified arguments.
   */
   public VsanFileServiceAntiVirusFileScanResultImpl(
            String filePath,
            String threatName,
            String threatType,
            String threatId) {
      // Runs the base constructor before assigning the four arguments in order; none is checked or
      // trimmed.
      super();
      this.filePath = filePath;
      this.threatName = threatName;
      this.threatType = threatType;
      this.threatId = threatId;
    }

   /** {@inheritDoc} */
   public String getFilePath() {
      return this.filePath;
    }

   /** {@inheritDoc} */
   public void setFilePath(String filePath) {
      this.filePath = filePath;
      }

   /** {@inheritDoc} */
   public String getThreatName() {
      return this.threatName;
    }

   /** {@inheritDoc} */
   public void setThreatName(String threatName) {
      this.threatName = threatName;
      }

   /** {@inheritDoc} */
   public String getThreatType() {
      return this.threatType;
    }

   /** {@inheritDoc} */
   public void setThreatType(String threatType) {
      this.threatType = threatType;
      }

   /** {@inheritDoc} */
   public String getThreatId() {
      return this.threatId;
    }

   /** {@inheritDoc} */
   public void setThreatId(String threatId) {
      this.threatId = threatId;
      }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // The builder starts at 240 characters and grows as needed, for example when paths or
      // dynamic properties are long.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanFileServiceAntiVirusFileScanResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The loop runs zero times for an empty dynamic property array, leaving only the opening
         // line and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" +
            getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("filePath = ").append(getFilePath()).append(",\n");
      objString.append("   ").append("threatName = ").append(getThreatName()).append(",\n");
      objString.append("   ").append("threatType = ").append(getThreatType()).append(",\n");
      // Text fields are appended directly, so a null threat identifier prints as null; having no
      // comma marks this as the last field.
      objString.append("   ").append("threatId = ").append(getThreatId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
