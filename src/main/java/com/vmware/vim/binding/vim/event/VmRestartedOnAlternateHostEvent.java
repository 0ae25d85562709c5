/*
 * Extends VmPoweredOnEvent with a second host argument, sourceHost, which is stored apart from the
 * inherited host field. The class and both sourceHost accessors are marked @Deprecated, so any
 * code using them compiles with deprecation warnings. Of the three constructors, the empty one
 * sets nothing, the fourteen-argument one forwards only the inherited values and leaves sourceHost
 * null, and the fifteen-argument one stores sourceHost after the superclass call. toString prints
 * the inherited properties and then sourceHost last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@Deprecated 
@versionClass (version1.class)
@wsdlName ("VmRestartedOnAlternateHostEvent")
@data
@propertyOrder({"sourceHost"}) 
public class VmRestartedOnAlternateHostEvent extends VmPoweredOnEvent
{
   // Fixed at 1; the added sourceHost field must stay layout-compatible with earlier serialized
   // streams, or reading them back can fail.
   private static final long serialVersionUID = 1L;

   // Public, so it can be read or written directly without the deprecated accessors; it is null
   // until some path assigns it.
   public HostEventArgument sourceHost;

   @Deprecated 
   @versionClass (version1.class)
   public HostEventArgument getSourceHost() {
      return this.sourceHost;
   }

   @Deprecated 
   @versionClass (version1.class)
   public void setSourceHost(HostEventArgument sourceHost) {
      this.sourceHost = sourceHost;
   }

   public VmRestartedOnAlternateHostEvent ()
   {
   }

   // Takes only the fields that VmPoweredOnEvent holds: the form the Impl subclasses pass on.
   public VmRestartedOnAlternateHostEvent(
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
         boolean template) {
      // Forwards all fourteen values to VmPoweredOnEvent in the order its constructor takes them;
      // sourceHost stays null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmRestartedOnAlternateHostEvent(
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
      boolean template,
      HostEventArgument sourceHost)
   {
      // The superclass call must run first, so sourceHost can only be stored after the inherited
      // fields are set.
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
         changeTag,
         template);
      // Unchecked: it may be null or the same object as the inherited host argument, and in that
      // case toString prints it twice.
      this.sourceHost = sourceHost;
   }

  @Override
  public String toString() {
    // 680 characters is a starting-capacity hint for the inherited properties plus one extra
    // argument.
    StringBuilder objString = new StringBuilder(680);
    objString.append("(vim.event.VmRestartedOnAlternateHostEvent) {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        // Each element is indented through StringUtil.indent with true, with commas after all
        // elements but the last.
        objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
    objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",\n");
    objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime()).append(",\n");
    objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",\n");
    objString.append("   ").append("datacenter").append(" = ");
    if (getDatacenter() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getDatacenter(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("computeResource").append(" = ");
    if (getComputeResource() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getComputeResource(), false));
    }
    objString.append(",\n");
    // The inherited host is printed here, separately from sourceHost, which appears at the end.
    objString.append("   ").append("host").append(" = ");
    if (getHost() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getHost(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("vm").append(" = ");
    if (getVm() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getVm(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("ds").append(" = ");
    if (getDs() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getDs(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("net").append(" = ");
    if (getNet() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getNet(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("dvs").append(" = ");
    if (getDvs() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getDvs(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("fullFormattedMessage").append(" = ").append(getFullFormattedMessage()).append(",\n");
    objString.append("   ").append("changeTag").append(" = ").append(getChangeTag()).append(",\n");
    // template ends with a comma here because sourceHost still follows it.
    objString.append("   ").append("template").append(" = ").append(isTemplate()).append(",\n");
    objString.append("   ").append("sourceHost").append(" = ");
    // A null sourceHost prints literally; otherwise its text is indented with StringUtil.indent
    // using false.
    if (getSourceHost() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getSourceHost(), false));
    }
    // sourceHost is last, so it ends with a bare newline before the closing brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
