/*
 * Data class for a virtual machine power-on event, with no fields added to VmEvent. Its
 * constructors pass all fourteen values up unchanged or set nothing at all. toString reads each
 * inherited property through its getter in a fixed order, from dynamicType to template, and builds
 * an indented, comma-separated block that nests the text of any non-null event argument.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a virtual machine is powered on.
 */
@versionClass(version1.class)
@wsdlName("VmPoweredOnEvent")
@data
public class VmPoweredOnEvent extends VmEvent
 {
   /**
    * Fixed at 1L; a different value would make Java refuse to deserialize instances written with
    * this one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited property at its default; callers fill them through setters afterwards.
    */
   public VmPoweredOnEvent() {
   }

   public VmPoweredOnEvent(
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
      final boolean template) {
      // Forwards the values in the order received; key and chainId share the int type and several
      // arguments share String, so the compiler cannot catch a swapped pair.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }


  @Override public String toString() {
    // 640 is just the starting capacity; the builder enlarges itself if the text needs more.
    final StringBuilder objString = new StringBuilder(640);
    // The output is this header, one three-space-indented "name = value" line per property with
    // commas between them, and a closing brace.
    objString.append("(vim.event.VmPoweredOnEvent) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // null prints as null. An empty array gives the bracket lines with nothing inside. For a
    // single element, i equals length minus one at once, so that element gets no comma.
    if (this.getDynamicProperty() == null ) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for(int i = 0; i < this.getDynamicProperty().length; i++)
      {
        objString.append("      ");
        // Concatenating with "" converts a null element to the text null before StringUtil.indent
        // is called with true.
        objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length -1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("key = ");
    objString.append(this.getKey());
    objString.append(",\n");

    objString.append("   ");
    objString.append("chainId = ");
    objString.append(this.getChainId());
    objString.append(",\n");

    objString.append("   ");
    objString.append("createdTime = ");
    objString.append(this.getCreatedTime());
    objString.append(",\n");

    objString.append("   ");
    objString.append("userName = ");
    // StringBuilder.append writes a null reference as null, so this value, like createdTime,
    // fullFormattedMessage and changeTag, is appended without a check.
    objString.append(this.getUserName());
    objString.append(",\n");

    objString.append("   ");
    objString.append("datacenter = ");
    if (this.getDatacenter() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getDatacenter(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("computeResource = ");
    if (this.getComputeResource() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getComputeResource(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("host = ");
    // Null-checked so a missing host prints null; otherwise its text goes through
    // StringUtil.indent with false, like the other event arguments.
    if (this.getHost() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getHost(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("vm = ");
    if (this.getVm() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getVm(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("ds = ");
    if (this.getDs() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getDs(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("net = ");
    if (this.getNet() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getNet(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("dvs = ");
    if (this.getDvs() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getDvs(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("fullFormattedMessage = ");
    objString.append(this.getFullFormattedMessage());
    objString.append(",\n");

    objString.append("   ");
    objString.append("changeTag = ");
    objString.append(this.getChangeTag());
    objString.append(",\n");

    objString.append("   ");
    objString.append("template = ");
    objString.append(this.isTemplate());
    // template ends the list, so the closing brace follows directly with no trailing comma.
    objString.append("\n}");

    return objString.toString();
  }


 }
