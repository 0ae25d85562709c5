/*
 * Extends NvmeSpec with the settings for connecting to one NVMe controller: the subnqn string plus
 * an optional controller id, admin queue size and keep-alive timeout. The adapter name and
 * transport parameters live in the superclass, and the full constructor hands them up before
 * storing the four local values. Each local property is a public field with a getter and setter
 * that touch it directly. toString prints the inherited values before the local ones, in the
 * declared property order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for connecting to an NVMe controller.
 */
@versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
@wsdlName("HostNvmeConnectSpec")
@data
@propertyOrder({
   "subnqn",
   "controllerId",
   "adminQueueSize",
   "keepAliveTimeout"})
public class NvmeConnectSpec extends NvmeSpec {
   // Java serialization compares this value when reading a stream, so changing it makes instances
   // written with the old value fail to load.
   private static final long serialVersionUID = 1L;
   /**
    * Controller NQN
    */
   public String subnqn;
   /**
    * Controller ID.
    */
   public Integer controllerId;
   /**
    * Size of Admin Queue to be initialized.
    */
   public Integer adminQueueSize;
   /**
    * Keep alive timeout
    */
   public Integer keepAliveTimeout;

   // Leaves all four local fields null; the superclass fields get whatever NvmeSpec's no-argument
   // constructor gives them.
   public NvmeConnectSpec() {
   }

   public NvmeConnectSpec(String hbaName,
                          NvmeTransportParameters transportParameters,
                          String subnqn,
                          Integer controllerId,
                          Integer adminQueueSize,
                          Integer keepAliveTimeout) {
      // Java requires the superclass call first. It hands hbaName and transportParameters to
      // NvmeSpec, which is where getHbaName and getTransportParameters later read them.
      super(hbaName, transportParameters);
      // Stores the values as given, with no range checks. Any of the Integer values may be null,
      // and a negative adminQueueSize, for example, is accepted unchanged.
      this.subnqn = subnqn;
      this.controllerId = controllerId;
      this.adminQueueSize = adminQueueSize;
      this.keepAliveTimeout = keepAliveTimeout;
   }

   /**
    * Controller NQN
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public String getSubnqn() {
      return this.subnqn;
   }

   /**
    * Controller NQN
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public void setSubnqn(String subnqn) {
      this.subnqn = subnqn;
   }

   /**
    * Controller ID.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public Integer getControllerId() {
      // Returns null when unset; unboxing that result into an int throws NullPointerException.
      return this.controllerId;
   }

   /**
    * Controller ID.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public void setControllerId(Integer controllerId) {
      this.controllerId = controllerId;
   }

   /**
    * Size of Admin Queue to be initialized.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public Integer getAdminQueueSize() {
      return this.adminQueueSize;
   }

   /**
    * Size of Admin Queue to be initialized.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public void setAdminQueueSize(Integer adminQueueSize) {
      this.adminQueueSize = adminQueueSize;
   }

   /**
    * Keep alive timeout
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public Integer getKeepAliveTimeout() {
      return this.keepAliveTimeout;
   }

   /**
    * Keep alive timeout
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public void setKeepAliveTimeout(Integer keepAliveTimeout) {
      this.keepAliveTimeout = keepAliveTimeout;
   }

   /**
    * @return string representation of this object.
    */
   @Override
   public String toString() {
      // The capacity of 320 is only a starting size, and the builder grows if the nested transport
      // parameters print longer text.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.NvmeConnectSpec) {\n");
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
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("hbaName = ");
      // The adapter name comes from the superclass getter and prints as null when unset.
      objString.append(getHbaName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("transportParameters = ");
      // Nested transport parameters print their own multi-line text through StringUtil.indent with
      // false, or the word null when absent.
      if (getTransportParameters() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTransportParameters(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("subnqn = ");
      objString.append(getSubnqn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerId = ");
      // A null Integer prints as the text null, so output tells an unset value apart from 0.
      objString.append(getControllerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("adminQueueSize = ");
      objString.append(getAdminQueueSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("keepAliveTimeout = ");
      objString.append(getKeepAliveTimeout());
      // keepAliveTimeout is the last property, so it ends with a newline and the closing brace
      // instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
