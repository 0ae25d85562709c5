package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The WinNetBIOSConfigInfo data object defines NetBIOS settings for Windows
 * systems. The mode property is inherited from NetBIOSConfigInfo.
 */
@versionClass(version6.class)
@wsdlName("WinNetBIOSConfigInfo")
@data
@propertyOrder({
   "primaryWINS",
   "secondaryWINS"
})
public class WinNetBIOSConfigInfo extends NetBIOSConfigInfo {
   // Fixed so serialized instances stay readable after edits to the class; changing it makes
   // streams written earlier fail to deserialize.
   private static final long serialVersionUID = 1L;

   /** The IP address of the primary WINS server. */
   public String primaryWINS;

   /** The IP address of the secondary WINS server. */
   public String secondaryWINS;

   /** Default constructor. */
   public WinNetBIOSConfigInfo() {}

   // Takes only the fields that NetBIOSConfigInfo holds: the form the Impl subclasses pass on.
   public WinNetBIOSConfigInfo(
         String mode) {
      super(mode);
   }

   /** Initializing constructor. */
   public WinNetBIOSConfigInfo(
      String mode,
      String primaryWINS,
      String secondaryWINS
   ) {
      // mode is kept by the parent constructor; this class stores only the two server addresses.
      super(mode);

      this.primaryWINS = primaryWINS;
      this.secondaryWINS = secondaryWINS;
   }

   /**
    * @return The IP address of the primary WINS server.
    */
   @versionClass(version6.class)
   public String getPrimaryWINS() {
      return primaryWINS;
   }

   /**
    * @param primaryWINS The IP address of the primary WINS server.
    */
   @versionClass(version6.class)
   public void setPrimaryWINS(String primaryWINS) {
      this.primaryWINS = primaryWINS;
   }

   /**
    * @return The IP address of the secondary WINS server.
    */
   @optional
   @versionClass(version6.class)
   public String getSecondaryWINS() {
      // Only the secondary server is marked @optional; the primary carries no such marker.
      return secondaryWINS;
   }

   /**
    * @param secondaryWINS The IP address of the secondary WINS server.
    */
   @optional
   @versionClass(version6.class)
   public void setSecondaryWINS(String secondaryWINS) {
      this.secondaryWINS = secondaryWINS;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.net.WinNetBIOSConfigInfo");
      objString.append(":\n");
      objString.append("primaryWINS = ");
      // A null address is printed as the text null.
      objString.append(this.primaryWINS);
      objString.append(",\n");
      objString.append("secondaryWINS = ");
      objString.append(this.secondaryWINS);
      // Own fields print first, then the parent's text after "inherited from", so output nests
      // from this class outward.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
