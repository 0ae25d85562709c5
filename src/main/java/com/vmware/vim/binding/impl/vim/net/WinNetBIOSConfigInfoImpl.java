/*
 * Holds the WINS server settings of a NetBIOS configuration, with a primary and a secondary WINS
 * string kept beside the mode that the superclass stores. Values are set through the full
 * constructor or the setters, and toString reports them together with the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.vim.net.WinNetBIOSConfigInfo;

/**
 * Implementation of the vim.net.WinNetBIOSConfigInfo data object.
 */
public class WinNetBIOSConfigInfoImpl extends WinNetBIOSConfigInfo {

   private static final long serialVersionUID = 1L;

   private String primaryWINS;

   private String secondaryWINS;

   /**
    * Leaves both WINS fields null.
    */
   public WinNetBIOSConfigInfoImpl() {
   }

   public WinNetBIOSConfigInfoImpl(String mode,
                                   String primaryWINS,
                                   String secondaryWINS) {
      // The mode is handed to the superclass, so this class never keeps its own copy.
      super(mode);
      this.primaryWINS = primaryWINS;
      this.secondaryWINS = secondaryWINS;
   }

   public String getPrimaryWINS() {
      return this.primaryWINS;
   }

   public void setPrimaryWINS(String primaryWINS) {
      this.primaryWINS = primaryWINS;
   }

   public String getSecondaryWINS() {
      return this.secondaryWINS;
   }

   public void setSecondaryWINS(String secondaryWINS) {
      this.secondaryWINS = secondaryWINS;
   }

   @Override
   public String toString() {
      // StringBuilder.append writes a null field as the text "null", so an unset secondary WINS
      // shows as "secondaryWINS = null".
      StringBuilder objString =
            new StringBuilder(
                  "com.vmware.vim.binding.impl.vim.net.WinNetBIOSConfigInfoImpl");
      objString.append(":\n");
      objString.append("primaryWINS");
      objString.append(" = ");
      objString.append(this.primaryWINS);
      objString.append(",\n");
      objString.append("secondaryWINS");
      objString.append(" = ");
      objString.append(this.secondaryWINS);
      // The superclass's description is placed after this class's fields, so the mode appears at
      // the end of the output.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
