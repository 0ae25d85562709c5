/*
 * Describes an opaque network as a virtual machine target by adding one network summary to the
 * name and configuration tags that TargetInfo keeps. The annotations tie the class to version9 and
 * the WSDL type OpaqueNetworkTargetInfo, with network as its only property. The field is public
 * and can also be read or written through its getter and setter. toString reports the field, then
 * appends the superclass text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* Information about a target opaque network
*/
@versionClass(version9.class)
@wsdlName("OpaqueNetworkTargetInfo")
@data
@propertyOrder({"network"})
public class OpaqueNetworkInfo
   extends TargetInfo
{
   private static final long serialVersionUID = 1L;
   /**
   * {@link OpaqueNetwork.Summary} of the opaque network
   */
   public OpaqueNetwork.Summary network;
   public OpaqueNetworkInfo() {
   }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public OpaqueNetworkInfo(
         final String name,
         final String[] configurationTag) {
      // Sets only the inherited fields, so network stays null until setNetwork is called or the
      // field is assigned.
      super(name, configurationTag);
   }
   public OpaqueNetworkInfo(
      final String name,
      final String[] configurationTag,
      final OpaqueNetwork.Summary network
   ) {
      super(
         name,
         configurationTag
      );
      this.network = network;
   }
   /**
   * @return {@link OpaqueNetwork.Summary} of the opaque network
   */
   @versionClass(
      version9.class
   )
   public OpaqueNetwork.Summary getNetwork() {
      return this.network;
   }
   /**
   * @param network {@link OpaqueNetwork.Summary} of the opaque network
   */
   @versionClass(
      version9.class
   )
   public void setNetwork(final OpaqueNetwork.Summary network) {
      this.network = network;
   }
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.OpaqueNetworkInfo");

      objString
         .append(":\n")
         .append("network")
         .append(" = ");

      if (network == null) {
         objString.append("null");
      } else {
         // Prints the summary as its class name, an at sign and its hash code in hex, not its
         // fields; for a hash of 255 the text ends in @ff.
         objString.append(network.getClass().getName())
            .append("@")
            .append(Integer.toHexString(network.hashCode()));
      }

      // The TargetInfo text follows the class's own field.
      objString
         .append("\n")
         .append("inherited from ")
         .append(super.toString());

      return objString.toString();
   };
};
