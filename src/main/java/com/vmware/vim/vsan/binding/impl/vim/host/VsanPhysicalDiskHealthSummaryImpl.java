/*
 * Gathers one host's disk health results into a single data object. It holds an overall health
 * string, the host name and dedup scope, an optional error, one array of per-disk health entries
 * and three arrays of resource entries with issues. Arrays are stored and returned as the same
 * references passed in, so callers share them with this object. DynamicDataImpl contributes the
 * dynamic type and property list, which toString prints before the summary's own fields, nesting
 * each disk's full text inside the disks list.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanResourceHealth;

public class VsanPhysicalDiskHealthSummaryImpl extends DynamicDataImpl implements VsanPhysicalDiskHealthSummary {
   private static final long serialVersionUID = 1L;

   private String overallHealth;
   /**
    * Three arrays share the element type VsanResourceHealth and differ only by name. A null array
    * means nothing was supplied, which toString shows as "null" rather than as an empty list.
    */
   private VsanResourceHealth[] heapsWithIssues;
   private VsanResourceHealth[] slabsWithIssues;
   private VsanPhysicalDiskHealth[] disks;
   private VsanResourceHealth[] componentsWithIssues;
   private String hostname;
   /**
    * hostDedupScope is an Integer, while each disk's dedupScope is a Long; nothing here compares
    * or converts the two.
    */
   private Integer hostDedupScope;
   /**
    * The exception is held as a value and is never thrown by this class. toString prints it
    * through Throwable's own toString, which gives the class name and message.
    */
   private Exception error;

   public VsanPhysicalDiskHealthSummaryImpl() {
   }

   /**
    * Arguments map onto fields in declaration order. The three VsanResourceHealth[] parameters are
    * interchangeable by type, so swapping heapsWithIssues, slabsWithIssues and
    * componentsWithIssues still compiles.
    */
   public VsanPhysicalDiskHealthSummaryImpl(String overallHealth, VsanResourceHealth[] heapsWithIssues, VsanResourceHealth[] slabsWithIssues, VsanPhysicalDiskHealth[] disks, VsanResourceHealth[] componentsWithIssues, String hostname, Integer hostDedupScope, Exception error) {
      this.overallHealth = overallHealth;
      this.heapsWithIssues = heapsWithIssues;
      this.slabsWithIssues = slabsWithIssues;
      this.disks = disks;
      this.componentsWithIssues = componentsWithIssues;
      this.hostname = hostname;
      this.hostDedupScope = hostDedupScope;
      this.error = error;
   }

   public String getOverallHealth() {
      return this.overallHealth;
   }

   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   public VsanResourceHealth[] getHeapsWithIssues() {
      return this.heapsWithIssues;
   }

   /**
    * The array reference is stored, not copied, so later edits to the caller's array show through
    * the getter and in toString; the same holds for every array setter here.
    */
   public void setHeapsWithIssues(VsanResourceHealth[] heapsWithIssues) {
      this.heapsWithIssues = heapsWithIssues;
   }

   public VsanResourceHealth[] getSlabsWithIssues() {
      return this.slabsWithIssues;
   }

   public void setSlabsWithIssues(VsanResourceHealth[] slabsWithIssues) {
      this.slabsWithIssues = slabsWithIssues;
   }

   public VsanPhysicalDiskHealth[] getDisks() {
      return this.disks;
   }

   public void setDisks(VsanPhysicalDiskHealth[] disks) {
      this.disks = disks;
   }

   public VsanResourceHealth[] getComponentsWithIssues() {
      return this.componentsWithIssues;
   }

   public void setComponentsWithIssues(VsanResourceHealth[] componentsWithIssues) {
      this.componentsWithIssues = componentsWithIssues;
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public Integer getHostDedupScope() {
      return this.hostDedupScope;
   }

   public void setHostDedupScope(Integer hostDedupScope) {
      this.hostDedupScope = hostDedupScope;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * 400 is only a starting capacity. Each nested disk alone can add well over that, and the
    * builder grows as needed. Fields print in the order overallHealth, the three issue arrays with
    * disks between them, hostname, hostDedupScope and error.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.VsanPhysicalDiskHealthSummary) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("overallHealth = ");
      objString.append(this.getOverallHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("heapsWithIssues = ");
      // A null array prints "null". An empty array prints "(vim.host.VsanResourceHealth) [" and
      // then "   ]". Otherwise each element sits on its own line after six spaces, with a comma
      // after all but the last, and a null element prints as "null".
      if (this.getHeapsWithIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanResourceHealth) [\n");

         for(int i = 0; i < this.getHeapsWithIssues().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHeapsWithIssues()[i], true));
            if (i < this.getHeapsWithIssues().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("slabsWithIssues = ");
      if (this.getSlabsWithIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanResourceHealth) [\n");

         for(int i = 0; i < this.getSlabsWithIssues().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getSlabsWithIssues()[i], true));
            if (i < this.getSlabsWithIssues().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("disks = ");
      if (this.getDisks() == null) {
         objString.append("null");
      } else {
         // Each disk's complete multi-line text is embedded through StringUtil.indent with true. A
         // summary holding three disks therefore contains three full
         // "(vim.host.VsanPhysicalDiskHealth) {" blocks separated by commas.
         objString.append("(vim.host.VsanPhysicalDiskHealth) [\n");

         for(int i = 0; i < this.getDisks().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDisks()[i], true));
            if (i < this.getDisks().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("componentsWithIssues = ");
      if (this.getComponentsWithIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanResourceHealth) [\n");

         for(int i = 0; i < this.getComponentsWithIssues().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getComponentsWithIssues()[i], true));
            if (i < this.getComponentsWithIssues().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      objString.append(this.getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostDedupScope = ");
      objString.append(this.getHostDedupScope());
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      // error is the last field, so the closing "\n}" follows it instead of ",\n".
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getError(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
