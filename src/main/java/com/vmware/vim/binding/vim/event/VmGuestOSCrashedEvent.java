/*
 * Describes the event reported when a virtual machine's guest operating system crashes. It adds no
 * state of its own: both constructors defer to VmEvent, and toString renders the inherited fields.
 * The annotations tie the class to the wire type name "VmGuestOSCrashedEvent" and to a version
 * marker class.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * VM Event when guest OS is crashed.
 */
@versionClass(version10.class)
@wsdlName("VmGuestOSCrashedEvent")
@data
public class VmGuestOSCrashedEvent extends VmEvent {
   /**
    * Fixed serialization id; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its Java default (null, 0 or false).
    */
   public VmGuestOSCrashedEvent() {}

   /**
    * Passes all fourteen values to VmEvent unchanged and in the same order; nothing is validated
    * here, so nulls are stored as given.
    */
   public VmGuestOSCrashedEvent(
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
   }

   /**
    * Builds a brace-delimited block that starts with the type label and lists one field per line,
    * indented three spaces, with a comma after every entry except the last; 640 is only the
    * builder's starting capacity.
    */
   public String toString() {
       StringBuilder objString = new StringBuilder(640);
       objString.append("(vim.event.VmGuestOSCrashedEvent) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       // A null array prints as null, while an empty array prints an opening bracket line followed
       // by a bare closing bracket.
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into "null"; StringUtil.indent is
               // called with true for array elements, so a multi-line element stays aligned under
               // the six-space prefix.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // For a two-element array, only index 0 gets a trailing comma.
               if(i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("key = ").append(getKey()).append(",\n");
       objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
       objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
       objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
       objString.append("   ").append("datacenter = ");
       // Each nested event argument prints null or its own toString passed through
       // StringUtil.indent with false, so its inner lines shift to match this block.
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
       objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
       // template is the last field, so it ends without a comma before the closing brace.
       objString.append("   ").append("template = ").append(isTemplate()).append("\n");
       objString.append("}");

       return objString.toString();
   }
}
