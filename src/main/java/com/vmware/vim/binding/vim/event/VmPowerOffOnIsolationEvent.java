/*
 * Holds the data of a virtual machine power-off event that also names an isolated host: the
 * fourteen values passed up to VmPoweredOffEvent plus one HostEventArgument kept in isolatedHost.
 * Values come in through either constructor, the setter or the public field. They go out through
 * the getter or toString, which renders every inherited property and then isolatedHost. No method
 * checks its arguments, so any reference value may be null.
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
 * This event records when a virtual machine is powered off because its host
 * is isolated.
 */
@versionClass(version1.class)
@wsdlName("VmPowerOffOnIsolationEvent")
@data
@propertyOrder({"isolatedHost"})
public class VmPowerOffOnIsolationEvent extends VmPoweredOffEvent
 {
   // Kept at 1L because Java serialization compares this value when reading an instance back;
   // changing it makes events written earlier fail to load with InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Sets nothing, so isolatedHost stays null until setIsolatedHost or a direct field write
   // supplies it, and toString prints it as null.
   public VmPowerOffOnIsolationEvent() {
   }

   // Takes only the fields that VmPoweredOffEvent holds: the form the Impl subclasses pass on.
   public VmPowerOffOnIsolationEvent(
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
      // isolatedHost is left null here; only the fifteen-argument constructor, the setter or a
      // field write fills it.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmPowerOffOnIsolationEvent(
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
      final boolean template,
      final HostEventArgument isolatedHost) {
      // Java requires the super call to come first, so the inherited values are handed over
      // unchanged before isolatedHost is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      // Stores the caller's reference as it is, without a copy, so later changes to that
      // HostEventArgument object show through getIsolatedHost and toString.
      this.isolatedHost = isolatedHost;
   }


  /**
   * The isolated host.
   */
  @versionClass(version1.class)
  public HostEventArgument getIsolatedHost()  {
    return this.isolatedHost;
  }

  /**
   * The isolated host.
   */
  @versionClass(version1.class)
  public void setIsolatedHost(final HostEventArgument isolatedHost)  {
    // Accepts null, which toString then renders as isolatedHost = null.
    this.isolatedHost = isolatedHost;
  }

  // Public as well as behind the accessors; a direct write is seen by getIsolatedHost and by
  // toString, which reads the field through that getter.
  public HostEventArgument isolatedHost;
  @Override public String toString() {
    // 680 is only a starting capacity; the builder grows when the rendered text runs longer.
    final StringBuilder objString = new StringBuilder(680);
    // The output is this header, then one "name = value" line per property indented by three
    // spaces with a comma after each but the last, and finally a closing brace.
    objString.append("(vim.event.VmPowerOffOnIsolationEvent) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null array prints as null. An empty array prints the opening bracket line and then the
    // closing bracket with nothing between. With two elements the first line ends in a comma and
    // the second does not, because the comma is only added while i is below length minus one.
    if (this.getDynamicProperty() == null ) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for(int i = 0; i < this.getDynamicProperty().length; i++)
      {
        objString.append("      ");
        // Concatenating with "" turns a null element into the text null instead of throwing,
        // before StringUtil.indent receives it with true; the single nested values below pass
        // false.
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
    // createdTime is appended as its own toString text, or null, with no date formatting applied.
    objString.append(this.getCreatedTime());
    objString.append(",\n");

    objString.append("   ");
    objString.append("userName = ");
    objString.append(this.getUserName());
    objString.append(",\n");

    objString.append("   ");
    objString.append("datacenter = ");
    // Each event-argument reference is null-checked, so a missing one prints null and
    // StringUtil.indent is only called with an actual object's text.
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
    objString.append(",\n");

    objString.append("   ");
    objString.append("isolatedHost = ");
    // isolatedHost is the last property, so it is closed by a newline and brace instead of the
    // comma separator.
    if (this.getIsolatedHost() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getIsolatedHost(), false));
    }
    objString.append("\n}");

    return objString.toString();
  }


 }
