/*
 * Defines a session event type with no state of its own: its constructors only call
 * SessionEvent's, and its single behaviour is a toString override. The thirteen-argument
 * constructor forwards its values unchanged and in the same order, so an instance holds exactly
 * what a SessionEvent built from the same arguments would. toString reads every value back through
 * the inherited getters and renders them as a labelled, brace-wrapped block headed by
 * vim.event.ServerStartedSessionEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Session event raised when the server has started.
 */
@versionClass(version1.class)
@wsdlName("ServerStartedSessionEvent")
@data
public class ServerStartedSessionEvent extends SessionEvent
 {
   /**
    * Fixed serialization version. Java serialization compares it when reading an instance back, so
    * changing it makes streams written with the old value fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No argument constructor.
    */
   public ServerStartedSessionEvent() {}

   /**
    * Passes all thirteen values straight to SessionEvent in the declared order. No argument is
    * checked here, so a null time, name or event argument is accepted as given and later prints as
    * null.
    */
   public ServerStartedSessionEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
   }

   /**
    * Builds a multi-line dump in a fixed field order, one field per line indented three spaces.
    * Every line except the last ends with a comma, so changeTag closes without one before the
    * brace. Nested objects print through their own toString, run through StringUtil.indent.
    */
   @Override
   public String toString() {
      // 600 is only the starting capacity; StringBuilder grows by itself when the text runs
      // longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.ServerStartedSessionEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      // A null array prints as null. Otherwise the elements go between brackets, so an empty array
      // gives the header, a newline, then the closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Worked case: two elements print as six spaces plus the first element and a comma, then
         // six spaces plus the second with no comma, each on its own line. The test i < length - 1
         // is what drops the comma after the last element.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Array elements pass true to StringUtil.indent, while the single nested fields below
            // pass false.
            objString.append("      " + (com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true)));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "key = ").append(getKey()).append(",\n");
      objString.append("   " + "chainId = ").append(getChainId()).append(",\n");
      // append(Object) goes through String.valueOf, so a null Calendar prints as null and any
      // other prints its own toString text rather than a formatted date.
      objString.append("   " + "createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   " + "userName = ").append(getUserName()).append(",\n");
      objString.append("   " + "datacenter = ");
      // Each event argument is null-checked first so a missing one prints as null. Otherwise "" +
      // value calls its toString before the text is indented.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // The last field ends with a plain newline instead of a comma, just before the closing
      // brace.
      objString.append("   " + "changeTag = ").append(getChangeTag()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }

}
