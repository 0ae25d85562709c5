package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>HostVMotionInfo</code>
 * data object describes vMotion configuration for a host.
 * <p>
 * <code>HostVMotionInfo.netConfig</code> lists a set of candidate virtual NICs
 * that can be used for vMotion.  The selected virtual NIC is indicated by the
 * <code>HostVMotionNetConfig.selectedVnic</code> field.  Call the
 * <code>HostVMotionSystem.selectVnic</code> method to select the virtual NIC,
 * or to change the selection to another virtual NIC.
 * <p>
 * An IP routing configuration setting for vMotion can be set when calling
 * <code>HostVMotionSystem.updateIpConfig</code> method.
 */
@versionClass(version1.class)
@wsdlName("HostVMotionInfo")
@Deprecated
@data
@propertyOrder({"netConfig", "ipConfig"})
public class VMotionInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // The network configuration type is the NetConfig class nested in VMotionSystem. Both fields
   // here are @optional and may be null.
   public VMotionSystem.NetConfig netConfig;
   public IpConfig ipConfig;

   public VMotionInfo() {
   }

   // Both arguments are stored by reference, with no copy or check.
   public VMotionInfo(VMotionSystem.NetConfig netConfig,IpConfig ipConfig) {
      this.netConfig = netConfig;
      this.ipConfig = ipConfig;
   }

   /**
    * The <code>HostVMotionInfo.netConfig</code> describes which VirtualNICs
    * can be used for vMotion.
    * <p>
    * A VirtualNic is said to be <em>selected</em> for vMotion if its device
    * ID is specified in the
    * <code>HostVMotionInfo.netConfig.selectedVnic</code> field.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public VMotionSystem.NetConfig getNetConfig() {
      // The returned NetConfig is the held object itself. Changes made through it show up in this
      // VMotionInfo.
      return this.netConfig;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setNetConfig(VMotionSystem.NetConfig netConfig) {
      this.netConfig = netConfig;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public IpConfig getIpConfig() {
      return this.ipConfig;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setIpConfig(IpConfig ipConfig) {
      this.ipConfig = ipConfig;
   }

   @Override
   public String toString() {
           StringBuilder objString = new StringBuilder(160);
           objString.append("(vim.host.VMotionInfo) {\n");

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
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1 ) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
        }
        objString.append(",\n");


        objString.append("   ");
        objString.append("netConfig = ");
        // The null check comes before the indent call, so a missing netConfig prints a plain
        // "null" instead of an indented value.
        if (this.getNetConfig() == null) {
          objString.append("null");
        } else {
          objString.append(StringUtil.indent("" + this.getNetConfig(), false));
        }
        objString.append(",\n");


        objString.append("   ");
        objString.append("ipConfig = ");
        if (this.getIpConfig() == null) {
          objString.append("null");
        } else {
          // ipConfig follows the same pattern. It is the last field, so it ends with a bare
          // newline and no comma.
          objString.append(StringUtil.indent("" + this.getIpConfig(), false));
        }
        objString.append("\n");
           objString.append("}");
           return objString.toString();
   }
}
