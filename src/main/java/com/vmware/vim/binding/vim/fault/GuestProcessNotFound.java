/*
 * A fault type that carries the numeric ID of a guest process on top of the inherited cause and
 * message. The ID is set through the one-argument constructor or setPid and read back through
 * getPid. toString prints the inherited blocks and then the pid line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestProcessNotFound fault is thrown when the guest OS process cannot be
 * found in the guest OS.
 * 
 */
@versionClass(version7.class)
@wsdlName("GuestProcessNotFound")
@propertyOrder("pid")
@fullyQualifiedEvdatixName("vim.fault.GuestProcessNotFound")
public class GuestProcessNotFound extends GuestOperationsFault
{
  private static final long serialVersionUID = 1L;

  /**
   * The process ID that cannot be found.
   */
  @versionClass(version7.class)
  private long pid;

  /**
   * Default constructor
   */  
  public GuestProcessNotFound() {
  }
  
  /**
   * Secondary constructor
   */  
  public GuestProcessNotFound(
    long pid
  )
  {
    // Only the process ID is assigned here; the inherited fields are left to the implicit
    // no-argument superclass constructor.
    this.pid = pid;
  }

  /**
   * Returns 0 when the fault was built with the default constructor and setPid was never called,
   * because pid is a primitive long.
   */
  @versionClass(version7.class)
  public long getPid() {
    return this.pid;
  }

  @versionClass(version7.class)  
  public void setPid(long pid) {
    this.pid = pid;
  }

  @Override
  public String toString() {
    // Capacity 120 leaves room for the extra pid line beyond the two inherited fields.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.fault.GuestProcessNotFound) {\n");
    objString.append("   ").append("faultCause = ");
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         // The cause's text is passed through StringUtil.indent; a null cause prints as the word
         // null instead.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
              StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
       }
       // A comma is needed here because pid follows faultMessage; without it the fields would run
       // together.
       objString.append(",").append("\n");
    // pid is appended as a decimal long, so a pid of 1234 prints as pid = 1234 followed by a
    // newline and the closing brace.
    objString.append("   ").append("pid = ").append(getPid()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
