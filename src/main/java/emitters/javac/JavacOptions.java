package emitters.javac;

import emitters.core.Options;

import java.util.Map;

/**
 * The -A options of a javac run.
 */
public class JavacOptions extends Options {
   public JavacOptions(Map<String, String> options) {
      Parse(options);
   }

   /**
    * Processes each option; an option given without value ("-Aname") has the empty value.
    */
   @Override
   protected void Parse(Map<String, String> options) {
      for (Map.Entry<String, String> option : options.entrySet()) {
         processOption(option.getKey(), option.getValue() != null ? option.getValue() : "");
      }
      finalizeParsing();
   }
}
