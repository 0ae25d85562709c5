/*
 * Exception that names a node which could not be found; it has no error code, and getNode returns
 * the name.
 */
package com.vmware.vdi.tracker;

public class MissingNodeException
   extends TrackerException
{
   private static final long serialVersionUID = 1L;
   
   protected String node;
   
   public MissingNodeException(String node) {
      super("Missing node: " + node, null);
      this.node = node;
   }
   
   public String getNode() {
      return node;
   }
}
