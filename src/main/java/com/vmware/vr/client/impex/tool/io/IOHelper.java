package com.vmware.vr.client.impex.tool.io;

/**
 * Simple interface to allow communication of output and input to anywhere in the possible environment.
 */
public interface IOHelper {

   /**
    * Write a line of text into the output stream.
    */
   void writeln(String message);

   /**
    * Reads a line of text and returns it.
    */
   String readln(String message);

   /**
    * Reads a line of "masked" text, and returns it.
    */
   String readPass(String message);

   /**
    * @return {@link IOHelper#readln(String)} with no message.
    */
   default String readln() {
      return readln("");
   }
}
