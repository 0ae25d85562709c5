/*
 * Data type carrying localizable messages, with the Code enum listing the possible health colors
 * and outcomes.
 */
package com.vmware.vim.storage.common.health;

import evdatix.LocalizableMessage;
import evdatix.constants;
import evdatix.data;
import evdatix.optional;

@data
public class HealthStatus {

   @constants
   public enum Code {
      GREEN,
      YELLOW,
      ORANGE,
      RED,
      FAILED,
      UNSUPPORTED,
      UNKNOWN;
   }

   @optional
   public LocalizableMessage[] messages;
}
