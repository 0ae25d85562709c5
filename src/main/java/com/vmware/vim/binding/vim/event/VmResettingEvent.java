/*
 * Holds a virtual-machine reset event as a plain data object that adds no fields to VmEvent. Both
 * constructors only forward to the superclass: the empty one leaves every inherited field at its
 * default, and the fourteen-argument one passes each value straight through in the order VmEvent's
 * constructor takes them. toString renders every inherited property as an indented block between
 * braces, one "name = value" line each.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass (version1.class)
@wsdlName ("VmResettingEvent")
@data
public class VmResettingEvent extends VmEvent
{
   // Kept at 1 so serialized instances stay readable across builds as long as the field layout is
   // compatible; changing fields without revisiting this value can break deserialization of older
   // streams.
   private static final long serialVersionUID = 1L;

   public VmResettingEvent ()
   {
   }

   public VmResettingEvent(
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
      boolean template)
   {
      // No checks happen here, so nulls and any int values for key and chainId pass unchanged to
      // VmEvent.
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

  @Override
  public String toString() {
    // 640 is only a starting capacity; the builder grows on its own when nested arguments print
    // longer text.
    StringBuilder objString = new StringBuilder(640);
    objString.append("(vim.event.VmResettingEvent) {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    // A null array prints the word null, while a zero-length array prints the opening header and
    // the closing bracket with no elements between them.
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Each element gets a six-space prefix and its text goes through StringUtil.indent with
      // true; the comma goes after every element but the last, so three elements produce two
      // commas.
      for (int i = 0; i < getDynamicProperty().length; i++) {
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
    // Appended as an Object, so Calendar's own toString text appears, and a null time prints as
    // null.
    objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime()).append(",\n");
    objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",\n");
    objString.append("   ").append("datacenter").append(" = ");
    // Each nested argument is printed as null when absent; otherwise its toString text is passed
    // to StringUtil.indent with false, unlike the true used for dynamic-property elements.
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
    // template is the last property, so its line ends with a bare newline instead of a comma
    // before the closing brace.
    objString.append("   ").append("template").append(" = ").append(isTemplate()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
