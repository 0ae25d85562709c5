package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Configures the virtual NUMA settings for this virtual machine.
 **/
@versionClass(v8_0_0_1.class)
@wsdlName("VirtualMachineVirtualNuma")
@data
@propertyOrder({"coresPerNumaNode", "exposeVnumaOnCpuHotadd"})
public class VirtualNuma extends DynamicDataImpl {

   /* Unique Id of this class */
   private static final long serialVersionUID = 1L;

   /** 
    * Number of cores to assign as a group to a virtual NUMA node.
    **/
   public Integer coresPerNumaNode;

   /** 
    * If <code>true</code>, the virtual machine will expose virtual NUMA topology for
    * the hot added vCPUs.
    **/
   public Boolean exposeVnumaOnCpuHotadd;

   /**
    * @return the value of the coresPerNumaNode property
    * @see the coresPerNumaNode property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public Integer getCoresPerNumaNode() {
      return this.coresPerNumaNode;
   }

   /**
    * Sets the coresPerNumaNode property
    * 
    * @param coresPerNumaNode See the coresPerNumaNode property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setCoresPerNumaNode(Integer coresPerNumaNode) {
      // No range check is made; zero or negative values are stored as given. For example, 4 groups
      // cores four to a virtual NUMA node, so 16 cores form 4 groups.
      this.coresPerNumaNode = coresPerNumaNode;
   }

   /**
    * @return the value of the exposeVnumaOnCpuHotadd property
    * @see the exposeVnumaOnCpuHotadd property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated()
   public Boolean isExposeVnumaOnCpuHotadd() {
      // This is a deprecated alias of getExposeVnumaOnCpuHotadd that reads the same field.
      // toString still calls it.
      return this.exposeVnumaOnCpuHotadd;
   }

   /**
    * @return the value of the exposeVnumaOnCpuHotadd property
    * @see the exposeVnumaOnCpuHotadd property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getExposeVnumaOnCpuHotadd() {
      return this.exposeVnumaOnCpuHotadd;
   }

   /**
    * Sets the exposeVnumaOnCpuHotadd property
    * 
    * @param exposeVnumaOnCpuHotadd See the exposeVnumaOnCpuHotadd property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setExposeVnumaOnCpuHotadd(Boolean exposeVnumaOnCpuHotadd) {
      this.exposeVnumaOnCpuHotadd = exposeVnumaOnCpuHotadd;
   }

   // Both properties start null, meaning neither setting is requested.
   public VirtualNuma() {
   }

   public VirtualNuma(
         Integer coresPerNumaNode,
         Boolean exposeVnumaOnCpuHotadd)
   {
         this.coresPerNumaNode = coresPerNumaNode;
         this.exposeVnumaOnCpuHotadd = exposeVnumaOnCpuHotadd;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity only.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.VirtualNuma) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("coresPerNumaNode = ").append(getCoresPerNumaNode()).append(",\n");
      // The last property ends without a comma. A new property after it needs one added here.
      objString.append("   ").append("exposeVnumaOnCpuHotadd = ").append(isExposeVnumaOnCpuHotadd()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
