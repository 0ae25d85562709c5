package com.vmware.vim.sms.util;

import com.vmware.vim.sms.fault.CliParsingException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is an option parser for command line arguments.
 * 
 * It parses the command line arguments and returns the different 
 * options and the parameters of the command line separately.
 * 
 */
public class CliParser {
   /**
    * Constructor .
    * 
    * @param args
    *           command line arguments
    * @param allowedOptions
    *           supported options
    * @throws CliParsingException
    *           for invalid arguments
    */
   public CliParser(String[] args,
                    String allowedOptions) throws CliParsingException {
      // allowedOptions is comma-separated; a trailing ":" marks an option that requires a value,
      // e.g. "-f:,-v". The stored flag is true when a value is required.
      String[] options = allowedOptions.split(comma);

      for (int i=0; i<options.length; i++){
         if (options[i].contains(":")){
            String cliOption = options[i].substring(0, options[i].indexOf(":"));
            _allowedCliOptions.put(cliOption, true);
         } else {
            _allowedCliOptions.put(options[i], false);
         }
      }

      for (int i=0; i<args.length; i++) {
         if (args[i].startsWith("-")) {
            // This lookup is case-sensitive, but keys are stored in lower case, so hasOption and
            // getOption ignore case.
            if (!_allowedCliOptions.containsKey(args[i])) {
               throw new CliParsingException(args[i]+" not a valid commnd line option");
            }
            String key = args[i];
            // An option given without a value is stored as an empty string, so getOption returns
            // "" when it is present and null when it is absent.
            String value = new String();
            // A following argument that starts with "-" is never taken as a value. An option
            // without ":" still takes a following plain argument as its value.
            if (((i+1) < args.length) && !args[i+1].startsWith("-")) {
               value = args[++i];
            } else if (_allowedCliOptions.get(args[i])) {
                 throw new CliParsingException(args[i]+
                 " command line option requires a value");
            }
            // When an option is repeated, the last value wins.
            _options.put(key.toLowerCase(), value);
         } else {
           _params.addElement(args[i]);
         }
      }
   }

   /**
    * This method to check if command line contains a particular option or not
    * 
    * @param opt
    *           the command line option being tested
    * @return True if the option is present, False otherwise
    */
   public boolean hasOption(String opt) {
      return (_options.containsKey(opt.toLowerCase()));
   }

   /**
    * This method returns the value for the option
    * 
    * @param opt
    *           the command line option whose value is required
    * @return Value for the option
    */
   public String getOption(String opt) {
      return _options.get(opt.toLowerCase());
   }

   /**
    * This method returns the non-hyphenated parameters in sequence of their
    * occurrence
    * 
    * @return the non-hyphenated parameters in sequence of their occurrence
    */
   public String nextParam() {
      // Each parameter is returned once; there is no reset.
      if (_paramIndex < _params.size()) {
         return _params.elementAt(_paramIndex++);
      }
      return null;
   }

   private Vector<String>              _params            = new Vector<String>();
   private Hashtable<String, String>   _options           = new Hashtable<String, String>();
   private Hashtable<String, Boolean>  _allowedCliOptions = new Hashtable<String, Boolean>();
   private int                         _paramIndex        = 0;

   private static final String                comma              = ",";
}
