/*
 * Holds an event about a virtual machine error as a subclass of GeneralEvent that keeps no state
 * of its own. Both constructors defer to the superclass, and toString pulls every inherited
 * property back through its getters. It prints the type name, then a fixed sequence of name =
 * value lines, indenting nested arguments and dynamic properties through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Description of an event that is related to a virtual machine error.
 */
@versionClass(version1.class)
@wsdlName("GeneralVmErrorEvent")
@data
public class GeneralVmErrorEvent extends GeneralEvent {
   /**
    * Assigns nothing here; the properties keep whatever GeneralEvent's no-argument constructor
    * gives them.
    */
   public GeneralVmErrorEvent() {
   }
   /**
    * Forwards the fourteen values to GeneralEvent unchanged and in order; nothing is validated, so
    * null arguments are passed on as they are.
    */
   public GeneralVmErrorEvent( 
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
      String message
     ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }

   /**
    * Java deserialization checks this number, so altering it makes previously serialized instances
    * of this class unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Produces a braced block of name = value lines indented by three spaces. Each line gets a
    * trailing comma except the final one, message, before the closing brace.
    */
   @Override
   public String toString() {
      // 640 is just the initial capacity; the builder grows if the message text or the dynamic
      // property list goes beyond it.
      StringBuilder objString = new StringBuilder(640);
      objString.append( "(vim.event.GeneralVmErrorEvent) {\n");
      objString.append("   ").append( "dynamicType" )
               .append(" = ").append( getDynamicType()).append( "," ).append( "\n");
      objString.append("   ").append( "dynamicProperty" )
               .append(" = ");
      // For a null array only null is printed; an empty array prints the header and a closing
      // bracket with no elements between.
      if (null == getDynamicProperty()) {
         objString.append( "null");
      } else {
         objString.append( "(evdatix.DynamicProperty) [\n");
         // Elements get a six-space prefix and pass through StringUtil.indent with true. The comma
         // check skips the last index, so one element prints with no comma.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append( "\n");
         }
         objString.append("   ").append( "]" );
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "key" )
               .append(" = ").append( getKey()).append( "," ).append( "\n");
      objString.append("   ").append( "chainId" )
               .append(" = ").append( getChainId()).append( "," ).append( "\n");
      // These go straight to StringBuilder.append, which writes null for a missing Calendar or
      // String, so no null check is needed.
      objString.append("   ").append( "createdTime" )
               .append(" = ").append( getCreatedTime()).append( "," ).append( "\n");
      objString.append("   ").append( "userName" )
               .append(" = ").append( getUserName()).append( "," ).append( "\n");
      objString.append("   ").append( "datacenter" )
               .append(" = ");
      // A null argument prints null, and any other argument's text passes through
      // StringUtil.indent with false; the next six arguments repeat this shape.
      if (null == getDatacenter()) {
         objString.append( "null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "computeResource" )
               .append(" = ");
      if (null == getComputeResource()) {
         objString.append( "null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "host" )
               .append(" = ");
      if (null == getHost()) {
         objString.append( "null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "vm" )
               .append(" = ");
      if (null == getVm()) {
         objString.append( "null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "ds" )
               .append(" = ");
      if (null == getDs()) {
         objString.append( "null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "net" )
               .append(" = ");
      if (null == getNet()) {
         objString.append( "null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "dvs" )
               .append(" = ");
      if (null == getDvs()) {
         objString.append( "null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append( "," ).append( "\n");
      objString.append("   ").append( "fullFormattedMessage" )
               .append(" = ").append( getFullFormattedMessage()).append( "," ).append( "\n");
      objString.append("   ").append( "changeTag" )
               .append(" = ").append( getChangeTag()).append( "," ).append( "\n");
      objString.append("   ").append( "message" )
               .append(" = ").append( getMessage()).append( "\n");
      objString.append( "}" );
      return objString.toString();
   }

}
