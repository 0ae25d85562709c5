/*
 * Describes a migration event that adds no fields to what VmMigratedEvent holds, and renders the
 * whole event as indented, multi-line text. The full constructor forwards the thirteen values
 * shared by all events here, plus four migration values, to the superclass. toString prints the
 * shared fields first, then template and the three source fields, ending with sourceDatastore.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Extends VmMigratedEvent, not ClusterEvent or HostEvent, so it inherits the four migration fields
 * printed at the end of toString.
 */
@versionClass(version1.class)
@wsdlName("DrsVmMigratedEvent")
@data
public class DrsVmMigratedEvent extends VmMigratedEvent { private static final long serialVersionUID = 1L;
   /**
    * Relies on the implicit no-argument VmMigratedEvent constructor for every field's starting
    * value.
    */
   public DrsVmMigratedEvent() {
   }
   /**
    * Takes seventeen values: the thirteen common ones, then template, sourceHost, sourceDatacenter
    * and sourceDatastore. All are forwarded to the superclass in that same order, and none is
    * checked here.
    */
   public DrsVmMigratedEvent(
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
         final HostEventArgument sourceHost,
         final DatacenterEventArgument sourceDatacenter,
         final DatastoreEventArgument sourceDatastore
         ) {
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
         template,
         sourceHost,
         sourceDatacenter,
         sourceDatastore
         );
   }

   public String toString() {
      // 760 leaves room for the four extra migration lines beyond the 600 used by events without
      // them. It is only a capacity hint.
      final StringBuilder objString = new StringBuilder(760);

      objString.append("(vim.event.DrsVmMigratedEvent) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, and an empty array as the bracket-opening line followed by "
      // ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements are stringified by concatenation, so a null element prints as null. Every
         // element but the one at index length - 1 gets a trailing comma.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                       objString.append(",");
                    }
                    objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      // Primitive, String and Calendar values are appended directly, and append writes null for a
      // null reference. Nested objects are checked before StringUtil.indent is called.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      
      // Ends with a comma because the migration fields follow changeTag in this event.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      
      // template is a primitive boolean read through isTemplate, so it always prints as true or
      // false and is never null.
      objString.append("   ").append("template = ").append(this.isTemplate()).append(",\n");
      
      // The source fields are printed like the other nested arguments: null when absent, otherwise
      // their text through StringUtil.indent with the flag false.
      objString.append("   ").append("sourceHost = ");
      if (this.getSourceHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSourceHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("sourceDatacenter = ");
      if (this.getSourceDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSourceDatacenter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("sourceDatastore = ");
      if (this.getSourceDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSourceDatastore(), false));
      }
      // sourceDatastore is the last field, so its line closes with a bare newline before the
      // brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
