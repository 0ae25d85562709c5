package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.SriovInfo;

/**
 * Implementation of the {@link SriovInfo} interface.
 * 
 * @see SriovInfo
 */
public class SriovInfoImpl extends SriovInfo {

   /**
    * Kept fixed so instances serialized earlier still deserialize; changing it makes those streams
    * fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The fields from the SriovInfo interface, instance private in compliance
    * with the Java Bean specification.
    * 
    */
   private boolean sriovEnabled;
   private boolean sriovCapable;
   private boolean sriovActive;
   private int numVirtualFunctionRequested;
   private int numVirtualFunction;
   private int maxVirtualFunctionSupported;

   /**
    * Bean-style construction: the three flags start false and the three counts start at 0 until
    * the setters run.
    */
   public SriovInfoImpl() {
   }

   /**
    * All-args constructor including base types.
    * @param id The value for the <code>id</code> property.
    * @param passthruDevice The value for the <code>passthruDevice</code> property.
    * @param passthruEnabled The value for the <code>passthruEnabled</code> property.
    * @param passthruCapable The value for the <code>passthruCapable</code> property.
    * @param passthruActive The value for the <code>passthruActive</code> property.
    * @param sriovEnabled The value for the <code>sriovEnabled</code> property.
    * @param sriovCapable The value for the <code>sriovCapable</code> property.
    * @param sriovActive The value for the <code>sriovActive</code> property.
    * @param numVirtualFunctionRequested The value for the <code>numVirtualFunctionRequested</code> property.
    * @param numVirtualFunction The value for the <code>numVirtualFunction</code> property.
    * @param maxVirtualFunctionSupported The value for the <code>maxVirtualFunctionSupported</code> property.
    */
   public SriovInfoImpl(
      java.lang.String id,
      java.lang.String passthruDevice,
      boolean passthruEnabled,
      boolean passthruCapable,
      boolean passthruActive,
      boolean sriovEnabled,
      boolean sriovCapable,
      boolean sriovActive,
      int numVirtualFunctionRequested,
      int numVirtualFunction,
      int maxVirtualFunctionSupported
   ) {
      // The base class receives the five passthrough values first. Arguments are positional and
      // the booleans sit side by side, so swapping two still compiles but stores the wrong flag.
      super(
         id,
         passthruDevice,
         passthruEnabled,
         passthruCapable,
         passthruActive);
      this.sriovEnabled = sriovEnabled;
      this.sriovCapable = sriovCapable;
      this.sriovActive = sriovActive;
      // Counts are stored as given. Nothing here checks that they are non-negative or that
      // numVirtualFunction stays within maxVirtualFunctionSupported.
      this.numVirtualFunctionRequested = numVirtualFunctionRequested;
      this.numVirtualFunction = numVirtualFunction;
      this.maxVirtualFunctionSupported = maxVirtualFunctionSupported;
   }


   @Override
   public boolean isSriovEnabled() {
      return this.sriovEnabled;
   }


   @Override
   public void setSriovEnabled(boolean sriovEnabled) {
      this.sriovEnabled = sriovEnabled;
   }


   @Override
   public boolean isSriovCapable() {
      return this.sriovCapable;
   }


   @Override
   public void setSriovCapable(boolean sriovCapable) {
      this.sriovCapable = sriovCapable;
   }


   @Override
   public boolean isSriovActive() {
      return this.sriovActive;
   }


   @Override
   public void setSriovActive(boolean sriovActive) {
      this.sriovActive = sriovActive;
   }


   @Override
   public int getNumVirtualFunctionRequested() {
      return this.numVirtualFunctionRequested;
   }


   @Override
   public void setNumVirtualFunctionRequested(int numVirtualFunctionRequested) {
      this.numVirtualFunctionRequested = numVirtualFunctionRequested;
   }


   @Override
   public int getNumVirtualFunction() {
      return this.numVirtualFunction;
   }


   @Override
   public void setNumVirtualFunction(int numVirtualFunction) {
      this.numVirtualFunction = numVirtualFunction;
   }


   @Override
   public int getMaxVirtualFunctionSupported() {
      return this.maxVirtualFunctionSupported;
   }


   @Override
   public void setMaxVirtualFunctionSupported(int maxVirtualFunctionSupported) {
      this.maxVirtualFunctionSupported = maxVirtualFunctionSupported;
   }


   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows if the text is longer. This class's
      // fields come one per line, then the base class text follows "inherited from".
      final StringBuilder sbuf = new StringBuilder(240)
         .append("com.vmware.vim.binding.impl.vim.host.SriovInfoImpl")
         .append(":\n")
         .append("sriovEnabled = ")
         .append(this.sriovEnabled)
         .append(",\n")
         .append("sriovCapable = ")
         .append(this.sriovCapable)
         .append(",\n")
         .append("sriovActive = ")
         .append(this.sriovActive)
         .append(",\n")
         .append("numVirtualFunctionRequested = ")
         .append(this.numVirtualFunctionRequested)
         .append(",\n")
         .append("numVirtualFunction = ")
         .append(this.numVirtualFunction)
         .append(",\n")
         .append("maxVirtualFunctionSupported = ")
         .append(this.maxVirtualFunctionSupported)
         .append("\ninherited from ")
         .append(super.toString());
      return sbuf.toString();
   }

}
