/*
 * Holds the data of an event saying a resource pool was created, adding a parent pool argument to
 * the resource pool and other fields ResourcePoolEvent carries. The parent is set through the full
 * constructor, the public field or setParent, and read with getParent. toString prints every
 * inherited property and then the parent, as one indented block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The annotations list parent as the only own property; it has the same ResourcePoolEventArgument
 * type as the inherited resourcePool.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("ResourcePoolCreatedEvent")
@data
@propertyOrder("parent")
public class ResourcePoolCreatedEvent extends
      ResourcePoolEvent
{

   /**
    * Serialization stamp; an object stored with a different stamp fails to read back with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public as well as reachable through getParent and setParent; toString reads it through
    * getParent, so an override of that getter changes what is printed.
    */
   public com.vmware.vim.binding.vim.event.ResourcePoolEventArgument parent;

   /**
    * parent starts null; the inherited fields come from ResourcePoolEvent's no-argument
    * constructor.
    */
   public ResourcePoolCreatedEvent() {
   }

   // Takes only the fields that ResourcePoolEvent holds: the form the Impl subclasses pass on.
   public ResourcePoolCreatedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final ResourcePoolEventArgument resourcePool) {
      // Passes fourteen values on unchanged and leaves parent null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, resourcePool);
   }

   /**
    * resourcePool goes to the superclass and parent is kept here; both have the same type, so
    * swapping the two arguments still compiles and goes unnoticed.
    */
   public ResourcePoolCreatedEvent(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      final com.vmware.vim.binding.vim.event.HostEventArgument host,
      final com.vmware.vim.binding.vim.event.VmEventArgument vm,
      final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final com.vmware.vim.binding.vim.event.ResourcePoolEventArgument resourcePool,
      final com.vmware.vim.binding.vim.event.ResourcePoolEventArgument parent)
   {
      // Java requires the superclass call before parent is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, resourcePool);
      this.parent = parent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public com.vmware.vim.binding.vim.event.ResourcePoolEventArgument getParent() {
       // Returns the stored reference itself, so changes to the returned object show up in this
       // event.
       return this.parent;
     }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setParent(com.vmware.vim.binding.vim.event.ResourcePoolEventArgument parent) {
       // Accepts null, which toString then prints as the word null.
       this.parent = parent;
     }

   /**
    * Prints the header, the inherited properties from dynamicType through resourcePool, and
    * finally parent, each on its own line indented three spaces.
    */
   @Override
   public String toString() {
     // 680 is only the initial capacity; the builder grows for longer text.
     StringBuilder objString = new StringBuilder(680);
     objString.append("(vim.event.ResourcePoolCreatedEvent) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(this.getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     if(this.getDynamicProperty() == null)
       objString.append("null");
     else {
       objString.append("(evdatix.DynamicProperty) [\n");
       // Element i gets a comma unless it is the last; with one element the test 0 < 0 fails, so
       // no comma is added.
       for(int i=0; i<this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if(i < this.getDynamicProperty().length - 1) objString.append(",");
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
     objString.append(this.getCreatedTime());
     objString.append(",\n");
     objString.append("   ");
     objString.append("userName = ");
     objString.append(this.getUserName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("datacenter = ");
     if(this.getDatacenter() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDatacenter(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("computeResource = ");
     if(this.getComputeResource() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getComputeResource(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("host = ");
     if(this.getHost() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getHost(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("vm = ");
     if(this.getVm() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getVm(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("ds = ");
     if(this.getDs() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDs(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("net = ");
     if(this.getNet() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getNet(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("dvs = ");
     if(this.getDvs() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDvs(), false));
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
     objString.append("resourcePool = ");
     if(this.getResourcePool() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getResourcePool(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("parent = ");
     // parent is the last property, so no comma follows it before the closing brace.
     if(this.getParent() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getParent(), false));
     objString.append("\n}");
     return objString.toString();
   }
}
