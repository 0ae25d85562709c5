/*
 * Describes a cluster event that adds one string, behavior, to the fields held by ClusterEvent,
 * and renders the whole event as indented, multi-line text. One constructor forwards only the
 * inherited values; the other also stores behavior after the superclass call. behavior can be read
 * and written through the public field or through the getter and setter pair. toString prints the
 * inherited fields in the same order as the other events in this package, then appends behavior
 * last.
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
 * propertyOrder names behavior, which is the only field this class declares. The inherited fields
 * therefore do not appear in it.
 */
@versionClass(version1.class)
@wsdlName("DrsEnabledEvent")
@data
@propertyOrder( { "behavior" } )
public class DrsEnabledEvent extends ClusterEvent { private static final long serialVersionUID = 1L;
   
   
   // The field is public as well as wrapped by getBehavior and setBehavior, so callers can change
   // it without the setter. It may be null, in which case toString prints null.
   public String  behavior;

   // behavior stays null, the default for an unassigned reference field.
   public DrsEnabledEvent() {
   }

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public DrsEnabledEvent(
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
         final String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   // Full constructor. The first thirteen arguments go to ClusterEvent in declared order. behavior
   // is assigned only after super returns, because Java requires the superclass call to come
   // first.
   public DrsEnabledEvent(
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
         final String behavior
         ) {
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
      this.behavior = behavior;
   }
   
   // The getter and setter only read and write the field, with no validation. Both carry the same
   // version annotation as the class.
   @versionClass(version1.class)
   public String getBehavior() {
      return this.behavior;
   }
   @versionClass(version1.class)
   public void setBehavior(final String val) {
      this.behavior = val;
   }


   public String toString() {
      // 640 rather than the 600 used by events without extra fields, leaving room for the behavior
      // line. It is a capacity hint only.
      final StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.DrsEnabledEvent) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements become text by concatenation, so a null element prints as null. Every element
         // except the last gets a trailing comma: with three elements, indexes 0 and 1 end in
         // commas and index 2 does not.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                       objString.append(",");
                    }
                    objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      
      // Nested argument objects are checked for null before StringUtil.indent is called, and their
      // indent flag is false, unlike the array elements above.
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      
      // This line ends with a comma, unlike in events whose last field is changeTag, because
      // behavior follows it.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      
      // behavior is now the last field, so only its line ends without a comma. With behavior set
      // to "abc", the output ends with "   behavior = abc" and then "}".
      objString.append("   ").append("behavior = ").append(this.getBehavior()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
