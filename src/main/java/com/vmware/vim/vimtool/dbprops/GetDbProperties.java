/*
 * Builds a database properties file from an ODBC data source name plus an optional user name and
 * password. parseArgs reads these positionals and marks the password's position for masking in the
 * invocation log. invoke fills a DbProperties holder, encrypting a non-empty password unless -n is
 * given. DsnAnalyzer supplies the type, driver class and URL, and the result is written to the -o
 * file or to standard output.
 */
package com.vmware.vim.vimtool.dbprops;

import com.vmware.vim.common.Decrypter;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.vdb.odbc.DsnAnalyzer;
import com.vmware.vim.vimtool.Logger;
import com.vmware.vim.vimtool.Tool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Utility class that generates a dbprops file programatically.
 *
 */
public class GetDbProperties extends Tool
{

   /**
    * Container for properties that are generates / written out.
    */
   private static class DbProperties
   {
      public String  _dsn;
      public String  _dbType;
      public String  _dbDriver;
      public String  _url;
      public String  _username;
      public String  _password;
      public boolean _passwordEncrypted;

      /**
       * Backslash-escapes '=' and '\' as java.util.Properties reads them; for example, a=b\c
       * becomes a\=b\\c.
       */
      private String propQuote(String s) {
         return s.replaceAll("([=\\\\])", "\\\\$1");
      }

      /**
       * Write all properties to a stream
       *
       * @param out stream
       * @throws IOException upon error
       */
      public void write(PrintStream out) throws IOException {
         // dbtype and driver are written unescaped, while url, username and password go through
         // propQuote; null username or password lines are omitted, and password.encrypted appears
         // only alongside a password.
         out.println("# Automatically generated properties for DSN " + _dsn);
         out.println("dbtype=" + _dbType);
         out.println("driver=" + _dbDriver);
         out.println("url=" + propQuote(_url));
         if (_username != null) {
            out.println("username=" + propQuote(_username));
         }
         if (_password != null) {
            out.println("password=" + propQuote(_password));
            out.println("password.encrypted=" + Boolean.toString(_passwordEncrypted));
         }
      }
   }

   ///////////////////////////////////////////////////////////////////////////
   // Options

   /**
    * Data source name
    */
   String _dsnArg;

   /**
    * User name
    */
   String _userNameArg;

   /**
    * Password
    */
   String _passwordArg;

   /**
    * Output filename.
    */
   String _outputArg;

   /**
    * Controls encryption of password
    */
   boolean _noEncrypt = false;

   /**
    * Constructor to set command line options
    */
   public GetDbProperties() {
      _name = "getdbprops";
      _usage = "getdbprops [options] dsn [username [password]]";
      _opts.addOption("o", "output", true, "output properties file");
      _opts.addOption("n", "noencrypt", false, "do not encrypt password");
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.vimtool.Tool#parseArgs(java.lang.String[])
    */
   @Override
   public void parseArgs(String[] args) throws Exception {
      super.parseArgs(args);
      _noEncrypt = _cmd.hasOption('n');
      if (_cmd.hasOption('o')) {
         _outputArg = _cmd.getOptionValue('o');
      }
      // The DSN must be the first positional argument and non-empty; a blank username is kept as
      // given, and arguments after the third are ignored.
      if (_toolArgs.length >= 1 && _toolArgs[0].length() > 0) {
         _dsnArg = _toolArgs[0];
         if (_toolArgs.length >= 2) {
            _userNameArg = _toolArgs[1];
         }
         // The password sits two places after the first positional; for args -o f dsn u p,
         // _argIndex is 2, so index 4 is masked.
         if (_toolArgs.length >= 3) {
            // Keep the password out of the log
            _suppressPrintArg.add(_argIndex + 2);
            _passwordArg = _toolArgs[2];
         }
      } else {
         throw new Exception("must specify a non-null DSN");
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.vimtool.Tool#invoke(java.lang.String[])
    */
   @Override
   public void invoke(String[] command) throws Exception {
      DbProperties props = new DbProperties();
      props._dsn = _dsnArg;
      Logger.logVerbose("GetDbProperties: data source = \"" + props._dsn + "\"");
      if (_userNameArg != null) {
         props._username = _userNameArg;
         Logger.logVerbose("GetDbProperties: user = \"" + props._username + "\"");
      }
      props._passwordEncrypted = !_noEncrypt;
      if (_passwordArg != null) {
         // An empty password, or any password under -n, is written as given.
         if (!_noEncrypt && _passwordArg.length() > 0) {
            Decrypter d = InstanceSingleton.createDecrypter();
            props._password = new String(d.encrypt(_passwordArg));
         } else {
            props._password = _passwordArg;
         }
      }

      // Runs before the output stream is opened, so an unsupported DSN throws without creating or
      // truncating the -o file.
      computeDBSpecificParameters(props);

      PrintStream out;
      if (_outputArg != null) {
         out = new PrintStream(new FileOutputStream(_outputArg));
      } else {
         out = System.out;
      }
      try {
         props.write(out);
      } finally {
         // Only a stream opened here is closed; System.out stays open for later output.
         if (out != System.out) {
            out.close();
         }
      }
   }

   private void computeDBSpecificParameters(DbProperties props) throws Exception {
      // The fields are filled before the unsupported check, but the exception stops invoke before
      // anything is written.
      DsnAnalyzer d = DsnAnalyzer.analyze(props._dsn);
      props._dbType = d.getDbType();
      props._dbDriver = d.getDriverClass();
      props._url = d.getUrl();
      if (d.isUnsupported()) {
         throw new Exception("Unsupported ODBC DSN " + props._dsn + ", see previous messages");
      }
   }

}
