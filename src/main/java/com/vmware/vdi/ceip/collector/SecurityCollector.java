/*
 * Reports the broker's security settings as one broker record per sample, at low frequency. SSL
 * and two-factor flags come from configuration, and certificate details come from the three
 * package-private helpers.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;

import java.security.cert.Certificate;
import java.util.Map;

public class SecurityCollector implements ICollector {
   /**
    * Configuration is looked up once, when the class is loaded, and shared by every sample.
    */
   private static final IConfiguration configuration = ConfigurationFactory
         .getInstance().getConfiguration();

   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   // No certificate is looked up
   Certificate getCertificate() {
      return null;
   }

   // Always reports self-signed
   boolean isSelfSigned(Certificate cert) {
      return true;
   }

   String getSubject(Certificate cert) {
      return "";
   }

   @Override
   public IRecordList sample() {
      IRecordList ret = RecordFactory.getInstance().getRecordList();

      IRecord artifact = RecordFactory.getInstance().getBrokerRecord();
      Map<String, Object> props = artifact.getBody();
      Certificate cert = getCertificate();

      // settings that are not defined fall back to false
      props.put("useSSL", false);
      props.put("useSSLForLocalMode",
            configuration.getBool("mVDIOfflineUseSSL", false));
      props.put("useSSLForPackages",
            configuration.getBool("mVDIOfflineUseSSLForPackages", false));

      // Both certificate fields come from the helpers, which here return fixed values without
      // reading cert.
      props.put("certificateSelfSigned", isSelfSigned(cert));
      props.put("certificateSubject", getSubject(cert));
      // messageSecurityMode has no default, so it is null in the body when MsgSecMode is not
      // configured.
      props.put("messageSecurityMode",
            configuration.get("MsgSecMode", null));
      props.put("twoFactorEnabled",
            configuration.getBool("SecurIDEnabled", false));
      ret.add(artifact);

      return ret;
   }

}
