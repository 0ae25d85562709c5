/*
 * Holds the data of an event about a VMFS datastore being created on a host. It adds to HostEvent
 * a datastore argument and a URL string. It is built empty, from the HostEvent values only, or
 * from those values plus the two new ones, and its public fields can also be assigned directly.
 * The URL accessors carry @optional and version11, while the datastore accessors carry version1
 * like the class. toString prints the inherited values, then datastore as an indented nested block
 * and datastoreUrl as plain text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event recorded when a VMFS datastore is created

*/
@versionClass(version1.class)
@wsdlName("VMFSDatastoreCreatedEvent")
@data
@propertyOrder({"datastore", "datastoreUrl"})
public class VMFSDatastoreCreatedEvent extends HostEvent
{
   // Fixed serial id; changing it makes Java serialization reject instances written under the old
   // value.
   private static final long serialVersionUID = 1L;
   // Held apart from the inherited ds argument; the two are stored and printed separately, and
   // nothing here keeps them in agreement.
   public DatastoreEventArgument datastore;
   // Plain string with no format check; its accessors are marked @optional, and a null value
   // prints as null.
   public String datastoreUrl;
   
   // Leaves datastore and datastoreUrl null and every inherited value at what HostEvent's
   // no-argument constructor sets; the setters fill them in afterwards.
   public VMFSDatastoreCreatedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public VMFSDatastoreCreatedEvent(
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
   
   // Full form: the first thirteen arguments go unchanged to HostEvent in the same order, and the
   // last two are stored here. The datastore argument is a separate parameter from ds, so callers
   // must pass each one in its own slot.
   public VMFSDatastoreCreatedEvent(int key, 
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
                                    DatastoreEventArgument datastore, 
                                    String datastoreUrl) {
      super(key, 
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
      // Java requires the super call first, so the own fields are set only after the inherited
      // state is in place; neither is checked for null.
      this.datastore = datastore;
      this.datastoreUrl = datastoreUrl;
   }

   @versionClass(version1.class)
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   @versionClass(version1.class)
   public void setDatastore(DatastoreEventArgument datastore) {
      // Keeps the given reference itself, so later changes to that argument object show through
      // this event.
      this.datastore = datastore;
   }

   // Carries @optional and version11 where getDatastore carries version1 only; the body is a plain
   // read of the field.
   @optional
   @versionClass(version11.class)
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   @optional
   @versionClass(version11.class)
   public void setDatastoreUrl(String datastoreUrl) {
      // Stores any string, null included, with no validation.
      this.datastoreUrl = datastoreUrl;
   }
   
   @Override
   public String toString() {
      // 680 is only the starting capacity; longer output makes the builder grow, so the number
      // affects copying, not the text.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VMFSDatastoreCreatedEvent) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; otherwise each element is turned into text, passed through
      // StringUtil.indent and written on its own line between brackets.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Commas go between elements only: with two elements, index 0 gets one and index 1
            // does not. An empty array prints just the two bracket lines.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("createdTime = ");
      // Appended through Calendar's own toString, so the output is its field dump rather than a
      // formatted date.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("datacenter = ");
      // Event arguments get an explicit null branch so StringUtil.indent only sees a real object's
      // text; each argument below repeats this.
      if(this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("computeResource = ");
      if(this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("host = ");
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVm(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("ds = ");
      if(this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("net = ");
      if(this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getNet(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dvs = ");
      if(this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDvs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("datastore = ");
      // datastore is an object, so it gets the same null branch and indentation as the inherited
      // arguments, while datastoreUrl below is appended as it stands.
      if(this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatastore(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("datastoreUrl = ");
      objString.append(this.getDatastoreUrl());
      // The last property closes the block with a newline and brace instead of a comma, so a field
      // added after datastoreUrl must take over this terminator.
      objString.append("\n}");
      
      return objString.toString();
   }
}
