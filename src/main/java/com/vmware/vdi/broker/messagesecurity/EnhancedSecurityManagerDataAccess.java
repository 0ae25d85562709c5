package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;

import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.util.Collection;
import java.util.Map;

/**
 * Data source for the security state machine. It gives the global mode and level, each server's
 * mode and level, and the machines, and it writes the global level and mode.
 */
public interface EnhancedSecurityManagerDataAccess
{
   MessageSecurityHandler.MSSecLevel getMSSecLevel() throws MessageSecurityException;

   MessageSecurityHandler.MSSecMode getMSSecMode() throws MessageSecurityException;

   Collection getAllMachines();

   /**
    * Returns a snapshot of message bus security levels, with the key being the router ID (CN) and the value
    * being the current level. The router ID is relative, and should be qualified to obtain a DN.
    * 
    * @return Router ID to current messagebus security level mapping
    */
   Map getMessageBusSecurityLevels();

   /**
    * Returns a snapshot of message bus security modes, with the key being the router ID (CN) and the value
    * being the desired mode. The router ID is relative, and should be qualified to obtain a DN.
    * 
    * @return Router ID to desired messagebus security mode mapping
    */
   Map getMessageBusSecurityModes();

   /**
    * Writes the global security level; the parameter is a level despite its name.
    */
   void setMsLevelInLdap(MessageSecurityHandler.MSSecLevel mode);

   void setMsModeInLdap(MessageSecurityHandler.MSSecMode mode);
}
