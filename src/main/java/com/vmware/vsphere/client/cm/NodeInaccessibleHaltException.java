/*
 * Unchecked exception thrown to halt a request when a node is inaccessible; it keeps the node name
 * for callers to read back.
 */
package com.vmware.vsphere.client.cm;

public class NodeInaccessibleHaltException extends RuntimeException{
   private final String _nodeName;

   public NodeInaccessibleHaltException(String nodeName) {
      // The node name is appended directly, so a null name appears as the text null.
      super("Request halted because node is inaccessible: " + nodeName);
      _nodeName = nodeName;
   }

   public String getNodeName() {
      return _nodeName;
   }
}
