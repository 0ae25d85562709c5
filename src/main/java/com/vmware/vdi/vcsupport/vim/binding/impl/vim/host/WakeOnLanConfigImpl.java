package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.WakeOnLanConfig;

public class WakeOnLanConfigImpl extends WakeOnLanConfig {

   private static final long serialVersionUID = 1L;

   private String broadcastAddress;

   /**
    * The address array is stored and returned by reference, so callers share it with this object.
    */
   private String[] macAddress;


   public WakeOnLanConfigImpl()
   {
      super();
   }


   /**
    * Neither argument is checked. Null and empty values are stored as given.
    */
   public WakeOnLanConfigImpl(String broadcastAddress, String[] macAddress)
   {
      this.broadcastAddress = broadcastAddress;
      this.macAddress = macAddress;
   }


   @Override
   public String getBroadcastAddress()
   {
      return broadcastAddress;
   }


   @Override
   public void setBroadcastAddress(String broadcastAddress)
   {
      this.broadcastAddress = broadcastAddress;
   }


   @Override
   public String[] getMacAddress()
   {
      return macAddress;
   }


   @Override
   public void setMacAddress(String[] macAddress)
   {
      this.macAddress = macAddress;
   }


   public String toString()
   {
      StringBuilder retbuf = new StringBuilder(80);

      retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.WakeOnLanConfigImpl");
      retbuf.append(":\n");
      retbuf.append("broadcastAddress = ");
      retbuf.append(broadcastAddress);
      retbuf.append(",\n");
      retbuf.append("macAddress = ");
      // The array prints as its type and identity hash, not the addresses it holds. A null array
      // prints as "null".
      retbuf.append(macAddress);
      retbuf.append("\ninherited from ");
      retbuf.append(super.toString());

      return retbuf.toString();
   }

}
