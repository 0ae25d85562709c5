/*
 * Wraps a single request input: an array of host ManagedObjectReferences. The array is set by the
 * one-argument constructor or by setHosts and read back unchanged through getHosts. toString
 * prints the inherited dynamicType and dynamicProperty, then lists the hosts array under a
 * (vim.HostSystem) label with one element per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.QueryVsanManagedHostObjectUuidsSpec;

public class QueryVsanManagedHostObjectUuidsSpecImpl extends DynamicDataImpl implements  QueryVsanManagedHostObjectUuidsSpec {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference[] hosts;

   /**
    * Default constructor for QueryVsanManagedHostObjectUuidsSpecImpl.
    */
   public QueryVsanManagedHostObjectUuidsSpecImpl() {
   }

   /**
    * Constructor for QueryVsanManagedHostObjectUuidsSpecImpl.
    */
   public QueryVsanManagedHostObjectUuidsSpecImpl(
      ManagedObjectReference[] hosts)
   {
      // The array reference is kept as passed, not copied; a null array makes toString print hosts
      // = null.
      this.hosts = hosts;
   }

   /**
    * Getter for property hosts.<p>
    *
    * @return the hosts
    */
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   /**
    * Setter for property hosts.<p>
    *
    * @param hosts the new hosts
    */
   public void setHosts(ManagedObjectReference[] hosts){
      this.hosts = hosts;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 120 is only the initial capacity; a long hosts list makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.QueryVsanManagedHostObjectUuidsSpec) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // hosts
      objString.append("   ");
      objString.append("hosts");
      objString.append(" = ");
      // A null hosts array prints null; an empty array prints the label line and then the closing
      // bracket with nothing between them.
      if (getHosts()==null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHosts().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getHosts()[i],true));
            // No comma follows the last host; with three hosts, only the first two lines end in
            // commas.
            if (i < getHosts().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // hosts is the only own field, so it closes the block with a newline and brace.
      objString.append("\n}");

      return objString.toString();
   }
}
