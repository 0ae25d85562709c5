package com.vmware.vim.license.health;

import com.vmware.vim.common.healthReporting.Health;

import java.util.List;
import java.util.Locale;

public interface ComponentHealthProvider {

   /**
    * Returns the components health
    * @param messageLocale locale in which messages has to be returned
    * @return health of available components
    */
   public List<Health> getComponentsHealth(Locale messageLocale);
}
