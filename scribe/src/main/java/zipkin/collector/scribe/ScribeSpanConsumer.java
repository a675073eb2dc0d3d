/*
 * Serves Log by passing the entries through a filter and two mappings, then handing the resulting
 * byte arrays to the consumer as one list. It answers OK whenever the consumer returns.
 */
package zipkin.collector.scribe;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class ScribeSpanConsumer implements Scribe {

  private final String category;
  private final Consumer<List<byte[]>> consumer;

  public ScribeSpanConsumer(String category, Consumer<List<byte[]>> consumer) {
    this.category = category;
    this.consumer = consumer;
  }

  @Override
  public ResultCode log(List<LogEntry> messages) {
    consumer.accept(messages.stream()
        .filter(ScribeSpanConsumerLambda1.create(this))
        .map(ScribeSpanConsumerLambda2.create())
        .map(ScribeSpanConsumerLambda3.create())
        .collect(Collectors.toList()));
    return ResultCode.OK;
  }

  boolean acceptEntry(LogEntry entry) {
    // equals is called on the configured category, so a null entry category simply fails the
    // match.
    return category.equals(entry.category);
  }

  static byte[] decodeEntry(LogEntry entry) {
    return entry.message.getBytes(StandardCharsets.ISO_8859_1);
  }

  static byte[] decodeMessage(byte[] bytes) {
    // The MIME decoder skips line breaks and any other characters outside the Base64 alphabet.
    return Base64.getMimeDecoder().decode(bytes);
  }
}
