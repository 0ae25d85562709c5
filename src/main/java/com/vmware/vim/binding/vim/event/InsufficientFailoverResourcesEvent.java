/*
 * Defines a cluster event data object with no fields of its own; both constructors just call
 * ClusterEvent's, so all stored values live in the superclass chain. toString reads those values
 * back through getters and renders them between braces under the type name, one field per line,
 * with changeTag as the last entry and no comma after it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that failover resources are insufficient in a cluster.
 */
@versionClass(version1.class)
@wsdlName("InsufficientFailoverResourcesEvent")
@data
public class InsufficientFailoverResourcesEvent extends ClusterEvent {

   /**
    * Java serialization checks this value against the id saved in a stream, and a mismatch stops
    * that stream from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets no state here; field values are whatever the implicit superclass no-argument constructor
    * leaves.
    */
   public InsufficientFailoverResourcesEvent() {
   }

   /**
    * Passes all thirteen arguments unchanged and in order to ClusterEvent's constructor, so a swap
    * between same-typed parameters such as key and chainId is not caught at compile time.
    */
   public InsufficientFailoverResourcesEvent(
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
            String changeTag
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
            changeTag
      );
   }

   @Override
   public String toString() {
      // 600 is only the builder's starting size; it enlarges itself when the text exceeds it.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.InsufficientFailoverResourcesEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // null prints "null"; an empty array gives the bracket header followed at once by "   ]";
      // otherwise each element is printed on its own line, starting with six spaces.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma test skips only the final index: for three elements, indexes 0 and 1 get
            // commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key");
      objString.append(" = ");
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId");
      objString.append(" = ");
      objString.append(getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime");
      objString.append(" = ");
      // Appended as an object, so the output is Calendar's own toString text, or "null" when no
      // creation time is set.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName");
      objString.append(" = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter");
      objString.append(" = ");
      // When the nested argument is null the word "null" is written; otherwise its text goes
      // through StringUtil.indent with flag false. The next six blocks use this same pattern.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource");
      objString.append(" = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host");
      objString.append(" = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm");
      objString.append(" = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds");
      objString.append(" = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net");
      objString.append(" = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs");
      objString.append(" = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage");
      objString.append(" = ");
      // Appended without quotes or indenting, so embedded line breaks in the message are not
      // aligned with the listing.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag");
      objString.append(" = ");
      // changeTag is the final entry, so a newline and the closing brace follow it instead of
      // ",\n".
      objString.append(getChangeTag());

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
