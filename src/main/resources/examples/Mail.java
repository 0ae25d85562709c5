// The emailer: one message to each of two recipients over SMTP; an address without its domain is refused.
// A local SMTP sink: python3 -m smtpd -n -c DebuggingServer 127.0.0.1:<port> (Python 3.11 or older).
import com.vmware.h4.cloud.events.email.*;
import java.util.List;

public class Mail {
   public static void main(String[] args) throws Exception {
      EmailParams params = new EmailParams();
      params.setHostname("127.0.0.1");
      params.setPort(Integer.parseInt(args[0]));
      params.setConnectionTimeoutMs(5000);
      params.setTimeoutMs(5000);
      params.setEmailFrom("alerts@cloud.example");
      params.setSubjectText("Recovery plan failed over");
      params.setBodyText("Plan A failed over at 10:00.");
      for (List<String> to : List.of(List.of("ops@tenant.example", "dr@tenant.example"), List.of("dr@"))) {
         try {   // the last address lacks its domain
            new Emailer().sendEmail(params, to, EnumEmailerExceptionHandling.ThrowAllExceptions);
            System.out.println("sent to " + to);
         } catch (Exception e) {
            System.out.println(to + " refused: " + e.getMessage());
         }
      }
   }
}
