package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * This event records that a host has entered Maintenance Mode.
 */
@versionClass(
   version1.class
)
@wsdlName(
   "EnteredMaintenanceModeEvent"
)
@data
public class EnteredMaintenanceModeEvent extends HostEvent {

    /**
     * Kept fixed so instances serialized earlier still deserialize. Changing it makes Java
     * serialization reject objects written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
    * Constructor for the EnteredMaintenanceModeEvent data object.
    *
    * @param key The event ID.
    * @param chainId The shared ID amongst a group of correlated events.
    * @param createdTime The time when this event occurred.
    * @param userName Session's user name who performed the operation or caused
    * the event.
    * @param datacenter The datacenter related to this event.
    * @param computeResource The compute resource related to this event.
    * @param host The host related to this event.
    * @param vm The virtual machine related to this event.
    * @param ds The datastore related to this event.
    * @param net The network related to this event.
    * @param dvs The distributed virtual switch related to this event.
    * @param fullFormattedMessage The message for this event.
    * @param changeTag A description of what has changed.
    */
   public EnteredMaintenanceModeEvent(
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
       String changeTag) {
      // This class adds no fields of its own. All thirteen values go straight to HostEvent, in
      // that constructor's parameter order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   /**
    * Default constructor for the EnteredMaintenanceModeEvent data object.
    */
   public EnteredMaintenanceModeEvent() {
   }

   /**
    * Return a human readable string representation of this object.
    */
   @Override
   public String toString() {
      // Sets only the starting buffer size. The builder grows past it as needed, so output is
      // never truncated.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.EnteredMaintenanceModeEvent) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      // Null prints "null"; an empty array prints just the header and "]". With three elements,
      // the first two lines end in "," and the third does not. A null element still prints, as
      // "null", through the string concatenation.
      objString.append("   ").append("dynamicProperty = ")
         .append((getDynamicProperty() == null) ? "null" : 
         ("(evdatix.DynamicProperty) [\n" + 
         IntStream.range(0, getDynamicProperty().length)
         .mapToObj(arrayIdx -> 
            "      " + 
            StringUtil.indent("" + 
               getDynamicProperty()[arrayIdx], true) +
            ((arrayIdx < getDynamicProperty().length - 1) ? "," : "") + "\n")
         .collect(Collectors.joining()) + 
         "   " + "]")).append(",\n");
      objString.append("   ").append("key = ")
         .append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ")
         .append(getChainId()).append(",\n");
      // Uses Calendar's default toString, not a formatted date.
      objString.append("   ").append("createdTime = ")
         .append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ")
         .append(getUserName()).append(",\n");
      // Each event argument is checked for null before StringUtil.indent is called, so a missing
      // one prints as "null".
      objString.append("   ").append("datacenter = ")
         .append((getDatacenter() == null) ? "null" : 
         (StringUtil.indent("" + getDatacenter(), false))).append(",\n");
      objString.append("   ").append("computeResource = ")
         .append((getComputeResource() == null) ? "null" : 
         (StringUtil.indent("" + getComputeResource(), false))).append(",\n");
      objString.append("   ").append("host = ")
         .append((getHost() == null) ? "null" : 
         (StringUtil.indent("" + getHost(), false))).append(",\n");
      objString.append("   ").append("vm = ")
         .append((getVm() == null) ? "null" : 
         (StringUtil.indent("" + getVm(), false))).append(",\n");
      objString.append("   ").append("ds = ")
         .append((getDs() == null) ? "null" : 
         (StringUtil.indent("" + getDs(), false))).append(",\n");
      objString.append("   ").append("net = ")
         .append((getNet() == null) ? "null" : 
         (StringUtil.indent("" + getNet(), false))).append(",\n");
      objString.append("   ").append("dvs = ")
         .append((getDvs() == null) ? "null" : 
         (StringUtil.indent("" + getDvs(), false))).append(",\n");
      objString.append("   ").append("fullFormattedMessage = ")
         .append(getFullFormattedMessage()).append(",\n");
      // changeTag is the last field, so it ends with a bare newline. A subclass or edit that adds
      // a field after it must change this to ",\n".
      objString.append("   ").append("changeTag = ")
         .append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
