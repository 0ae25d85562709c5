/*
 * A fault type that holds a server challenge object and a numeric session ID on top of the cause
 * and message it inherits from GuestOperationsFault. Values come in through the two-argument
 * constructor or the setters and are read back through the getters. toString prints the inherited
 * cause and message and then the two fields of this class as one brace-delimited block, in the
 * order that propertyOrder lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuestAuthenticationChallenge fault is thrown when guest authentication
 * requires additional exchanges.
 * 
 */
@versionClass(version7.class)
@wsdlName("GuestAuthenticationChallenge")
@propertyOrder({"serverChallenge", "sessionID"})
@fullyQualifiedEvdatixName("vim.fault.GuestAuthenticationChallenge")
public class GuestAuthenticationChallenge extends GuestOperationsFault
{
  // Serialization version constant; changing it makes instances serialized under the old value
  // fail to deserialize.
  private static final long serialVersionUID = 1L;

  @versionClass(version7.class)
  private GuestAuthentication serverChallenge;  
  // sessionID is a primitive long, so an instance built with the default constructor reports 0,
  // not null, until setSessionID is called.
  @versionClass(version7.class)
  private long sessionID;  

  /**
   * Default constructor
   */  
  public GuestAuthenticationChallenge() {
  }
  
  /**
   * Secondary constructor
   */  
  public GuestAuthenticationChallenge(
    GuestAuthentication serverChallenge,
    long sessionID
  )
  {
    this.serverChallenge = serverChallenge;
    this.sessionID = sessionID;
  }

  @versionClass(version7.class)  
  public GuestAuthentication getServerChallenge() {
    return this.serverChallenge;
  }

  @versionClass(version7.class)  
  public void setServerChallenge(GuestAuthentication serverChallenge) {
    this.serverChallenge = serverChallenge;
  }

  @versionClass(version7.class)  
  public long getSessionID() {
    return this.sessionID;
  }

  @versionClass(version7.class)  
  public void setSessionID(long sessionID) {
    this.sessionID = sessionID;
  }

  @Override
  public String toString() {
    // 160 is only the starting capacity; the builder grows when the nested cause, message or
    // challenge text is longer.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.GuestAuthenticationChallenge) {\n");
    objString.append("   ").append("faultCause = ");
       // A missing cause prints as the word null; otherwise the cause's text is passed through
       // StringUtil.indent before it is appended.
       if (getFaultCause() == null) {
         objString.append("null");
       } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
       }
       objString.append(",").append("\n");
    objString.append("   ").append("faultMessage = ");
       if (getFaultMessage() == null) {
         objString.append("null");
       } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message entry goes on its own line, and only the last one has no comma, so two
         // entries print as the first with a comma, then the second without. An empty array prints
         // the opening bracket line followed directly by the closing bracket.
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
       objString.append(",").append("\n");
    objString.append("   ").append("serverChallenge = ");
       if (getServerChallenge() == null) {
         objString.append("null");
       } else {
         objString.append(StringUtil.indent(""+getServerChallenge(), false));
       }
       // Every field line except the last ends with a comma; sessionID is printed last with a bare
       // newline, so a field added after it needs a comma on the sessionID line.
       objString.append(",").append("\n");
    // A session ID of 42 prints as sessionID = 42 before the closing brace.
    objString.append("   ").append("sessionID = ").append(getSessionID()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
