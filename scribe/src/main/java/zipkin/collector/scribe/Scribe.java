/*
 * Declares the scribe Thrift service: Log takes a list of entries, each with a category and a
 * message, and answers with a result code.
 */
package zipkin.collector.scribe;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import java.util.List;

@ThriftService("scribe")
public interface Scribe {

  @ThriftMethod("Log")
  ResultCode log(@ThriftField(1) List<LogEntry> messages);

  enum ResultCode {
    OK, TRY_LATER
  }

  @ThriftStruct
  final class LogEntry {

    @ThriftField(1)
    public String category;

    @ThriftField(2)
    public String message;
  }
}
