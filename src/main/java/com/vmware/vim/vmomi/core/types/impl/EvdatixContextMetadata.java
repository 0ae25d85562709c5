/*
 * Public fields that ClassContextLoader.load copies into an EvdatixContextLoader. applyTo is
 * called last and does nothing here.
 */
package com.vmware.vim.vmomi.core.types.impl;

/**
 * Field-accessible metadata from which a EvdatixContextLoader is populated.
 */
public class EvdatixContextMetadata {
   public boolean hideMoRef;
   public String[] wsdlNames;
   public String[] types;
   public String[] dataObjectNames;
   public String[] dataObjectTypes;
   public String[] versions;
   public String namespace;
   public int version;
   public void applyTo(EvdatixContextLoader ctx) {}
}
