package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.EvdatixField;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

/**
 * A field described by plain values, for instance one SOAP header entry.
 */
public class EvdatixFieldImpl implements EvdatixField {
   private String _name;
   private EvdatixType _type;
   private EvdatixVersion _version;
   private boolean _optional;

   public EvdatixFieldImpl() {
   }

   public EvdatixFieldImpl(String name, EvdatixType type, EvdatixVersion version, boolean optional) {
      _name = name;
      _type = type;
      _version = version;
      _optional = optional;
   }

   @Override
   public String getName() {
      return _name;
   }

   public void setName(String name) {
      _name = name;
   }

   @Override
   public EvdatixType getType() {
      return _type;
   }

   public void setType(EvdatixType type) {
      _type = type;
   }

   @Override
   public EvdatixVersion getVersion() {
      return _version;
   }

   public void setVersion(EvdatixVersion version) {
      _version = version;
   }

   @Override
   public boolean isOptional() {
      return _optional;
   }

   public void setOptional(boolean optional) {
      _optional = optional;
   }
}
