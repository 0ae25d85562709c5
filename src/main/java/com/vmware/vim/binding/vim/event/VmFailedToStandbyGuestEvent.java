/*
 * Holds one event whose only addition to VmEvent is reason, the exception saved for a failed guest
 * standby. Two constructors pass the shared event fields straight to VmEvent, and one also stores
 * reason. The no-argument constructor leaves all values to later setters or field writes. The
 * class and its accessors carry version1 and wire-name annotations, and @propertyOrder names
 * reason as the single own property. toString reads each value back through the getters and lays
 * the inherited fields out first and reason last, as an indented block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VmFailedToStandbyGuestEvent")
@data
@propertyOrder("reason")
public class VmFailedToStandbyGuestEvent extends VmEvent {
  /**
   * Java serialization checks this fixed value against the one in a stream on reading, so changing
   * it makes earlier streams of this class unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Reason that standby this virtual machine failed.
   */
  public Exception reason;

  /**
   * Leaves reason null and the inherited fields as VmEvent's no-argument constructor sets them;
   * callers fill them in later.
   */
  public VmFailedToStandbyGuestEvent() {
  }

  // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
  public VmFailedToStandbyGuestEvent(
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
     // Arguments go to VmEvent in the same order and reason stays unset, so such an event prints
     // "reason = null" until setReason is called.
     super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
        dvs, fullFormattedMessage, changeTag, template);
  }

  /**
   * Takes the same fourteen leading parameters as the constructor above, with reason appended;
   * passing null for reason gives the same result as that constructor.
   */
  public VmFailedToStandbyGuestEvent(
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
      Exception reason) {
    super(key,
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
    // The reference is stored, not copied, so later changes to that exception object appear
    // through getReason and toString.
    this.reason = reason;
  }

  /**
   * @return Reason that standby this virtual machine failed.
   */
  @versionClass(version1.class)
  public Exception getReason() {
    // Returns the field unchanged, null included; toString uses this getter rather than the field.
    return this.reason;
  }

  /**
   * @param reason Reason that standby this virtual machine failed.
   */
  @versionClass(version1.class)
  public void setReason(Exception reason) {
    // Accepts null and replaces any earlier value; writing the public field directly has the same
    // effect.
    this.reason = reason;
  }

  /* This is a derived method */
  @Override
  public String toString() {
    // 680 is just the starting capacity; the builder expands by itself when nested values run
    // longer.
    StringBuilder objString = new StringBuilder(680);
    // Prints e.g. "(vim.event.VmFailedToStandbyGuestEvent) {" and a newline; every field line that
    // follows starts with three spaces and, except the last, ends with ",\n".
    objString.
      append("(vim.event.").
      append("VmFailedToStandbyGuestEvent").
      append(") {\n");
    // No null check is needed, since StringBuilder appends the text "null" for a null reference.
    objString.
      append("   ").
      append("dynamicType").
      append(" = ").
      append(getDynamicType()).
      append(",\n");
    objString.
      append("   ").
      append("dynamicProperty").
      append(" = ");
    // A null array prints as the word null; an empty array goes to the else branch and yields the
    // bracket line followed directly by "   ]".
    if (getDynamicProperty() == null) {
      objString.
        append("null");
    } else {
      objString.
        append("(evdatix.DynamicProperty) [\n");
      // Both the bound and each element call the getter again; elements pass true to
      // StringUtil.indent, while the single nested values below pass false.
      for (int i=0;i<getDynamicProperty().length;i++) {
        objString.
          append("      ").
          append(StringUtil.indent("" + getDynamicProperty()[i], true));
        // A comma follows every element but the last, so two elements a and b give the lines
        // "(evdatix.DynamicProperty) [", "      a,", "      b", "   ]".
        if (i < getDynamicProperty().length-1) {
          objString.
            append(",");
        }
        objString.
          append("\n");
      }
      // The closing bracket is at the three-space field indent, and elements are six spaces in.
      objString.
        append("   ").
        append("]");
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("key").
      append(" = ").
      append(getKey()).
      append(",\n");
    objString.
      append("   ").
      append("chainId").
      append(" = ").
      append(getChainId()).
      append(",\n");
    objString.
      append("   ").
      append("createdTime").
      append(" = ").
      append(getCreatedTime()).
      append(",\n");
    objString.
      append("   ").
      append("userName").
      append(" = ").
      append(getUserName()).
      append(",\n");
    objString.
      append("   ").
      append("datacenter").
      append(" = ");
    // Each nested argument is checked for null first, so a null prints as the literal null without
    // going through StringUtil.indent.
    if (getDatacenter() == null) {
      objString.
        append("null");
    } else {
      // The empty-string concatenation turns the argument into its toString text before indenting.
      objString.
        append(StringUtil.indent("" + getDatacenter(), false));
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("computeResource").
      append(" = ");
    if (getComputeResource() == null) {
      objString.
        append("null");
    } else {
      objString.
        append(StringUtil.indent("" + getComputeResource(), false));
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("host").
      append(" = ");
    if (getHost() == null) {
      objString.
        append("null");
    } else {
      objString.
        append(StringUtil.indent("" + getHost(), false));
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("vm").
      append(" = ");
    if (getVm() == null) {
      objString.
        append("null");
    } else {
      objString.
        append(StringUtil.indent("" + getVm(), false));
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("ds").
      append(" = ");
    if (getDs() == null) {
      objString.
        append("null");
    } else {
      objString.
        append(StringUtil.indent("" + getDs(), false));
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("net").
      append(" = ");
    if (getNet() == null) {
      objString.
        append("null");
    } else {
      objString.
        append(StringUtil.indent("" + getNet(), false));
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("dvs").
      append(" = ");
    if (getDvs() == null) {
      objString.
        append("null");
    } else {
      objString.
        append(StringUtil.indent("" + getDvs(), false));
    }
    objString.
      append(",\n");
    objString.
      append("   ").
      append("fullFormattedMessage").
      append(" = ").
      append(getFullFormattedMessage()).
      append(",\n");
    objString.
      append("   ").
      append("changeTag").
      append(" = ").
      append(getChangeTag()).
      append(",\n");
    objString.
      append("   ").
      append("template").
      append(" = ").
      append(isTemplate()).
      append(",\n");
    objString.
      append("   ").
      append("reason").
      append(" = ");
    // A null reason prints as null; otherwise the exception's toString text, its class name and
    // message, is indented.
    if (getReason() == null) {
      objString.
        append("null");
    } else {
      objString.
        append(StringUtil.indent("" + getReason(), false));
    }
    // reason is printed last, so it has no trailing comma; the block ends with a newline and "}"
    // at column zero.
    objString.
      append("\n}");
    return objString.toString();
  }
}
