/*
 * Data class for a virtual machine reconfiguration event: the fourteen values passed to VmEvent
 * plus configSpec, a ConfigSpec, and configChanges, a ChangesInfoEventArgument. configSpec is
 * tagged version1, while configChanges is tagged version11 and marked @optional. No constructor or
 * setter checks either value. toString renders the inherited properties and then the two added
 * fields, in the same order as the @propertyOrder list.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records the reconfiguration of a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmReconfiguredEvent")
@data
@propertyOrder({"configSpec", "configChanges"})
public class VmReconfiguredEvent extends VmEvent
 {
   // Held at 1L; Java serialization checks this value, so changing it stops previously written
   // instances from loading.
   private static final long serialVersionUID = 1L;

   // Both added fields stay null here, and toString prints them as null until setters or field
   // writes fill them.
   public VmReconfiguredEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmReconfiguredEvent(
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
      // configSpec and configChanges are left null; only the sixteen-argument form or the setters
      // assign them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmReconfiguredEvent(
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
      final ConfigSpec configSpec,
      final ChangesInfoEventArgument configChanges) {
      // The super call must come first in Java, so the inherited values are set before the two
      // added fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      // Plain assignment keeps the caller's references; later changes to the same ConfigSpec or
      // ChangesInfoEventArgument object show through the getters.
      this.configSpec = configSpec;
      this.configChanges = configChanges;
   }


  /**
   * Configuration specification of the virtual machine.
   */
  @versionClass(version1.class)
  public ConfigSpec getConfigSpec()  {
    return this.configSpec;
  }

  /**
   * Configuration specification of the virtual machine.
   */
  @versionClass(version1.class)
  public void setConfigSpec(final ConfigSpec configSpec)  {
    // Accepts null and stores the reference without copying it.
    this.configSpec = configSpec;
  }

  /**
   * Changes made in the reconfigure operation.
   */
  @optional
  @versionClass(version11.class)
  public ChangesInfoEventArgument getConfigChanges()  {
    return this.configChanges;
  }

  /**
   * Changes made in the reconfigure operation.
   */
  @optional
  @versionClass(version11.class)
  public void setConfigChanges(final ChangesInfoEventArgument configChanges)  {
    // Accepts null, which fits the @optional mark; toString then prints configChanges = null.
    this.configChanges = configChanges;
  }

  // Both fields are public, so direct writes bypass the setters but are still seen by the getters
  // and toString.
  public ConfigSpec configSpec;
  public ChangesInfoEventArgument configChanges;
  @Override public String toString() {
    // 720 is only a size hint for the builder, which grows when the text is longer.
    final StringBuilder objString = new StringBuilder(720);
    // After this header, each property appears on its own three-space-indented line as "name =
    // value", with commas after every line except the last, then a closing brace.
    objString.append("(vim.event.VmReconfiguredEvent) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null array prints null. An empty array prints the bracket lines only. For two elements,
    // the comma is added after index 0, where i is below length minus one, and skipped after index
    // 1.
    if (this.getDynamicProperty() == null ) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for(int i = 0; i < this.getDynamicProperty().length; i++)
      {
        objString.append("      ");
        // Concatenating with "" turns a null element into the text null before it is passed to
        // StringUtil.indent with true.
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
    objString.append(this.getUserName());
    objString.append(",\n");

    objString.append("   ");
    objString.append("datacenter = ");
    // Each event-argument reference is null-checked so StringUtil.indent is only given a real
    // object's text; a missing one prints null.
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
    // Unlike the power-on and power-off events, template is not last here, so a comma follows it.
    objString.append(",\n");

    objString.append("   ");
    objString.append("configSpec = ");
    // configSpec is nested through StringUtil.indent with false, or printed as null when unset.
    if (this.getConfigSpec() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getConfigSpec(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("configChanges = ");
    // configChanges, often unset since it is optional, prints null in that case; as the final
    // property it is followed by the closing brace instead of a comma.
    if (this.getConfigChanges() == null ) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getConfigChanges(), false));
    }
    objString.append("\n}");

    return objString.toString();
  }


 }
