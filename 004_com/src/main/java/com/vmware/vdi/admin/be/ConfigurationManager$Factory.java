package com.vmware.vdi.admin.be;

public class ConfigurationManager$Factory
{
  private static ConfigurationManager instance = new ConfigurationManager();

  public static ConfigurationManager getInstance()
  {
    return instance;
  }
}
