/*
 * Holds a host-related warning event as a subclass of GeneralEvent that adds no fields. The
 * constructors forward values to the superclass, and toString reads them back through the
 * inherited getters. The output is a braced block headed by the type name, with one line per
 * property in a fixed order, and nested objects and dynamic properties are indented through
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
 * Description of a warning that is related to host.
 */
@versionClass(version1.class)
@wsdlName("GeneralHostWarningEvent")
@data
public class GeneralHostWarningEvent extends GeneralEvent {
   /**
    * Sets nothing of its own, so every property stays as GeneralEvent's no-argument constructor
    * leaves it.
    */
   public GeneralHostWarningEvent() {
   }
   /**
    * Hands all fourteen parameters to GeneralEvent in their declared order without checking them,
    * so nulls are stored as given.
    */
   public GeneralHostWarningEvent( 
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
    * This value is checked during Java deserialization; changing it makes instances written
    * earlier fail to load.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Builds one line per property as name = value with a three-space indent. Every line but the
    * last, message, ends in a comma, and the block closes with a brace.
    */
   @Override
   public String toString() {
      // The builder starts with room for 640 characters and grows when long messages or many
      // dynamic properties need more.
      StringBuilder objString = new StringBuilder(640);
      objString.append( "(vim.event.GeneralHostWarningEvent) {\n");
      objString.append("   ").append( "dynamicType" )
               .append(" = ").append( getDynamicType()).append( "," ).append( "\n");
      objString.append("   ").append( "dynamicProperty" )
               .append(" = ");
      // A null array prints as null, while an empty one still prints the header followed directly
      // by the closing bracket.
      if (null == getDynamicProperty()) {
         objString.append( "null");
      } else {
         objString.append( "(evdatix.DynamicProperty) [\n");
         // Each element is indented by six spaces and its text is passed to StringUtil.indent with
         // true. A comma follows every element but the last, so three elements give two commas.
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
      // StringBuilder.append writes null for a missing Calendar or String, so these plain values
      // need no null check.
      objString.append("   ").append( "createdTime" )
               .append(" = ").append( getCreatedTime()).append( "," ).append( "\n");
      objString.append("   ").append( "userName" )
               .append(" = ").append( getUserName()).append( "," ).append( "\n");
      objString.append("   ").append( "datacenter" )
               .append(" = ");
      // A null event argument prints null; otherwise its toString text goes through
      // StringUtil.indent with false, and the six arguments below follow the same pattern.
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
