package com.vmware.vim.installer.core.logging;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.vmware.vim.installer.logging.LoggingInject;

/*
 * CoreLogger
 *
 * This class maintains a singleton instance and provides methods to allow
 * the same log instance to be used throughout the program.
 */
public class CoreLogger {

  private static CoreLogger coreLogger = null;

  private static CoreLoggerImpl log = null;


  /*
   * Private constructor
   */
  private CoreLogger() {
    /*
     * Bind CoreLoggerImpl
     */
    Injector inject = Guice.createInjector( new LoggingInject() );
    // The injected implementation lives in a static field, and every pass-through method writes
    // through it.
    log = inject.getInstance(CoreLoggerImpl.class);
  }


  /*
   * Return singleton instance.
   */
  public static CoreLogger getInstance() {
    // Created on the first call; every later call returns that same object.
    if( coreLogger == null ) {
      coreLogger = new CoreLogger();
    }
    
    return coreLogger;
  }


  /*
   * Override Object.clone() to prevent multiple instances.
   */
  public Object clone() throws CloneNotSupportedException {
    // Blocks copying, so no second instance can come from cloning.
    throw new CloneNotSupportedException();
  }
  
  
  /*
   * Passthroughs to Core Logger to error, warn, or info the message
   */
  public void error(String line) {
    log.error(line);
  }


  public void warn(String line) {
    log.warn(line);
  }


  public void info(String line) {
    log.info(line);
  }


  public void debug(String line) {
    log.debug(line);
  }

  
  public void debug(Object ... objects) {
    String output = getObjectMessage(objects);
    
    this.debug(output);
  }


  /**
   * start, in and end log at trace level, not debug, with fixed prefixes. For example, end("x", 3)
   * logs "ending x, returns 3;".
   */
  public void start( String line ) {
    line = "starting " + line;
    trace( line );
  }


  public void start( String line, Object ... objects ) {
    line = "starting " + line + ": " + getObjectMessage( objects );
    trace( line );
  }

  
  public void in( String line, Object ... objects ) {
    line = "in " + line + ": " + getObjectMessage( objects );
    trace( line );
  }


  public void trace( String line ) {
    log.trace( line );
  }
  
  
  public void trace(String format, Object ... args) {
    log.trace(format, args);
  }

  public void end( String line ) {
    line = "ending " + line;
    trace( line );
  }
  
  
  public void end( String line, Object ... objects ) {
    line = "ending " + line + ", returns " + getObjectMessage( objects );
    trace( line );
  }


  /**
   * Each object is followed by ";", so ("a", 5) gives "a;5;" and no objects give "". A null
   * element, or a null array, is written as "null".
   */
  private String getObjectMessage( Object ... objects ) {
    String output = "";
    if( objects == null ) {
      objects = new Object[] { null };
    }
    for( Object obj: objects ) {
      output += String.valueOf( obj ) + ";";
    }
    
    return output;
  }

}
