package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Wrapper class used to wrap the value of the MethodName data type
 *
 */

public class MethodNameWrapper  extends MethodNameImpl {
   private static final long serialVersionUID = 1L;
   private static final Log _logger = LogFactory.getLog(MethodNameWrapper.class);

   private MethodNameImpl _methodName;
   private String         _value;

   /**
    * constructor
    */
   public MethodNameWrapper() {
      // Leaves _methodName null, so getValue returns the raw _value until initialize succeeds.
      super("");
   }

   /**
    * constructor
    *
    * @param methodName
    *           method name value
    */
   public MethodNameWrapper(MethodNameImpl methodName) {
      // methodName must not be null. Its wsdl name is passed on to the superclass.
      super(methodName.getWsdlName());
      this._methodName = methodName;
   }

   /**
    * constructor
    *
    * @param methodName
    *           string to initialize the method name to
    */
   public MethodNameWrapper(String methodName) {
      this(new MethodNameImpl(methodName));
   }

   /**
    * returns the wsdl name of the method, or the raw value if not initialized
    */
   public String getValue() {
      // A resolved method name takes precedence over the raw value, even after a later setValue.
      if (_methodName != null) {
         return _methodName.getWsdlName();
      }
      return _value;
   }

   /**
    * sets the method name.
    */
   public void setValue(String methodName) {
      _value = methodName;
   }

   /**
    * initializes and sets the value of methodName from the value
    */
   public void initialize() {
      ManagedMethod mm;
      try {
         // Any lookup failure is logged and not thrown, and _methodName keeps its previous value.
         mm = EvdatixTypeMap.Factory.getTypeMap().getManagedMethod(_value);
         _methodName = new MethodNameImpl(mm);
      } catch (Exception e) {
         _logger.error("Unable to initialize MethodNameWrapper for " + _value + " Reason: "+ e.getMessage());
      }
   }

   /**
    * returns the method name
    */
   public MethodNameImpl getObject() {
      // Resolves again from _value on every call. If that fails, the previously held _methodName
      // is returned unchanged.
      initialize();
      return _methodName;
   }
}
