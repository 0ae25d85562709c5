package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Stores the information associated with the virtual NUMA settings.
 **/
@versionClass(v8_0_0_1.class)
@wsdlName("VirtualMachineVirtualNumaInfo")
@data
@propertyOrder({"coresPerNumaNode", "autoCoresPerNumaNode", "vnumaOnCpuHotaddExposed"})
public class VirtualNumaInfo extends DynamicDataImpl {

   /* Unique Id of this class */
   private static final long serialVersionUID = 1L;

   /** 
    * Number of cores assigned as a group to a virtual NUMA node.
    **/
   public Integer coresPerNumaNode;

   /** 
    * If <code>true</code>, the number of cores per virtual NUMA node for this
    * virtual machine is chosen automatically.
    **/
   public Boolean autoCoresPerNumaNode;

   /** 
    * If <code>true</code>, the virtual machine's virtual NUMA configuration exposed
    * the hot-add enabled vCPUs in the vNUMA topology.
    **/
   public Boolean vnumaOnCpuHotaddExposed;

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
      // Null means the value is not reported. Unboxing it into an int throws NullPointerException.
      this.coresPerNumaNode = coresPerNumaNode;
   }

   /**
    * @return the value of the autoCoresPerNumaNode property
    * @see the autoCoresPerNumaNode property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated()
   public Boolean isAutoCoresPerNumaNode() {
      // This is a deprecated alias of getAutoCoresPerNumaNode that reads the same field. toString
      // still calls it.
      return this.autoCoresPerNumaNode;
   }

   /**
    * @return the value of the autoCoresPerNumaNode property
    * @see the autoCoresPerNumaNode property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getAutoCoresPerNumaNode() {
      return this.autoCoresPerNumaNode;
   }

   /**
    * Sets the autoCoresPerNumaNode property
    * 
    * @param autoCoresPerNumaNode See the autoCoresPerNumaNode property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setAutoCoresPerNumaNode(Boolean autoCoresPerNumaNode) {
      this.autoCoresPerNumaNode = autoCoresPerNumaNode;
   }

   /**
    * @return the value of the vnumaOnCpuHotaddExposed property
    * @see the vnumaOnCpuHotaddExposed property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated()
   public Boolean isVnumaOnCpuHotaddExposed() {
      // This is a deprecated alias of getVnumaOnCpuHotaddExposed and is also used by toString.
      return this.vnumaOnCpuHotaddExposed;
   }

   /**
    * @return the value of the vnumaOnCpuHotaddExposed property
    * @see the vnumaOnCpuHotaddExposed property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getVnumaOnCpuHotaddExposed() {
      return this.vnumaOnCpuHotaddExposed;
   }

   /**
    * Sets the vnumaOnCpuHotaddExposed property
    * 
    * @param vnumaOnCpuHotaddExposed See the vnumaOnCpuHotaddExposed property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setVnumaOnCpuHotaddExposed(Boolean vnumaOnCpuHotaddExposed) {
      this.vnumaOnCpuHotaddExposed = vnumaOnCpuHotaddExposed;
   }

   // This type's flags differ from VirtualNuma's: autoCoresPerNumaNode has no counterpart there,
   // and vnumaOnCpuHotaddExposed is a separate field from exposeVnumaOnCpuHotadd. All three
   // properties start null.
   public VirtualNumaInfo() {
   }

   // The parameter order follows @propertyOrder. Keep the two aligned when adding a property.
   public VirtualNumaInfo(
         Integer coresPerNumaNode,
         Boolean autoCoresPerNumaNode,
         Boolean vnumaOnCpuHotaddExposed)
   {
         this.coresPerNumaNode = coresPerNumaNode;
         this.autoCoresPerNumaNode = autoCoresPerNumaNode;
         this.vnumaOnCpuHotaddExposed = vnumaOnCpuHotaddExposed;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity only. The builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.VirtualNumaInfo) {\n");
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
      // Unset flags print "null", which keeps them distinguishable from false.
      objString.append("   ").append("autoCoresPerNumaNode = ").append(isAutoCoresPerNumaNode()).append(",\n");
      // The last property ends without a comma. Any property appended after it must add one here.
      objString.append("   ").append("vnumaOnCpuHotaddExposed = ").append(isVnumaOnCpuHotaddExposed()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
