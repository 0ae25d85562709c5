package com.sun.xml.bind;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the JAXB 1.0 runtime's StringInputStream (its only served artifact, jaxb-impl
 * 1.0.6, clashes with the build's JAXB 2.3 runtime): a string read as its UTF-8 bytes.
 */
public class StringInputStream extends ByteArrayInputStream {
   public StringInputStream(String s) {
      super(s.getBytes(StandardCharsets.UTF_8));
   }
}
