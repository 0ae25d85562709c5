/*
 * Holds one counter reading: the raw value fixed at construction, and a derived value that stays
 * null until setValue is called, as DerivationMethod.derive does by copying the raw value by
 * default.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.reader.CounterReading;

public class CounterValue implements CounterReading
{
   private Object _rawValue;
   
   private Object _derivedValue;
   
   public CounterValue (Object raw)
   {
      _rawValue = raw;
   }
   
   @Override
   public Object getRawData ()
   {
      return _rawValue;
   }
   
   @Override
   public Object getValue ()
   {
      return _derivedValue;
   }
   
   public void setValue (Object v)
   {
      _derivedValue = v;
   }
}
