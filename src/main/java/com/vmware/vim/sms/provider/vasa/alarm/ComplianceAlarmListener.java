/*
 * Process-wide publisher that passes the storage container ID from compliance alarms to registered
 * observers. It keeps its own observer set in place of Observable's, so notifyObservers calls
 * every observer directly without setChanged, and adding the same observer twice registers it only
 * once.
 */
package com.vmware.vim.sms.provider.vasa.alarm;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class ComplianceAlarmListener extends Observable {

   /**
    * Created eagerly when the class loads; getInstance always returns this one object.
    */
   private static ComplianceAlarmListener instance = new ComplianceAlarmListener();
   private Set<Observer> observers = new HashSet<>();

   public static ComplianceAlarmListener getInstance() {
      return instance;
   }

   @Override
   public void notifyObservers(Object containerId) {
      for (Observer o : this.observers) {
         o.update(this, containerId);
      }
   }

   @Override
   public void addObserver(Observer o) {
      this.observers.add(o);
   }

}
