/*
 * Holds a host-related error event as a subclass of GeneralEvent with no state of its own. Its
 * constructors only hand values to the superclass, and toString reads each inherited property back
 * through the superclass getters. The text starts with the type name, then gives one line per
 * property in a fixed order, and nests argument objects and dynamic properties through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Description of an error that is related to a host.
 */
@versionClass(version1.class)
@wsdlName("GeneralHostErrorEvent")
@data
public class GeneralHostErrorEvent extends GeneralEvent {
   /**
    * Sets nothing here; every property keeps what GeneralEvent's no-argument constructor leaves in
    * it.
    */
   public GeneralHostErrorEvent() {
   }
   /**
    * Passes all fourteen values to GeneralEvent unchanged and in the same order, with no checks,
    * so null arguments reach the superclass as given.
    */
   public GeneralHostErrorEvent( 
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
    * Java serialization compares this value when reading an instance back, so changing it stops
    * previously written instances from loading.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Each property becomes a line of the form name = value, indented by three spaces and ending in
    * a comma, except message, which ends the list before the closing brace.
    */
   @Override
   public String toString() {
      // 640 is only a starting capacity; the builder grows by itself when messages or dynamic
      // properties run longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append( "(vim.event.GeneralHostErrorEvent) {\n");
      objString.append("   ").append( "dynamicType" )
               .append(" = ").append( getDynamicType()).append( "," ).append( "\n");
      objString.append("   ").append( "dynamicProperty" )
               .append(" = ");
      // A null array prints null, while an empty array still prints the header and then a closing
      // bracket with nothing between them.
      if (null == getDynamicProperty()) {
         objString.append( "null");
      } else {
         objString.append( "(evdatix.DynamicProperty) [\n");
         // Each element's toString text goes through StringUtil.indent with true after six spaces.
         // With two elements, the first line ends in a comma and the second does not.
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
      // Calendar and String values go straight to StringBuilder.append, which writes null for a
      // missing value, so they need no check.
      objString.append("   ").append( "createdTime" )
               .append(" = ").append( getCreatedTime()).append( "," ).append( "\n");
      objString.append("   ").append( "userName" )
               .append(" = ").append( getUserName()).append( "," ).append( "\n");
      objString.append("   ").append( "datacenter" )
               .append(" = ");
      // A null argument prints null; otherwise its text goes through StringUtil.indent with false.
      // The same pattern repeats for the six arguments below.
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
