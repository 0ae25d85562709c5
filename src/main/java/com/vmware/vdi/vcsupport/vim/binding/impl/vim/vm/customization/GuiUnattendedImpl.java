package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.GuiUnattended;
import com.vmware.vim.binding.vim.vm.customization.Password;

/**
 * The no-argument constructor leaves password null, timeZone and autoLogonCount 0, and autoLogon
 * false. An unset value reads the same as one set to those values.
 */
public class GuiUnattendedImpl extends GuiUnattended {
   private static final long serialVersionUID = 1L;

   private Password password;
   private int timeZone;
   private boolean autoLogon;
   private int autoLogonCount;

   public GuiUnattendedImpl()
   {
   }

   /**
    * Nothing checks timeZone or autoLogonCount; any int, including a negative one, is kept.
    */
   public GuiUnattendedImpl(Password password,
                            int timeZone,
                            boolean autoLogon,
                            int autoLogonCount)
   {
      super();
      this.password = password;
      this.timeZone = timeZone;
      this.autoLogon = autoLogon;
      this.autoLogonCount = autoLogonCount;
   }

   @Override
   public Password getPassword()
   {
      return password;
   }

   @Override
   public void setPassword(Password password)
   {
      this.password = password;
   }

   @Override
   public int getTimeZone()
   {
      return timeZone;
   }

   @Override
   public void setTimeZone(int timeZone)
   {
      this.timeZone = timeZone;
   }

   @Override
   public boolean isAutoLogon()
   {
      return autoLogon;
   }

   @Override
   public void setAutoLogon(boolean autoLogon)
   {
      this.autoLogon = autoLogon;
   }

   @Override
   public int getAutoLogonCount()
   {
      return autoLogonCount;
   }

   @Override
   public void setAutoLogonCount(int autoLogonCount)
   {
      this.autoLogonCount = autoLogonCount;
   }

   @Override
   public String toString()
   {
      // Initial capacity is 40 per field, so 4 fields give 160.
      final StringBuilder builder = new StringBuilder(160);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.GuiUnattendedImpl");
      builder.append(":\n");
      builder.append("password = ");
      // Only the class name and hex hash of password appear. Its own toString is never called, so
      // its contents do not enter this text.
      if (password == null) builder.append("null");
      else
      {
         builder.append(password.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(password.hashCode()));
      }
      builder.append(",\n");
      builder.append("timeZone = ");
      builder.append(timeZone);
      builder.append(",\n");
      builder.append("autoLogon = ");
      builder.append(autoLogon);
      builder.append(",\n");
      builder.append("autoLogonCount = ");
      builder.append(autoLogonCount);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
