/*
 * Asks the "ClusKeyManager" message handler to initialize or regenerate the cluster master secret.
 * Each call sends an empty request bag and turns a nonzero status into a SharedCredException, with
 * text formatted from the response bag.
 */
package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

public class ClusterKeyManager {

   private static final Logger logger = Logger.getLogger(ClusterKeyManager.class);

   /**
    * Sends the "InitMasterSecret" command.
    */
   public static void cmsInit() throws SharedCredException {
      PropertyBag reqDict = new PropertyBag();
      PropertyBag rspDict = new PropertyBag();
      int status = MessageHandler.SendMsg("ClusKeyManager", "InitMasterSecret", reqDict, rspDict);
      if (status!=0) {
         String text = "cmsInit: " + rspDict.formatError(status);
         throw new SharedCredException(text);
      }
   }

   /**
    * Sends the "RegenMasterSecret" command.
    */
   public static void cmsRegen() throws SharedCredException {
      PropertyBag reqDict = new PropertyBag();
      PropertyBag rspDict = new PropertyBag();
      int status = MessageHandler.SendMsg("ClusKeyManager", "RegenMasterSecret", reqDict, rspDict);
      if (status!=0) {
         String text = "cmsRegen: " + rspDict.formatError(status);
         throw new SharedCredException(text);
      }
   }

}
