/*
 * Gives the line and column where a token spanning several lines ends.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public interface IMultiLine {
   int getLastLine();
   int getEndColumn();
}
