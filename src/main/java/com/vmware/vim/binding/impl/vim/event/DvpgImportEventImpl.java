/*
 * Holds a distributed port group import event: the inherited event fields plus one string, the
 * import type. That string comes from the full constructor or the setter and is read back through
 * the getter. toString lists the inherited fields in a fixed order and the import type last, one
 * field per line, inside a header line and a closing brace.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvpgImportEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * importType is not checked against any set of values; it is printed in toString exactly as
 * stored, including null.
 */
public class DvpgImportEventImpl extends DvpgImportEvent {
   private static final long serialVersionUID = 1L;

   private String importType;

   /**
    * With this constructor importType stays null until setImportType is called.
    */
   public DvpgImportEventImpl() { }

   public DvpgImportEventImpl(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
      String importType) {
      // The thirteen base values go to the superclass in their declared order, and importType is
      // stored afterwards.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host,
         vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.importType = importType;
   }

   public String getImportType() {
      return this.importType;
   }

   public void setImportType(String importType) {
      this.importType = importType;
   }

   /**
    * Internal utility method: toString
    *
    * {@inheritDoc}
    */
   public String toString() {
      // This starting capacity changes only how much the builder allocates up front; output longer
      // than this still works because the builder grows.
      StringBuilder str = new StringBuilder(680 - 40);
      str.append("(vim.event.DvpgImportEvent) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      // The null check prints a missing array as null; with zero elements the loop body never runs
      // and only the bracket lines appear.
      if (this.getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            str.append("      ").append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
               true));
            // The comma is skipped for index length - 1: with three properties, indexes 0 and 1
            // get commas and index 2 does not.
            if (i < (this.getDynamicProperty().length - 1))
               str.append(",");
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("key = ").append(getKey()).append(",\n");
      str.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      str.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      str.append("   ").append("userName = ").append(getUserName()).append(",\n");
      str.append("   ").append("datacenter = ");
      // Each nested argument is checked for null first, so StringUtil.indent only ever receives
      // the string form of an argument that is present.
      if (this.getDatacenter() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      str.append(",\n");
      str.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      str.append(",\n");
      str.append("   ").append("host = ");
      if (this.getHost() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + this.getHost(), false));
      }
      str.append(",\n");
      str.append("   ").append("vm = ");
      if (this.getVm() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + this.getVm(), false));
      }
      str.append(",\n");
      str.append("   ").append("ds = ");
      if (this.getDs() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + this.getDs(), false));
      }
      str.append(",\n");
      str.append("   ").append("net = ");
      if (this.getNet() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + this.getNet(), false));
      }
      str.append(",\n");
      str.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + this.getDvs(), false));
      }
      str.append(",\n");
      str.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      str.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // importType is the final field, so it has no trailing comma before the closing brace line.
      str.append("   ").append("importType = ").append(getImportType());
      str.append("\n}");
      return str.toString();
   }

}
