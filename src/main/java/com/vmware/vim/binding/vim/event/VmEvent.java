package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Base for VM events. It adds the template flag to Event's fields, and propertyOrder names only
 * "template"; the inherited properties are ordered by Event.
 */
@versionClass(version1.class)
@wsdlName("VmEvent")
@data
@propertyOrder({"template", "tgw", "auditId"})
public class VmEvent extends Event {
   /**
    * Only read by Java serialization. Changing it stops previously serialized instances from
    * loading.
    */
   private static final long serialVersionUID = 1L;

   public VmEvent() {
   }

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public VmEvent(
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
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * template is the only argument kept here. The other thirteen go to Event's constructor in the
    * same order.
    */
   public VmEvent(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.template = template;
   }

   /**
    * Primitive, so it cannot be unset. The no-arg constructor leaves it false, and toString always
    * prints true or false.
    */
   public boolean template;

   @versionClass(version1.class)
   public boolean isTemplate()
   {
      return this.template;
   }

   @versionClass(version1.class)
   public void setTemplate(boolean template)
   {
      this.template=template;
   }

   /** String representation */
   @Override
   public String toString() {
      // 640 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            // "" + element converts through String.valueOf, so a null element prints as "null"
            // instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is checked for null first, and only non-null values go through
      // StringUtil.indent.
      if(this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if(this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(),
            false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if(this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if(this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if(this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // Last field, so no comma. Subclasses repeat these lines and append ",\n" here before their
      // own fields.
      objString.append("   ").append("template = ").append(this.isTemplate());
      objString.append("\n}");
      return objString.toString();
   }

   public TgwEventArgument tgw;

   @optional
   @versionClass(version1.class)
   public TgwEventArgument getTgw() {
      return tgw;
   }

   @optional
   @versionClass(version1.class)
   public void setTgw(TgwEventArgument tgw) {
      this.tgw = tgw;
   }

   public String auditId;

   @optional
   @versionClass(version1.class)
   public String getAuditId() {
      return auditId;
   }

   @optional
   @versionClass(version1.class)
   public void setAuditId(String auditId) {
      this.auditId = auditId;
   }

   // The form in which subclasses call this constructor.
   public VmEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, TgwEventArgument tgw, String fullFormattedMessage, String changeTag, String auditId, boolean template) {
      this(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.tgw = tgw;
      this.auditId = auditId;
   }
}
