/*
 * Gives a name string; IdentifierToken returns its identifier text.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public interface IName {
   String getName();
}
