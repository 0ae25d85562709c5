/*
 * Carries the result of a cluster network load test: one cluster-level result object and an array
 * of per-host results, both stored by reference as given through the constructor or the setters.
 * toString renders both, after the base-class dynamic type and properties, as an indented text
 * block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

public class VsanClusterNetworkLoadTestResultImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkLoadTestResult
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves clusterResult and hostResults null until the setters are called.
    */
   public VsanClusterNetworkLoadTestResultImpl ()
   {
   }

   /**
    * Stores both arguments as given; the host array is not copied, so later writes into it by the
    * caller show through getHostResults.
    */
   public VsanClusterNetworkLoadTestResultImpl (
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult clusterResult,
      com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult[] hostResults)
   {
      this.clusterResult = clusterResult;
      this.hostResults = hostResults;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult getClusterResult ()
   {
      return this.clusterResult;
   }

   public void setClusterResult (
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult clusterResult)
   {
      this.clusterResult = clusterResult;
   }

   private com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult clusterResult;

   /**
    * Returns the stored array itself, or null if it was never set.
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult[] getHostResults ()
   {
      return this.hostResults;
   }

   public void setHostResults (
      com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult[] hostResults)
   {
      this.hostResults = hostResults;
   }

   private com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult[] hostResults;

   @Override
   public String toString ()
   {
      // 160 is only the starting capacity; the builder grows for long host lists.
      final StringBuilder objString = new StringBuilder (160);
      objString.append ("(vim.cluster.VsanClusterNetworkLoadTestResult) {\n");
      objString.append ("   ").append ("dynamicType = ").append (
         this.getDynamicType ()).append (",\n");
      objString.append ("   ").append ("dynamicProperty = ");
      if (this.getDynamicProperty () == null) {
         objString.append ("null");
      } else {
         objString.append ("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty ().length; i++) {
            objString.append ("      ").append (
               com.vmware.vim.vmomi.core.util.StringUtil.indent (
                  "" + this.getDynamicProperty ()[i], true));
            if (i < this.getDynamicProperty ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("clusterResult = ");
      // A single object has no array header or brackets. Its text is passed to StringUtil.indent
      // with false, whereas the array elements below use true.
      if (this.getClusterResult () == null) {
         objString.append ("null");
      } else {
         objString.append (com.vmware.vim.vmomi.core.util.StringUtil.indent (
            "" + this.getClusterResult (), false));
      }
      objString.append (",\n");
      objString.append ("   ").append ("hostResults = ");
      if (this.getHostResults () == null) {
         objString.append ("null");
      } else {
         // Each host result gets its own line, with a comma after every element except the last;
         // an empty array prints only the header and "]".
         objString.append ("(vim.host.VsanNetworkLoadTestResult) [\n");
         for (int i = 0; i < this.getHostResults ().length; i++) {
            objString.append ("      ").append (
               com.vmware.vim.vmomi.core.util.StringUtil.indent (
                  "" + this.getHostResults ()[i], true));
            if (i < this.getHostResults ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      // hostResults is the last field, so no comma precedes the closing brace.
      objString.append ("\n}");
      return objString.toString ();
   };
}
