package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the remote DrServer is not the expected one.
 */
@versionClass(version0.class)
@wsdlName("DrFaultWrongDrServerFault")
@propertyOrder({"address","port","remoteName","remoteUuid","expectedRemoteUuid",})
@fullyQualifiedEvdatixName("dr.fault.WrongDrServerFault")
public class WrongDrServerFault extends SitePairingFault
{
   // The serialized form of this class is tied to this value, so changing it stops earlier
   // serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Address of the remote DrServer.
    */
  @versionClass(version0.class)
   private String address;
   /**
    * Port of the remote DrServer.
    */
  @versionClass(version0.class)
   private String port;
   /**
    * Local name of the remote DrServer.
    */
  @versionClass(version0.class)
   private String remoteName;
   /**
    * Uuid of the remote DrServer configured on the local DrServer.
    */
  @versionClass(version0.class)
   private String remoteUuid;
   /**
    * Uuid of the remote DrServer we expected.
    */
  @versionClass(version0.class)
   private String expectedRemoteUuid;
   
   /** Constructor for reflection */
   public WrongDrServerFault()
   {
      super();
   }
   
   /**
    * Initialize all the fields of dr.fault.WrongDrServerFault
    */
   public WrongDrServerFault(String name, String uuid, String address, String port, String remoteName, String remoteUuid, String expectedRemoteUuid)
   {
      // The name and uuid go to SitePairingFault and are read back through getName and getUuid
      // when printing.
      super(name,uuid
      );
      this.address = address;
      // The port is kept as text, so it is neither parsed nor range checked.
      this.port = port;
      this.remoteName = remoteName;
      this.remoteUuid = remoteUuid;
      // Nothing here checks that remoteUuid and expectedRemoteUuid differ; every value is stored
      // as given, null included.
      this.expectedRemoteUuid = expectedRemoteUuid;
   }
   
   /**
    * Address of the remote DrServer.
    */
   @versionClass(version0.class)
   public String getAddress()
   {
      return this.address;
   }
   
   /**
    * Address of the remote DrServer.
    */
   @versionClass(version0.class)
   public void setAddress(String address)
   {
      this.address = address;
   }
   
   /**
    * Port of the remote DrServer.
    */
   @versionClass(version0.class)
   public String getPort()
   {
      return this.port;
   }
   
   /**
    * Port of the remote DrServer.
    */
   @versionClass(version0.class)
   public void setPort(String port)
   {
      this.port = port;
   }
   
   /**
    * Local name of the remote DrServer.
    */
   @versionClass(version0.class)
   public String getRemoteName()
   {
      return this.remoteName;
   }
   
   /**
    * Local name of the remote DrServer.
    */
   @versionClass(version0.class)
   public void setRemoteName(String remoteName)
   {
      this.remoteName = remoteName;
   }
   
   /**
    * Uuid of the remote DrServer configured on the local DrServer.
    */
   @versionClass(version0.class)
   public String getRemoteUuid()
   {
      return this.remoteUuid;
   }
   
   /**
    * Uuid of the remote DrServer configured on the local DrServer.
    */
   @versionClass(version0.class)
   public void setRemoteUuid(String remoteUuid)
   {
      this.remoteUuid = remoteUuid;
   }
   
   /**
    * Uuid of the remote DrServer we expected.
    */
   @versionClass(version0.class)
   public String getExpectedRemoteUuid()
   {
      return this.expectedRemoteUuid;
   }
   
   /**
    * Uuid of the remote DrServer we expected.
    */
   @versionClass(version0.class)
   public void setExpectedRemoteUuid(String expectedRemoteUuid)
   {
      this.expectedRemoteUuid = expectedRemoteUuid;
   }
   
   /** Generate a String representation of this instance */
   public String toString()
   {
      // 360 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.fault.WrongDrServerFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows each message except the last; an empty array prints just the brackets.
         for (int i=0; i < this.getFaultMessage().length; i++)
         {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // The inherited fields print before this class's own, in the same order as propertyOrder.
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteName = ");
      objString.append(this.getRemoteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteUuid = ");
      objString.append(this.getRemoteUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expectedRemoteUuid = ");
      objString.append(this.getExpectedRemoteUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
