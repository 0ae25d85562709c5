/*
 * Holds the data of a cluster-overcommitted event; it adds no fields to ClusterEvent, so only its
 * type and the header line of toString distinguish it. The constructor hands the thirteen shared
 * fields up through ClusterEvent to Event, and toString reads them back through the getters into
 * indented text, one property per line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Tagged as a version1 data type; no propertyOrder annotation appears, matching the absence of
 * declared properties.
 */
@versionClass(version1.class)
@wsdlName("ClusterOvercommittedEvent")
@data
public class ClusterOvercommittedEvent extends ClusterEvent {

   /**
    * Pinned so Java serialization does not compute it from the class shape; a different value
    * makes earlier streams fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an instance with all fields at defaults, to be filled by setters.
    */
   public ClusterOvercommittedEvent() {
   }

   public ClusterOvercommittedEvent(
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
      String changeTag) 
   {
      // Same order as ClusterEvent's constructor; a swap between two arguments of one type
      // compiles yet lands values in the wrong fields.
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
      
   }


   @Override
   public String toString() {
   
      // 600 sets the initial capacity only; longer output simply makes the builder grow.
      final StringBuilder objString = new StringBuilder(600);
      
      objString.append("(vim.event.ClusterOvercommittedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null; an empty one prints the header and closing bracket with nothing
      // inside.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between elements only: for an array of length 3, indices 0 and 1 get one,
            // index 2 does not.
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
      // Appends Calendar's own toString, a long listing of its fields, not a short date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is checked for null first; otherwise its own toString is indented to
      // sit under this block.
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
      // changeTag closes the property list here, so it ends with a newline and no comma.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      
      return objString.toString();
   }
   
}
