/*
 * Builds dotted paths for a ClusterDpmConfigInfo under a prefix. The option array gets a plain
 * path, two length paths, and an OPTION_VALUE path object from the option package, built from
 * "prefix.option".
 */
package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class DPM_CONFIG_INFO
{
   public static final String NS_TYPE_ = "vim25:ClusterDpmConfigInfo";
   public static final String TYPE_ = "ClusterDpmConfigInfo";
   
   public final String DYNAMIC_TYPE;
   public final String ENABLED;
   public final String DEFAULT_DPM_BEHAVIOR;
   public final String HOST_POWER_ACTION_RATE;
   public final String OPTION;
   public final String OPTION_LENGTH_;
   public final String OPTION_LENGTH_PC;
   public final OPTION_VALUE OPTION_;
   
   public DPM_CONFIG_INFO(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       ENABLED = prefix + ".enabled";
       DEFAULT_DPM_BEHAVIOR = prefix + ".defaultDpmBehavior";
       HOST_POWER_ACTION_RATE = prefix + ".hostPowerActionRate";
       OPTION = prefix + ".option";
       // Both length spellings hang off the option path: prefix "p" yields "p.option._length" and
       // "p.option.length".
       OPTION_LENGTH_ = prefix + ".option._length";
       OPTION_LENGTH_PC = prefix + ".option.length";
       OPTION_ = new OPTION_VALUE(prefix + ".option");
   }
}
