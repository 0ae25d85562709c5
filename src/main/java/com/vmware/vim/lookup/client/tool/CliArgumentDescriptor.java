/*
 * Describes one command-line option: a name that keys the parsed value map, the literal option
 * text matched on the command line, whether it takes a value, help text and a value check. The
 * setters return the same instance, so calls can be chained after the constructor.
 */
package com.vmware.vim.lookup.client.tool;

/** Descriptor of argument supported the CLI aplication. */
public class CliArgumentDescriptor {

   /**
    * A SWITCH option consumes no following token; a SINGLE_VALUE option consumes exactly one.
    */
   public enum PARSER_ACTION {
      SWITCH, SINGLE_VALUE
   }

   /**
    * Any exception thrown here marks the value as invalid, and CliArgumentParser wraps it in
    * CliInvalidArgumentException.
    */
   public interface Validator {
      void validate(String s) throws Exception;
   }

// Members

   private final String _name;
   private final String _cliOption;
   private PARSER_ACTION _parserAction;
   private String _helpString;
   private Validator _validator;

   /**
    * Default check shared by all descriptors: it rejects null and empty strings with an
    * IllegalArgumentException that has no message.
    */
   private final static Validator NONEMPTY_VALIDATOR = new Validator()  {
      public void validate(String s)  {
         if (s == null || s.isEmpty())  {
            throw new IllegalArgumentException();
         }
      }
   };


// Construction

   /** Construct new argument descriptor. */
   public CliArgumentDescriptor(String name, String cliOption)  {
      // Defaults are one value, empty help text and the nonempty check. _cliOption must equal the
      // command-line token exactly, including its leading dashes.
      _name = name;
      _cliOption = cliOption;
      _parserAction = PARSER_ACTION.SINGLE_VALUE;
      _helpString = "";
      _validator = NONEMPTY_VALIDATOR;
   }

   public CliArgumentDescriptor setParserAction(PARSER_ACTION parserAction) {
      _parserAction = parserAction;
      return this;
   }

   public CliArgumentDescriptor setHelpString(String helpString) {
      _helpString = helpString;
      return this;
   }

   /**
    * Passing null turns validation off, because the parser skips the check when the validator is
    * null.
    */
   public CliArgumentDescriptor setValidator(Validator validator) {
      _validator = validator;
      return this;
   }


// Public

   public String getName()  {
      return _name;
   }

   public String getCliOption()  {
      return _cliOption;
   }

   public PARSER_ACTION getParserAction()  {
      return _parserAction;
   }

   public String getHelpString()  {
      return _helpString;
   }

   public Validator getValidator()  {
      return _validator;
   }

}
