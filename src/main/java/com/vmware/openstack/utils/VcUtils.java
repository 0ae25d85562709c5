/*
 * Checks vCenter connection details and logs in to the server to confirm them. Host name, user
 * name and password must not be blank, and on success the instance UUID and a management flag are
 * written back into the given VcInfo. validateVc copies a Vcenter request into a new VcInfo and
 * hands it to authenticateVc, which changes that object in place. Failures reach the caller as
 * BddException.
 */
package com.vmware.openstack.utils;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.apitypes.Vcenter;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.vc.AuthenticateVcUser;
import com.vmware.vim.binding.vim.AboutInfo;

import org.apache.log4j.Logger;

public class VcUtils {
   private static final Logger logger = Logger.getLogger(VcUtils.class);
   
   /*
    * If validation fails, it would throw BddException including the reason.
    * Otherwise, vcInfoSpec is updated with uuid and other data, and a VcInfo object is returned.
    */
   public static VcInfo validateVc(Vcenter vcinfo) {
      // Only hostname, username and password are copied; the returned object is the one
      // authenticateVc fills in, so on success it carries the uuid and the management flag.
      VcInfo vcInfoSpec = new VcInfo(vcinfo.getHostname(), vcinfo.getUsername(), vcinfo.getPassword(), null);
      // the password is kept out of the log
      logger.info("Validating VC info: hostname=" + vcInfoSpec.getHostname() + ", username=" + vcInfoSpec.getUsername());
      
      VcUtils.authenticateVc(vcInfoSpec);
      
      logger.info("After validation, VC info: hostname=" + vcInfoSpec.getHostname() + ", username=" + vcInfoSpec.getUsername());
      return vcInfoSpec;
   }
   
   /*
    * If validation fails, it throws exception. Otherwise, return a UUID in the vcInfo object.
    */
   public static void authenticateVc(VcInfo vcInfoSpec) {
      String hostname = vcInfoSpec.getHostname();
      // Blank checks run in order, so the first missing value among host, user and password is the
      // one reported.
      if (CommonUtil.isBlank(hostname)) {
         throw BddException.INVALID_PARAMETER("vCenter host name", hostname);
      }
      
      String username = vcInfoSpec.getUsername();
      if (CommonUtil.isBlank(username)) {
         throw BddException.INVALID_PARAMETER("vCenter user name", username);
      }
      
      String password = vcInfoSpec.getPassword();
      if (CommonUtil.isBlank(password)) {
         throw BddException.INVALID_PARAMETER("vCenter password", password);
      }
      
      String thumbPrint = vcInfoSpec.getThumbprint();
      
      Integer vcPort = vcInfoSpec.getPort();
      // When no port is set, the vim.port setting is used with 443 as its default; the VcInfo
      // itself keeps its null port.
      if (vcPort == null) {
         int port = Configuration.getInt("vim.port", 443);
         vcPort = port;
      }
      
      AuthenticateVcUser authHelper = new AuthenticateVcUser(hostname, vcPort, thumbPrint);
      AboutInfo about = null;
      try {
         about = authHelper.authenticateUser(username, password);
         vcInfoSpec.setUuid(about.getInstanceUuid());
         // The flag is true only when the instance UUID equals the vim.uuid setting; if that
         // setting is null, String.equals gives false.
         vcInfoSpec.setManagement(about.getInstanceUuid().equals(Configuration.getString("vim.uuid")));
      } catch (Exception e) {
         // Every failure in the try block is reported as the same authentication failure, and the
         // caught exception is not passed on.
         throw BddException.INVALID_PARAMETER_MSG("vCenter information", "authentication failure");
      }
   }
}
