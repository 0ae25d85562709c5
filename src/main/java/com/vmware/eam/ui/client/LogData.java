package com.vmware.eam.ui.client;

import java.io.Serializable;

/**
 * LogData is a data object that contains the relevant data about a particular
 * logged event.
 */
public class LogData implements Serializable {
   private static final long serialVersionUID = 1L;

   private String _description;
   /**
    * LogPanel matches only "warning" and "error" (case-sensitive); any other value is shown with
    * the info icon.
    */
   private String _type;
   /**
    * This is kept as preformatted text. The client shows it as received and never parses or sorts
    * it.
    */
   private String _date;
   private String _target;
   private String _user;


   /**
    * Constructs a blank LogData. This is needed for serialization by GWT.
    */
   public LogData() {

   }


   /**
    * Constructs a LogData with the specified attributes.
    * 
    * @param description
    *            description of the event
    * @param type
    *            the message type: info, warning, or error
    * @param date
    *            the date on which the event took place
    * @param target
    *            the event target
    * @param user
    *            the user who triggered the event
    */
   public LogData(String description, String type, String date,
         String target, String user) {
      _description = description;
      _type = type;
      _date = date;
      _target = target;
      _user = user;
   }


   public String getDescription() {
      return _description;
   }


   public String getType() {
      return _type;
   }


   public String getDate() {
      return _date;
   }


   public String getTarget() {
      return _target;
   }


   public String getUser() {
      return _user;
   }
}
