package com.vmware.cis.core.health;

/**
 * Interface implemented by objects that are capable of generating the health status of the
 * component part of CIS.
 */
public interface HealthComponent {
   /**
    * May return a null message list; StatusInfo.getStatus skips it.
    */
   public StatusInfo getStatus();
}
