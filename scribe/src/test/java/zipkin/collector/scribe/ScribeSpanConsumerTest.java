/*
 * Runs the consumer behind a real Thrift server and logs three entries through a client. It checks
 * that only the zipkin entries reach the consumer, decoded and in order.
 */
package zipkin.collector.scribe;

import static org.junit.Assert.assertEquals;

import com.facebook.nifty.client.FramedClientConnector;
import com.facebook.swift.codec.ThriftCodecManager;
import com.facebook.swift.service.ThriftClientManager;
import com.facebook.swift.service.ThriftServer;
import com.facebook.swift.service.ThriftServerConfig;
import com.facebook.swift.service.ThriftServiceProcessor;
import com.google.common.net.HostAndPort;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ScribeSpanConsumerTest {

  @Test
  public void logKeepsAndDecodesTheEntriesOfItsCategory() throws Exception {
    List<String> received = new ArrayList<>();
    // The consumer runs inside log, so received is filled before the reply comes back.
    ScribeSpanConsumer scribe = new ScribeSpanConsumer("zipkin", spans -> spans.forEach(span -> received.add(new String(span))));
    ThriftServiceProcessor processor = new ThriftServiceProcessor(new ThriftCodecManager(), Collections.emptyList(), scribe);
    try (ThriftServer server = new ThriftServer(processor, new ThriftServerConfig()).start();
        ThriftClientManager clients = new ThriftClientManager()) {
      Scribe client = clients.createClient(
          new FramedClientConnector(HostAndPort.fromParts("localhost", server.getPort())), Scribe.class).get();
      // The other-category entry must be dropped; the newline inside the last message checks that
      // line breaks are ignored when decoding.
      assertEquals(Scribe.ResultCode.OK, client.log(Arrays.asList(
          entry("zipkin", "c3Bhbi1vbmU="), entry("other", "b3RoZXI="), entry("zipkin", "c3Bhbi\n10d28="))));
    }
    // Checked after the try block has closed both the client manager and the server.
    assertEquals(Arrays.asList("span-one", "span-two"), received);
  }

  private static Scribe.LogEntry entry(String category, String message) {
    Scribe.LogEntry entry = new Scribe.LogEntry();
    entry.category = category;
    entry.message = message;
    return entry;
  }
}
