/*
 * Defines a license event that adds one string field, product, to the thirteen fields inherited
 * from LicenseEvent. Two constructors forward those thirteen values to the superclass, and only
 * the longer one also stores product. Instances built with the shorter constructor or the
 * no-argument constructor therefore have product null until setProduct is called. toString walks
 * the inherited values through their getters and ends with product.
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
 * propertyOrder names product, the only field declared here. Both the class and the product
 * accessors are annotated version1, and product is not marked optional.
 */
@versionClass(version1.class)
@wsdlName("ServerLicenseExpiredEvent")
@data
@propertyOrder("product")
public class ServerLicenseExpiredEvent extends LicenseEvent {
   /**
    * Kept at 1 so that Java serialization accepts streams from compatible builds; changing it
    * breaks reading instances already serialized.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public and also reached through getProduct and setProduct, which share this one field.
    */
   public String product;



   /**
    * Leaves product null and the inherited fields as the superclass no-argument constructor sets
    * them.
    */
   public ServerLicenseExpiredEvent() {
   }

   // Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
   public ServerLicenseExpiredEvent(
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
      // product is not assigned here and stays null, printing as product = null in toString.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * The first thirteen arguments go to LicenseEvent in order, and the last is stored as product,
    * with no null check.
    */
   public ServerLicenseExpiredEvent(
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
      String product)
   {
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
         changeTag);
      // Assigned after super returns, because the superclass constructor call must come first in
      // Java.
      this.product = product;
   }

   /**
    * Returns the field as stored; it can be null after the shorter constructors even though it is
    * not marked optional.
    */
   @versionClass(version1.class)
   public String getProduct() {
      return this.product;
   }

   /**
    * Replaces any earlier value, including the one given to the constructor; null is accepted.
    */
   @versionClass(version1.class)
   public void setProduct(String product) {
      this.product = product;
   }



   /**
    * Lists the thirteen inherited fields in a fixed order and then product. There are no
    * scheduledTask or entity lines, because this type extends LicenseEvent rather than
    * ScheduledTaskEvent.
    */
   @Override
   public String toString() {
      // 640 is only the initial capacity; exceeding it makes the builder grow without changing the
      // output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ServerLicenseExpiredEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the header and a bare closing
      // bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is indented with the true flag and followed by a comma unless it is last.
         // With two elements, i=0 passes 0 < 1 and gets a comma, and i=1 does not.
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
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      // The Calendar prints through its own toString, and null prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Null arguments print as the bare word null. Others have their toString indented by
      // StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ").append("product = ");
      // product is a String, so it is appended without a null check or indentation. Being last, it
      // is followed by the closing brace instead of a comma.
      objString.append(getProduct());
      objString.append("\n}");
      return objString.toString();
   }
}
