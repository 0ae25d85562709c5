/*
 * Holds the data of a cluster-creation event: the fields ClusterEvent carries plus a parent folder
 * argument, rendered on request as indented, multi-line text. An instance is built empty and
 * filled through setters, or built by a constructor that hands the shared fields up through
 * ClusterEvent before storing parent. toString reads every value back through the getters, so a
 * subclass that overrides a getter changes what is printed.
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
 * Marks the class as a data type and names parent in propertyOrder, the one property it declares
 * beyond ClusterEvent's; parent's accessors carry the same version1 tag as the class.
 */
@versionClass(version1.class)
@wsdlName("ClusterCreatedEvent")
@data
@propertyOrder("parent")
public class ClusterCreatedEvent extends ClusterEvent {

   /**
    * Fixed so Java serialization does not derive it from the class shape; changing it makes
    * streams written before fail to read back with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public ClusterCreatedEvent() {
   }

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public ClusterCreatedEvent(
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
      // parent is not assigned here, so it stays null and toString prints parent = null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public ClusterCreatedEvent(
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
      FolderEventArgument parent) 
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
      changeTag
      );
      // Set after super returns, as Java requires the superclass constructor to run first; it is a
      // plain assignment, so the caller's object is shared, not copied.
      this.parent =  parent;
   }

   /**
    * <p>Folder into which the new cluster was placed.</p>
    */
   @versionClass(version1.class)
   public FolderEventArgument getParent() {
      return this.parent;
   }

   @versionClass(version1.class)
   public void setParent(FolderEventArgument parent) {
      // No check is made, so null is stored as is.
      this.parent = parent;
   }

   public FolderEventArgument parent;


   @Override
   public String toString() {
   
      // 640 is only the starting capacity; the builder grows when nested values print longer.
      final StringBuilder objString = new StringBuilder(640);
      
      objString.append("(vim.event.ClusterCreatedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints the bracket header and the closing
      // bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with two elements, index 0 gets one
            // and index 1, equal to length - 1, does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      // StringBuilder appends a null String as the text null, so plain fields like this need no
      // null branch.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Object arguments get an explicit null branch; otherwise their own toString is re-indented
      // with flag false, unlike array elements, which pass true.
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
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // Ends with a comma because parent follows, whereas ClusterEvent ends its text at changeTag.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("parent = ");
      if (getParent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getParent(), false));
      }
      // The last property takes a bare newline, no comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      
      return objString.toString();
   }
   
}
