/*
 * Holds a link discovery protocol setting as two mutable strings, protocol and operation. It also
 * defines two enums whose constants list protocol names and operation modes. toString prints both
 * strings followed by the superclass text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Protocol configuration (e.g. CDP, LLDP).
 */
@data
@wsdlName("LinkDiscoveryProtocolConfig")
@propertyOrder({"protocol","operation"})
@versionClass(version5.class)
public class LinkDiscoveryProtocolConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public LinkDiscoveryProtocolConfig() {
   }

   // Both values are stored as plain strings, and nothing here checks them against the enum
   // constants. ProtocolType.cdp.name(), for example, yields "cdp".
   public LinkDiscoveryProtocolConfig(String protocol, String operation) {
      this.protocol = protocol;
      this.operation = operation;
   }

   public String protocol;
   public String operation;

   @versionClass(version5.class)
   public String getProtocol() {
      return protocol;
   }

   @versionClass(version5.class)
   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }

   @versionClass(version5.class)
   public String getOperation() {
      return operation;
   }

   @versionClass(version5.class)
   public void setOperation(String operation) {
      this.operation = operation;
   }

   /**
    * Data type for protocol enumeration.
    */
   @versionClass(version5.class)
   @wsdlName("LinkDiscoveryProtocolConfigProtocolType")
   public static enum ProtocolType {
      /**
       * Reordering these constants changes their ordinal() values; name() is unaffected.
       */
      cdp, lldp,
   };

   /**
    * Data type for operation.
    */
   @versionClass(version5.class)
   @wsdlName("LinkDiscoveryProtocolConfigOperationType")
   public static enum OperationType {
      /**
       * Four modes are listed: none, listen, advertise and both.
       */
      none, listen, advertise,
      both,
   };

   public String toString() {
      // A null field prints as "null"; the 80-character capacity is only an initial size.
      StringBuilder temp_sb = new StringBuilder(2 * 40);
      temp_sb.append("com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig");
      temp_sb.append(":\n");
      temp_sb.append("protocol = ");
      temp_sb.append(this.protocol);
      temp_sb.append(",\n");
      temp_sb.append("operation = ");
      temp_sb.append(this.operation);
      temp_sb.append("\ninherited from ");
      temp_sb.append(super.toString());
      return temp_sb.toString();
   }

};
