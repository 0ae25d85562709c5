package com.vmware.openstack.utils;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A command line on another machine over SSH, logged in with user and password.
 */
public class SSHUtil {
   private Session session;

   /** Logs in; the host's key is accepted as it is. */
   public void connectByUserPasswd(String user, String password, String host, int port) throws JSchException {
      session = new JSch().getSession(user, host, port);
      session.setPassword(password);
      session.setConfig("StrictHostKeyChecking", "no");
      session.connect();
   }

   /**
    * Runs the command, with the input (or none) as its standard input, and copies its standard
    * output to the output until it has ended.
    */
   public void execCmd(String command, InputStream in, OutputStream out) throws JSchException, IOException {
      ChannelExec channel = (ChannelExec) session.openChannel("exec");
      try {
         channel.setCommand(command);
         channel.setInputStream(in);
         InputStream output = channel.getInputStream();
         channel.connect();
         byte[] buffer = new byte[4096];
         for (int n; (n = output.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
         }
      } finally {
         channel.disconnect();
      }
   }
}
