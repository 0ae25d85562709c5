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
 * This event records an error during an upgrade.
 */
@versionClass(
   version1.class
)
@wsdlName(
   "ErrorUpgradeEvent"
)
@data
public class ErrorUpgradeEvent extends UpgradeEvent {

    /**
     * Kept fixed so serialized instances stay compatible. Changing it makes Java serialization
     * reject objects written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
    * Constructor for the ErrorUpgradeEvent data object.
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
    * @param message Details of the error.
    */
   public ErrorUpgradeEvent(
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
       String message) {
      // This class adds no fields. The message is the fourteenth argument and is passed on to
      // UpgradeEvent with the rest, in that constructor's order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }
   /**
    * Default constructor for the ErrorUpgradeEvent data object.
    */
   public ErrorUpgradeEvent() {
   }

   /**
    * Return a human readable string representation of this object.
    */
   @Override
   public String toString() {
      // Sets only the initial capacity. The builder grows when the output is longer, so the number
      // never limits the text.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ErrorUpgradeEvent) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      // A null array prints "null"; an empty one prints the header and "]" only. Every element but
      // the last gets a trailing comma, so with two elements only the first ends in ",". A null
      // element prints as "null".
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
      // Appends Calendar's own toString output, not a formatted date.
      objString.append("   ").append("createdTime = ")
         .append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ")
         .append(getUserName()).append(",\n");
      // Each event argument is null-checked before StringUtil.indent is called, so a missing
      // argument prints as "null".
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
      objString.append("   ").append("changeTag = ")
         .append(getChangeTag()).append(",\n");
      // message is inherited and printed last, so it ends with a bare newline. A field added after
      // it needs this changed to ",\n".
      objString.append("   ").append("message = ")
         .append(getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
