package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.FCD_VSAN_PARTITION_HANDLING;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This type has no properties of its own and no propertyOrder. An instance carries only the
 * inherited dynamic data.
 */
@internal
@versionClass(FCD_VSAN_PARTITION_HANDLING.class)
@wsdlName("VStorageObjectVSanNamespaceInfo")
@data
public class VSanNamespaceInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The four values cover each combination of catalog and FCD volumes on VSAN: neither, catalog
    * only, FCD only, or both. No field of this class holds one of them.
    */
   @internal
   @versionClass(FCD_VSAN_PARTITION_HANDLING.class)
   @wsdlName("VStorageObjectVSanNamespaceInfoVsanNsState")
   public static enum VsanNsState {
      /**
       * There is no volumes on VSAN related to either FCD or catalog.
       */
      NO_NAMESPACE,

      /**
       * There are volumes related only for catalog on VSAN.
       */
      CATALOG_NAMESPACE,

      /**
       * There are volumes related only for FCD on VSAN.
       */
      FCD_NAMESPACE,

      /**
       * There are volumes related both for catalog and FCD on VSAN.
       */
      CATALOG_AND_FCD_NAMESPACES;
   }

   /** default constructor for property initialization */
   public VSanNamespaceInfo() {}

   /**
    * Returns a string describing this object.
    * @return a string describing this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vslm.VSanNamespaceInfo) {\n");

      // com.vmware.vim.binding.evdatix.DynamicData
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      // com.vmware.vim.binding.evdatix.DynamicData
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // dynamicProperty is the last printed property here, so it ends with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
