package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.GuiUnattended;
import com.vmware.vim.binding.vim.vm.customization.Password;

/**
 * GuiUnattended Specification data object implementation.
 */
public class GuiUnattendedImpl
       extends GuiUnattended {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   private Password password;
   /**
    * With the default constructor, timeZone and autoLogonCount start at 0 and autoLogon starts at
    * false. An unset value therefore looks the same as an explicit zero or false.
    */
   private int timeZone;
   private boolean autoLogon;
   private int autoLogonCount;

   /**
    * Default constructor for GuiUnattendedImpl
    */
   public GuiUnattendedImpl() {
    }

   /**
    * Constructor for GuiUnattendedImpl
    *
    * @param _password Administrator password
    * @param _timeZone Customization spec timezone
    * @param _autoLogon Whether to autologon
    * @param _autoLogonCount number of automatic logons.
    */
   public GuiUnattendedImpl(
         final Password _password,
         final int _timeZone,
         final boolean _autoLogon,
         final int _autoLogonCount) {
      // The Password reference is stored as given, null included, so this object and the caller
      // share the same Password object.
      this.password = _password;
      this.timeZone = _timeZone;
      this.autoLogon = _autoLogon;
      this.autoLogonCount = _autoLogonCount;
   }

   @Override
   public Password getPassword() {
      return this.password;
   }

   @Override
   public void setPassword(Password password) {
      this.password = password;
   }

   @Override
   public int getTimeZone() {
      return this.timeZone;
   }

   @Override
   public void setTimeZone(int timeZone) {
      this.timeZone = timeZone;
   }

   @Override
   public boolean isAutoLogon() {
      return this.autoLogon;
   }

   @Override
   public void setAutoLogon(boolean autoLogon) {
      this.autoLogon = autoLogon;
   }

   @Override
   public int getAutoLogonCount() {
      return this.autoLogonCount;
   }

   @Override
   public void setAutoLogonCount(int autoLogonCount) {
      this.autoLogonCount = autoLogonCount;
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.GuiUnattendedImpl");
      objString.append(":\n");
      objString.append("password").append(" = ");
      // The password is shown only by its class name and hex hash code. Its toString() is never
      // called, so nothing from inside the Password object reaches the output.
      if (this.password == null) {
         objString.append("null");
      } else {
         objString.append(this.password.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.password.hashCode()));
      }
      objString.append(",\n");
      objString.append("timeZone").append(" = ");
      objString.append(this.timeZone);
      objString.append(",\n");
      objString.append("autoLogon").append(" = ");
      objString.append(this.autoLogon);
      objString.append(",\n");
      objString.append("autoLogonCount").append(" = ");
      objString.append(this.autoLogonCount);
      objString.append("\ninherited from ");
      // The parent's text comes last, after an "inherited from" line, so the output nests one
      // block per class level.
      objString.append(super.toString());

      return objString.toString();
   }
}
