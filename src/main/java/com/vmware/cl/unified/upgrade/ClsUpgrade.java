/*
 * Command-line entry point for the database upgrade: it parses the arguments into configuration
 * parameters, loads a Spring context from META-INF/spring/upgrade-context.xml and starts its
 * upgradeAgent bean against the cl_config and cl_dbversion tables. Any exception is logged and
 * rethrown, so the process fails instead of exiting normally.
 */
package com.vmware.cl.unified.upgrade;

import com.vmware.vsphere.vcde.dbconfig.ConfigParameters;
import com.vmware.vsphere.vcde.dbconfig.ConfigParser;
import com.vmware.vsphere.vcde.dbconfig.upgrade.UpgradeAgent;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ClsUpgrade
{
  private static final String DBVERSION_TABLE_NAME = "cl_dbversion";
  private static final String CONFIG_TABLE_NAME = "cl_config";
  private static final Logger log =
    LoggerHelper.getLogger(ClsUpgrade.class.getName());

  public static void main(String[] args)
    throws Exception
  {
    try
    {
      ConfigParser parser = new ConfigParser();
      ConfigParameters configParams = parser.parse(args);

      // Checked only when the JVM runs with assertions enabled.
      assert configParams != null;

      // try-with-resources closes the Spring context even when the upgrade throws.
      try (final ClassPathXmlApplicationContext context =
        new ClassPathXmlApplicationContext(
          "META-INF/spring/upgrade-context.xml");)
      {
        final UpgradeAgent upgradeAgent = context.getBean("upgradeAgent",
          UpgradeAgent.class);
        upgradeAgent.start(configParams, CONFIG_TABLE_NAME,
          DBVERSION_TABLE_NAME);
      }
    }
    catch (Exception e)
    {
      log.error(e, "CLS upgrade failed with exceptions.");
      throw e;
    }
  }

}
