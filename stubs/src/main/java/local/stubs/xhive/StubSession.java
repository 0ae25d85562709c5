/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.core.interfaces.XhiveDatabaseIf;
import com.xhive.core.interfaces.XhiveDriverIf;
import com.xhive.core.interfaces.XhiveFederationIf;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.dom.interfaces.XhiveDOMImplementationIf;
import com.xhive.error.XhiveException;
import com.xhive.query.interfaces.XhiveXQueryCompilerIf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;

import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSParser;

/**
 * A session: connected as the superuser (no database) or as a database's administrator. A
 * writing transaction holds the database's lock from begin to commit or rollback.
 */
final class StubSession implements XhiveSessionIf {
   private static final String SUPERUSER = "superuser";

   private final StubDriver _driver;
   private final String _name;
   private Database _database;
   private String _user;
   private String _password;
   private boolean _connected;
   private boolean _terminated;
   private boolean _readOnly;
   private Transactions _transaction;
   private boolean _locked;
   private volatile Thread _joined;
   private volatile boolean _interrupt;

   StubSession(StubDriver driver, String name) {
      _driver = driver;
      _name = name;
   }

   Transactions transaction() {
      return _transaction;
   }

   @Override
   public void connect(String user, String password, String database) {
      if (_driver.isRemote()) {
         try {
            _driver.connectRemote().close();
         } catch (IOException e) {
            // reachable: that is what was checked
         }
      } else {
         Federation f = _driver.federation();
         if (database == null) {
            if (!SUPERUSER.equals(user) || !f.checkSuperuser(password)) {
               throw new XhiveException(7, "authentication failed for " + user);
            }
         } else {
            Database db = f.database(database);
            if (!(SUPERUSER.equals(user) ? f.checkSuperuser(password)
                  : String.valueOf(db.password()).equals(password))) {
               throw new XhiveException(7, "authentication failed for " + user);
            }
            _database = db;
         }
      }
      _user = user;
      _password = password;
      _connected = true;
   }

   @Override
   public void disconnect() {
      if (isOpen()) {
         rollback();
      }
      _connected = false;
      _database = null;
   }

   @Override
   public void terminate() {
      _terminated = true;
   }

   @Override
   public boolean isConnected() {
      return _connected;
   }

   @Override
   public boolean isTerminated() {
      return _terminated;
   }

   @Override
   public void begin() {
      if (!_connected) {
         throw new XhiveException(2, "session not connected");
      }
      if (_transaction != null) {
         throw new XhiveException(3, "transaction already open");
      }
      if (!_readOnly && _database != null) {
         _database._lock.lock();
         _locked = true;
      }
      _transaction = new Transactions();
      Transactions.enter(this);
   }

   @Override
   public void commit() {
      commit(0);
   }

   @Override
   public void commit(int flags) {
      if (_transaction == null) {
         throw new XhiveException(4, "no open transaction");
      }
      try {
         _transaction.commit(_database);
      } finally {
         end();
      }
   }

   @Override
   public void rollback() {
      if (_transaction == null) {
         throw new XhiveException(4, "no open transaction");
      }
      try {
         _transaction.rollback();
      } finally {
         end();
      }
   }

   private void end() {
      _transaction = null;
      Transactions.leave(this);
      if (_locked) {
         _locked = false;
         _database._lock.unlock();
      }
   }

   @Override
   public boolean isOpen() {
      return _transaction != null;
   }

   @Override
   public XhiveDatabaseIf getDatabase() {
      if (_database == null) {
         throw new XhiveException(5, "session is not connected to a database");
      }
      return _database;
   }

   @Override
   public XhiveFederationIf getFederation() {
      return new XhiveFederationIf() {
         @Override
         public boolean hasDatabase(String name) {
            return _driver.federation().hasDatabase(name);
         }

         @Override
         public void createDatabase(String name, String administratorPassword) {
            superuser();
            _driver.federation().createDatabase(name, administratorPassword);
         }

         @Override
         public void setLicenseKey(String key) {
            superuser();
            _driver.federation().setLicenseKey(key);
         }

         @Override
         public void backup(WritableByteChannel out, int flags) {
            OutputStream stream = Channels.newOutputStream(out);
            try {
               if (_driver.isRemote()) {
                  _driver.remoteBackup(_password, stream);
               } else {
                  _driver.federation().backup(stream);
               }
               stream.flush();
            } catch (IOException e) {
               throw new XhiveException(XhiveException.IO_ERROR, "backup failed", e);
            }
         }
      };
   }

   private void superuser() {
      if (!SUPERUSER.equals(_user)) {
         throw new XhiveException(7, "only the superuser may do this");
      }
   }

   @Override
   public XhiveDriverIf getDriver() {
      return _driver;
   }

   @Override
   public String getSessionName() {
      return _name;
   }

   @Override
   public void setReadOnlyMode(boolean readOnly) {
      _readOnly = readOnly;
   }

   @Override
   public boolean getReadOnlyMode() {
      return _readOnly;
   }

   @Override
   public XhiveXQueryCompilerIf getXQueryCompiler() {
      return query -> Queries.compile(query, _database);
   }

   @Override
   public XhiveDOMImplementationIf getTemporaryDOMImplementation() {
      return new XhiveDOMImplementationIf() {
         @Override
         public LSParser createLSParser() {
            return new Parser();
         }

         @Override
         public LSInput createLSInput() {
            return Library.ls().createLSInput();
         }
      };
   }

   @Override
   public void join() {
      _joined = Thread.currentThread();
      if (_transaction != null) {
         Transactions.enter(this);
      }
   }

   @Override
   public void leave() {
      Transactions.leave(this);
      _joined = null;
   }

   @Override
   public boolean isJoined() {
      return _joined != null;
   }

   @Override
   public Thread getJoinedThread() {
      return _joined;
   }

   @Override
   public void interrupt() {
      _interrupt = true;
   }

   @Override
   public boolean interrupted() {
      boolean was = _interrupt;
      _interrupt = false;
      return was;
   }

   @Override
   public String toString() {
      return "session " + _name;
   }
}
