/*
 * Holds the fields shared by the cluster events here and renders them as text; it declares no
 * fields of its own, so every value lives in Event and is read back through Event's getters.
 * ClusterCreatedEvent, ClusterDestroyedEvent, ClusterOvercommittedEvent and
 * ClusterReconfiguredEvent extend it, send their shared constructor arguments through it, and
 * override toString with the same layout under their own header, adding any properties they
 * declare.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Tagged as a data type with version1, the same tag its cluster subclasses carry at class level.
 */
@versionClass(version1.class)
@wsdlName("ClusterEvent")
@data
public class ClusterEvent extends Event {

   /**
    * Fixed so Java serialization does not derive it from the class shape; changing it stops
    * earlier serialized streams from reading back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Lets callers create an instance with all fields at defaults and fill it by setters.
    */
   public ClusterEvent() {
   }

   public ClusterEvent(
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
      // Forwards the arguments unchanged and in the same order to Event; this constructor does
      // nothing else.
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
   
      final StringBuilder objString = new StringBuilder(600);
      
      // This header appears for objects of this class itself, since each subclass shown here
      // prints its own header instead.
      objString.append("(vim.event.ClusterEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array and an empty one print differently: null, versus the bracket header followed
      // by a lone closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Skips the comma after the final element: for one element, index 0 equals length - 1,
            // so none is written.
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
      // A null String prints as null through StringBuilder, so no branch is needed for these.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments are checked for null, then printed through their own toString and
      // indented with flag false.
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
      // No comma after changeTag, since nothing follows it here; subclasses that add a property
      // end this line with a comma instead.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      
      return objString.toString();
   }
   
}
