/*
 * Registers and unregisters gateways for the UI through the Gateway service obtained from
 * ConnectionUtil. Each operation logs any failure with its cause and rethrows it as a
 * FlexRemoteException carrying a localized message and the "system" code.
 */
package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.config.GatewayWrapper;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.Gateway;

import java.io.Serializable;

public class GatewayBean implements IGatewayBean, Serializable {

   private static Logger logger = Logger.getLogger(GatewayBean.class);

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vdi.admin.ui.bean.IGatewayBean#
    * unregisterGateway(java.lang.String)
    */
   @Override
   public void unregisterGateway(String input) {

      try {
         Gateway g = ConnectionUtil.getService(Gateway.class);
         // Unregister passes the input through Utility.tranformToCN before looking up the
         // GatewayId, while register uses the name unchanged.
         input = Utility.tranformToCN(input);
         GatewayId id = ViewAPIHelper.getGatewayId(input);
         g.unregister(id);
      } catch (Exception e) {
         logger.error("Error in gateway unregister ", e);
         // Every failure, whether from the service lookup, the id lookup or unregister, maps to
         // the same message, and the original exception appears only in the log.
         throw new FlexRemoteException(Util.getString("GatewayUnregisterFailure"),"system", null );
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vdi.admin.ui.bean.IGatewayBean#
    * registerGateway(java.lang.String)
    */
   @Override
   public GatewayWrapper registerGateway(String name) {

      try {
         Gateway.GatewaySpec gSpec = new Gateway.GatewaySpec(name);
         Gateway g = ConnectionUtil.getService(Gateway.class);
         g.register(gSpec);
      } catch (Exception e) {
         logger.error("Error in gateway register ", e);
         throw new FlexRemoteException(Util.getString("GatewayRegisterFailure") ,"system", null );
      }
      // Returns null after a successful registration, so callers receive no wrapper.
      return null;
   }
}
