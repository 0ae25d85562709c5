/*
 * Holds the data for a virtual machine deployed from a template: the common event fields kept by
 * VmEvent plus the source template as a VmEventArgument. An instance is either built empty and
 * filled through setSrcTemplate, or built with every value through the full constructor. The full
 * constructor passes the shared fields to VmEvent before storing srcTemplate. toString reads every
 * value back through the getters and renders a text block with one property per line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records the deployment of a virtual machine from a template.
 */
@versionClass(version1.class)
@wsdlName("VmDeployedEvent")
@data
@propertyOrder("srcTemplate")
public class VmDeployedEvent extends VmEvent {
   /**
    * Java serialization checks this value when reading an instance back, and a changed value makes
    * previously written data fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Source template of deployment.
    */
   public VmEventArgument srcTemplate;

   /**
    * Default constructor for VmDeployedEvent
    */
   public VmDeployedEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmDeployedEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         boolean template) {
      // With this form, srcTemplate stays null until setSrcTemplate runs or the public field is
      // written.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmDeployedEvent(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      VmEventArgument srcTemplate
   ) {
      // The superclass call has to come first, so the inherited fields are set before srcTemplate.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         template
      );
      // Stored as given, with no null check.
      this.srcTemplate = srcTemplate;
   }

   /**
    * A plain accessor pair over the public field; the setter keeps the reference passed in and
    * checks nothing.
    */
   @versionClass(version1.class)
   public VmEventArgument getSrcTemplate() {
      return this.srcTemplate;
   }

   @versionClass(version1.class)
   public void setSrcTemplate(VmEventArgument srcTemplate) {
      this.srcTemplate = srcTemplate;
   }

   /**
    * Writes a header line, then dynamicType and dynamicProperty, then the inherited fields in a
    * fixed order, and finally srcTemplate. srcTemplate is last, so it is the only property without
    * a trailing comma.
    */
   @Override
   public String toString() {
      // 680 is only an initial capacity; longer output just makes the builder grow.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmDeployedEvent) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. Otherwise the elements are listed one per line inside
      // brackets, with a comma after each one but the last, so three elements get commas after the
      // first two.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ")
               .append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ")
               .append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ")
               .append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ")
               .append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Every object-valued property prints null when absent. Otherwise it prints its toString
      // result run through StringUtil.indent with false.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ")
               .append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ")
               .append(this.getChangeTag()).append(",\n");
      // template is a primitive boolean read through isTemplate, so it always prints as true or
      // false and never as null.
      objString.append("   ").append("template = ")
               .append(this.isTemplate()).append(",\n");
      objString.append("   ").append("srcTemplate = ");
      // srcTemplate follows the same null rule. As the final property it is followed by a newline
      // and the closing brace instead of a comma.
      if (this.getSrcTemplate() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getSrcTemplate() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
