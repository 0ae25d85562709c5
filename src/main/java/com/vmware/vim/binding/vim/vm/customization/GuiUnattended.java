/*
 * Holds the unattended GUI settings of a guest customization spec as a plain data object: a
 * password, a numeric time zone, an auto-logon flag and an auto-logon count. The constructors and
 * setters only store values and do no checking, so any int is kept as given, including a negative
 * one. toString reads every value back through the getters and prints them in the declared
 * property order, after the dynamic type and properties inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationGuiUnattended")
@data
@propertyOrder({"password","timeZone","autoLogon","autoLogonCount"})
public class GuiUnattended extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  // Stays null after the no-arg constructor. Its getter and setter are marked optional, unlike
  // those of the three primitive fields, which start at 0, false and 0.
  public Password password;
  public int timeZone;
  public boolean autoLogon;
  public int autoLogonCount;

  public GuiUnattended()
  {
  }

  // Assigns all four fields at once and keeps the Password reference as passed, so later changes
  // to that object show through this one.
  public GuiUnattended(
        com.vmware.vim.binding.vim.vm.customization.Password password,
        int timeZone,
        boolean autoLogon,
        int autoLogonCount)
  {
    this.password = password;
    this.timeZone = timeZone;
    this.autoLogon = autoLogon;
    this.autoLogonCount = autoLogonCount;
  }

  @optional
  @versionClass(version1.class)
  public Password getPassword()
  {
    return this.password;
  }

  @optional
  @versionClass(version1.class)
  public void setPassword(Password password)
  {
    this.password = password;
  }

  @versionClass(version1.class)
  public int getTimeZone()
  {
    return this.timeZone;
  }

  @versionClass(version1.class)
  public void setTimeZone(int timeZone)
  {
    this.timeZone = timeZone;
  }

  @versionClass(version1.class)
  public boolean isAutoLogon()
  {
    return this.autoLogon;
  }

  @versionClass(version1.class)
  public void setAutoLogon(boolean autoLogon)
  {
    this.autoLogon = autoLogon;
  }

  @versionClass(version1.class)
  public int getAutoLogonCount()
  {
    return this.autoLogonCount;
  }

  @versionClass(version1.class)
  public void setAutoLogonCount(int autoLogonCount)
  {
    this.autoLogonCount = autoLogonCount;
  }

  public String toString()
  {
    // 240 is only the starting capacity. The builder grows when dynamic properties or a long
    // password rendering go past it.
    StringBuilder objString = new StringBuilder(240);
    objString.append("(vim.vm.customization.GuiUnattended) {\n");
    objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   " + "dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [").append("\n");
      // Items are joined with commas, with none after the last. With two properties, the first
      // line ends in a comma and the second does not. An empty array prints an opening bracket
      // line followed directly by the closing bracket.
      for (int i=0; i< getDynamicProperty().length; i++) {
        objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

        if (i < (getDynamicProperty().length - 1)) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   " + "password = ");
    if (getPassword() == null) {
      objString.append("null");
    } else {
      // A non-null password is rendered by its own toString and re-indented, so its nested lines
      // line up under this field.
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPassword(),false));
    }
    objString.append(",\n");
    objString.append("   " + "timeZone = ").append(getTimeZone()).append(",\n");
    objString.append("   " + "autoLogon = ").append(isAutoLogon()).append(",\n");
    // The last field ends with a bare newline and no comma before the closing brace.
    objString.append("   " + "autoLogonCount = ").append(getAutoLogonCount()).append("\n");
    objString.append("}");

    return objString.toString();
  }
}
